/*
 * Retries a pending backup upload when the device regains a network connection. The first
 * connected broadcast after a disconnect or process start walks a chain of checks on preferences,
 * permissions, the pending file and the signed-in Google account, then uploads the file to Google
 * Drive and records the returned file metadata in Firebase Realtime Database. The preference flag
 * online_backup_pending and the stored file path carry the work between runs; they are cleared
 * only after both uploads succeed, so a failed check or upload leaves the backup pending. The
 * retry path runs only below API 24.
 */
package com.example.smsbackup.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.example.smsbackup.R;
import com.example.smsbackup.helper.DriveServiceHelper;
import com.example.smsbackup.helper.NotificationHelper;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.util.Collections;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkChangeReceiver";
    /**
     * Static, so it is shared by all instances while the process lives. The first connected
     * broadcast acts and clears the flag; a disconnected broadcast sets it back, so the next
     * connect retries again.
     */
    private static boolean firstConnect = true;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (checkInternet(context)) {

            if (firstConnect) {
                // Cleared before any check runs, so a failed check or upload is not retried on
                // further connected broadcasts until a disconnected one arrives.
                firstConnect = false;

                // On API 24 (N) and later this whole block is skipped, so the receiver only
                // toggles firstConnect.
                if (SharedPrefHelper.readBoolean("online_backup_pending") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    //restart upload process

                    if (!PermissionHelper.hasPermissions(context)) {
                        Log.d(TAG, "permissions were not granted");
                        NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup was not successful because permissions were denied.");
                    } else {
                        // An empty stored path means nothing to upload; this branch only logs and,
                        // unlike the other failed checks, posts no notification.
                        if (!SharedPrefHelper.readString("pending_upload_file_path").equals("")) {
                            if (!new File(SharedPrefHelper.readString("pending_upload_file_path")).exists()) {
                                Log.d(TAG, "needed file does not exist");
                                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup was not successful because needed file is deleted from storage.");
                            } else {

                                // creating instance of google drive service
                                GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(context);
                                // Null when no Google account is signed in on this device; the
                                // pending flag stays set, so signing in and reconnecting retries
                                // the upload.
                                if (googleAccount == null) {
                                    Log.d(TAG, "GDrive account is null .. Login Required");
                                    NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "It seems you have logged out from GDrive account.Please sign in to enable online backup. Thank you");
                                } else {

                                    // The credential is limited to the drive.file scope and bound
                                    // to the signed-in account, so the Drive client acts as that
                                    // user.
                                    GoogleAccountCredential credential =
                                            GoogleAccountCredential.usingOAuth2(
                                                    context, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
                                    credential.setSelectedAccount(googleAccount.getAccount());
                                    Drive googleDriveService = new Drive.Builder(
                                            AndroidHttp.newCompatibleTransport(),
                                            new GsonFactory(),
                                            credential)
                                            .setApplicationName("Sms Backup n Restore")
                                            .build();

                                    DriveServiceHelper driveServiceHelper = new DriveServiceHelper(googleDriveService);

                                    final File file = new File(SharedPrefHelper.readString("pending_upload_file_path"));

                                    // The upload runs asynchronously and its listeners fire after
                                    // onReceive has returned; the zip goes into the folder ID kept
                                    // in preferences.
                                    driveServiceHelper.uploadFile(file, "application/zip", SharedPrefHelper.readString("user_folder_id"))
                                            .addOnSuccessListener(holder -> {
                                                Log.d(TAG, "upload to drive successful");

                                                //save file info to firebase with id
                                                FirebaseDatabase.getInstance().getReference(ResourcesHelper.getString(R.string.app_name)).child(googleAccount.getEmail().replace(".", "_DOT_")).child("Backup Files").child(holder.getId()).setValue(holder)
                                                        .addOnSuccessListener(unused -> {
                                                            Log.d(TAG, "upload data to firebase successful");
                                                            NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup upload to drive successfully");
                                                            // Only this path clears the pending flag and path,
                                                            // ending retries for this backup.
                                                            SharedPrefHelper.writeBoolean("online_backup_pending", false);
                                                            SharedPrefHelper.writeString("pending_upload_file_path", "");
                                                        }).addOnFailureListener(e -> {
                                                    Log.d(TAG, "firebase failure: " + e.toString());
                                                    NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup uploading failed, we will try to upload it again at later time, Please make sure internet is connected and you are signed in.");
                                                    SharedPrefHelper.writeBoolean("online_backup_pending", true);
                                                });

                                            })
                                            .addOnFailureListener(exception -> {
                                                Log.d(TAG, "drive failure: " + exception.toString());
                                                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup uploading failed, we will try to upload it again at later time, Please make sure internet is connected and you are signed in.");
                                                // Keeps the flag and path set so the next retry
                                                // starts again from the Drive upload.
                                                SharedPrefHelper.writeBoolean("online_backup_pending", true);
                                            });
                                }
                            }
                        } else {
                            Log.d(TAG, "needed file path is empty");
                        }
                    }
                }

            }
        } else {
            // Any broadcast without connectivity rearms the retry for the next connection.
            firstConnect = true;
        }
    }


    /**
     * True only when a connectivity service exists and its active network is present and
     * connected; no active network, as in airplane mode, gives false.
     */
    private boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
