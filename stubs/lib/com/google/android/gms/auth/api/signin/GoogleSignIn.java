// Stand-in for Google sign-in's GoogleSignIn (play-services-auth): the sign-in intent comes back
// with one account, which is then kept in the app's SharedPreferences as the signed-in account.
// GoogleSignInAccount and GoogleSignInOptions are the served play-services-base classes.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public final class GoogleSignIn {

    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final String PREFS = "google_sign_in";
    /** The application of the last client, where a sign-in result is kept. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String email = prefs.getString("email", null);
        if (email == null) {
            return null;
        }
        return account(prefs.getString("id", null), prefs.getString("id_token", null), email,
                prefs.getString("display_name", null));
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("id", account.getId())
                .putString("id_token", account.getIdToken())
                .putString("email", account.getEmail())
                .putString("display_name", account.getDisplayName())
                .apply();
        return Tasks.forResult(account);
    }

    static GoogleSignInAccount account(String id, String idToken, String email, String displayName) {
        // The served class's factory: id, ID token, e-mail, display name, given and family name,
        // photo, expiry in seconds, obfuscated identifier, granted scopes.
        return GoogleSignInAccount.zab(id, idToken, email, displayName, null, null, null,
                Long.MAX_VALUE / 1000, email, new HashSet<>());
    }
}
