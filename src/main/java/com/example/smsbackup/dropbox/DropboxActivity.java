package com.example.smsbackup.dropbox;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.dropbox.core.android.Auth;

import java.util.List;

/**
 * Base for the Dropbox screens. The token is kept in the "dropbox-sample" preferences under
 * "access-token", the same place SetupFragmentTwo reads it from.
 */
public abstract class DropboxActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // A login that has just finished hands its token back through Auth; it is stored once.
        SharedPreferences prefs = getSharedPreferences("dropbox-sample", MODE_PRIVATE);
        String accessToken = prefs.getString("access-token", null);
        if (accessToken == null) {
            accessToken = Auth.getOAuth2Token();
            if (accessToken != null) {
                prefs.edit().putString("access-token", accessToken).apply();
            }
        }
        if (accessToken != null) {
            DropboxClientFactory.init(accessToken);
            PicassoClient.init(getApplicationContext(), DropboxClientFactory.getClient());
            loadData();
        }
    }

    protected abstract void loadData();

    protected boolean hasToken() {
        SharedPreferences prefs = getSharedPreferences("dropbox-sample", MODE_PRIVATE);
        return prefs.getString("access-token", null) != null;
    }

    protected void startOAuth2Authentication(Context context, String app_key, List<String> scope) {
        Auth.startOAuth2PKCE(context, app_key, DropboxClientFactory.getRequestConfig(), scope);
    }
}
