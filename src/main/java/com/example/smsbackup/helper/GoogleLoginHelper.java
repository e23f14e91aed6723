/*
 * Signs the user in to Google with the Drive per-file scope and builds a Drive client for that
 * account. requestSignIn opens the sign-in screen with request code 400; the activity is expected
 * to pass the returned intent to handleSignInIntent, which on success calls getDriveServiceHelper.
 * That method keeps one helper in a static field shared by all callers, sets up a folder named
 * after the app, and stores the folder id in Firebase under the user's email and then in shared
 * preferences. If either async step fails, the static field is cleared so a later call builds
 * everything again.
 */
package com.example.smsbackup.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.smsbackup.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Collections;

public class GoogleLoginHelper {

    private static DriveServiceHelper mDriveServiceHelper;
    private static final String TAG = "GoogleLoginHelper";

    /**
     * Does nothing when an account is already cached, so the sign-in screen appears only while no
     * account is signed in. The result comes back to the activity's onActivityResult under request
     * code 400.
     */
    public static void requestSignIn(Activity mActivity) {
        GoogleSignInAccount account = getLastSignInAccount(mActivity);

        if (account == null) {
            ToastHelper.makeToast("Please Wait...");

            // The drive.file scope here must match the one the credential asks for in
            // getDriveServiceHelper, so the granted token covers the Drive calls.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                    .build();

            GoogleSignInClient client = GoogleSignIn.getClient(mActivity, gso);

            mActivity.startActivityForResult(client.getSignInIntent(), 400);
        }
    }

    public static GoogleSignInAccount getLastSignInAccount(Context mContext) {
        return GoogleSignIn.getLastSignedInAccount(mContext);
    }

    /**
     * Acts only on a successful task. An account without an email is treated as a failure,
     * matching the null-email check in getDriveServiceHelper.
     */
    public static void handleSignInIntent(Intent data, Activity mActivity) {
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(googleSignInAccount -> {
                    if (googleSignInAccount.getEmail() != null) {
                        ToastHelper.makeToast("Sign in Successful");
                        getDriveServiceHelper(mActivity);
                    } else {
                        ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                    }
                });
    }

    /**
     * Returns null when no account is signed in or it lacks an email. Otherwise it returns the
     * helper at once. On the first build, folder setup runs in the background, so callers get the
     * helper before the folder id is known.
     */
    public static DriveServiceHelper getDriveServiceHelper(final Context mContext) {
        GoogleSignInAccount account = getLastSignInAccount(mContext);
        if (account == null) {
            Log.d(TAG, "getDriveServiceHelper: account is null");
            return null;
        }

        if (account.getEmail() == null) {
            Log.d(TAG, "getDriveServiceHelper: account email is null");
            return null;
        }

        // Built once, unless the folder setup fails. Later calls return the cached helper.
        if (mDriveServiceHelper == null) {
            GoogleAccountCredential credential =
                    GoogleAccountCredential.usingOAuth2(mContext,
                            Collections.singleton("https://www.googleapis.com/auth/drive.file"));
            // Binds the credential to the signed-in account so Drive requests are authorised as
            // that user.
            credential.setSelectedAccount(account.getAccount());
            Drive googleDriveService =
                    new Drive.Builder(
                            AndroidHttp.newCompatibleTransport(),
                            new GsonFactory(),
                            credential)
                            .setApplicationName("Sms Backup n Restore")
                            .build();
            final DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
            mDriveServiceHelper = new DriveServiceHelper(googleDriveService);
            mDriveServiceHelper.createFolderIfNotExist(ResourcesHelper.getString(R.string.app_name),null)
                    .addOnSuccessListener(driveFileHolder -> {
                        reference.child(ResourcesHelper.getString(R.string.app_name))
                                .child(account.getEmail().replace(".","_DOT_"))
                                .child("drive_folder_id")
                                .setValue(driveFileHolder.getId())
                                .addOnSuccessListener(aVoid -> {
                                    ToastHelper.makeToast("Successfully connected to drive");
                                    // The folder id reaches shared preferences only after the
                                    // Firebase write succeeds. If that write fails, the id is not
                                    // saved locally either.
                                    SharedPrefHelper.writeString("user_folder_id", driveFileHolder.getId());
                                })
                                .addOnFailureListener(e -> {
                                    mDriveServiceHelper = null;
                                    ToastHelper.makeToast("Not able to connect to drive");
                                    Log.e(TAG, "firebase_drive: " + e.toString());
                                });
                    })
                    .addOnFailureListener(e -> {
                        // Clearing the cached helper lets the next call set the folder up again.
                        mDriveServiceHelper = null;
                        Log.e(TAG, "onFailure: " + e.toString());
                        ToastHelper.makeToast("Not able to sign in, online backup disabled");
                    });

        }

        return mDriveServiceHelper;
    }
}
