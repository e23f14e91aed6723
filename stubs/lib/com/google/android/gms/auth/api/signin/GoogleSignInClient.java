// Stand-in for Google sign-in's GoogleSignInClient (play-services-auth): its sign-in intent carries
// the one account that signs in, and is itself the result data the caller gets back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        String id = "100000000000000000001";
        GoogleSignInAccount account = GoogleSignIn.account(id,
                options.isIdTokenRequested() ? "id-token-" + id : null, "user@example.com", "Example User");
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
    }
}
