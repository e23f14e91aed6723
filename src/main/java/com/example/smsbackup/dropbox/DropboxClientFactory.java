package com.example.smsbackup.dropbox;

import android.content.Context;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.v2.DbxClientV2;
import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.BuildConfig;

/**
 * Holds the one Dropbox client of the app. Each init replaces it; getClient is null while no token
 * is stored.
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

    /** Made from the stored token when this process has made no client yet. */
    public static DbxClientV2 getClient() {
        if (sDbxClient == null) {
            String accessToken = BaseApplication.getContext()
                    .getSharedPreferences("dropbox-sample", Context.MODE_PRIVATE).getString("access-token", null);
            if (accessToken != null) init(accessToken);
        }
        return sDbxClient;
    }

    static DbxRequestConfig getRequestConfig() {
        return sRequestConfig;
    }
}
