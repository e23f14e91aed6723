package com.example.smsbackup.dropbox;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.v2.DbxClientV2;
import com.example.smsbackup.BuildConfig;

/**
 * Holds the one Dropbox client of the app. Each init replaces it; getClient is null until the
 * first init.
 */
public class DropboxClientFactory {

    private static final DbxRequestConfig sRequestConfig =
            DbxRequestConfig.newBuilder(BuildConfig.APPLICATION_ID).build();
    private static DbxClientV2 sDbxClient;

    public static void init(String accessToken) {
        sDbxClient = new DbxClientV2(sRequestConfig, accessToken);
    }

    public static void init(DbxCredential credential) {
        sDbxClient = new DbxClientV2(sRequestConfig, credential);
    }

    public static DbxClientV2 getClient() {
        return sDbxClient;
    }

    static DbxRequestConfig getRequestConfig() {
        return sRequestConfig;
    }
}
