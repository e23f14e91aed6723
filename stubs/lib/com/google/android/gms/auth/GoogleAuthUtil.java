// Stand-in for play-services-auth's GoogleAuthUtil, the token call of the served
// GoogleAccountCredential: every account gets a bearer token named after it.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        return "token-" + accountName;
    }

    public static void clearToken(Context context, String token) throws IOException, GoogleAuthException {
    }
}
