/*
 * Retries a pending upload of a backup zip to Google Drive when the job scheduler starts this job,
 * then records the uploaded file in Firebase Realtime Database. State passes through shared
 * preferences: online_backup_pending marks an upload as owed, pending_upload_file_path names the
 * file and user_folder_id names the Drive folder. onCreate must inject the repository and load
 * settings before onStartJob reads them. The upload and the database write run asynchronously.
 * Their listeners end the job with jobFinished, asking for a retry on failure and clearing the
 * pending state only after both succeed.
 */
package com.example.smsbackup.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.util.Log;

import com.example.smsbackup.R;
import com.example.smsbackup.helper.DriveServiceHelper;
import com.example.smsbackup.helper.NotificationHelper;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.repository.BackupRestoreRepository;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.firebase.database.FirebaseDatabase;

import dagger.android.AndroidInjection;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

public class NetworkSchedulerService extends JobService {

    private static final String TAG = "NetworkSchedulerService";
    @Inject
    BackupRestoreRepository backupRestoreRepository;

    private SettingsModel mSettingsModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // This class extends plain JobService, so injection is requested explicitly, and it must
        // happen before the next line reads the repository.
        AndroidInjection.inject(this);

        mSettingsModel = backupRestoreRepository.getSettingsModel();
        Log.d(TAG, "Service created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        // This only governs starts made through startService; scheduled work arrives through
        // onStartJob.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(TAG, "onStartJob");
        // Unless an upload is owed and Drive backup is enabled, nothing is done and the final
        // return ends the job.
        if (SharedPrefHelper.readBoolean("online_backup_pending") && mSettingsModel.isBackupGoogleDrive()) {
            // online_backup_pending is left set, so the upload is still owed on the next run.
            if (!PermissionHelper.hasPermissions(this)) {
                Log.d(TAG, "permissions were not granted");
                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup was not successful because permissions were denied.");
                return false;
            }

            // An empty path means no file was queued, so only a log entry is written.
            if (!SharedPrefHelper.readString("pending_upload_file_path").equals("")) {
                // When the file is gone the user is told, but the pending flag and path are left
                // unchanged.
                if (!new File(SharedPrefHelper.readString("pending_upload_file_path")).exists()) {
                    Log.d(TAG, "needed file does not exist");
                    NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup was not successful because needed file is deleted from storage.");
                } else {
                    // The last signed-in Google account supplies the credential; with no account
                    // the user is asked to sign in and the job ends without a reschedule.
                    GoogleSignInAccount acc = GoogleSignIn.getLastSignedInAccount(this);
                    if (acc != null) {
                        // The DRIVE_FILE scope limits access to files that this app created or
                        // opened.
                        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2
                                (this, Collections.singleton(DriveScopes.DRIVE_FILE));
                        credential.setSelectedAccount(acc.getAccount());
                        Drive googleDriveService = new Drive.Builder(
                                AndroidHttp.newCompatibleTransport(),
                                new GsonFactory(),
                                credential)
                                .setApplicationName("Sms Backup n Restore")
                                .build();

                        DriveServiceHelper driveServiceHelper = new DriveServiceHelper(googleDriveService);
                        // The success listener chains the database write, so the pending state is
                        // cleared only after both the Drive upload and the record succeed.
                        driveServiceHelper.uploadFile(new File(SharedPrefHelper.readString("pending_upload_file_path")), "application/zip", SharedPrefHelper.readString("user_folder_id"))
                                .addOnSuccessListener(googleDriveFileHolder -> {
                                    Log.d(TAG, "upload to drive successful");
                                    // Stored under the app name, then the Drive account email,
                                    // then "Backup Files", keyed by the Drive file id; writing the
                                    // same id again overwrites that entry.
                                    FirebaseDatabase.getInstance().getReference(ResourcesHelper.getString(R.string.app_name))
                                            .child(mSettingsModel.getDriveEmailStr())
                                            .child("Backup Files").child(googleDriveFileHolder.getId()).setValue(googleDriveFileHolder).addOnSuccessListener(unused -> {
                                                Log.d(TAG, "upload data to firebase successful");
                                                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup upload to drive successfully");
                                                // Both keys are cleared only here. If the Drive
                                                // upload worked but the record failed, the upload
                                                // stays owed and a retry sends the file again.
                                                SharedPrefHelper.writeBoolean("online_backup_pending", false);
                                                SharedPrefHelper.writeString("pending_upload_file_path", "");
                                                // false: the work is complete, so no reschedule is
                                                // requested.
                                                jobFinished(params, false);
                                            })
                                            .addOnFailureListener(e -> {
                                                Log.d(TAG, "firebase failure: " + e.toString());
                                                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup uploading failed, we will try to upload it again at later time, Please make sure internet is connected and you are signed in.");
                                                SharedPrefHelper.writeBoolean("online_backup_pending", true);
                                                // true asks the job scheduler to run the job again
                                                // under its backoff policy.
                                                jobFinished(params, true);
                                            });
                                })
                                .addOnFailureListener(e -> {
                                    Log.d(TAG, "drive failure: " + e.toString());
                                    NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "Backup uploading failed, we will try to upload it again at later time, Please make sure internet is connected and you are signed in.");
                                    SharedPrefHelper.writeBoolean("online_backup_pending", true);
                                    // Same retry path as a failed database write: the flag stays
                                    // set and the job is rescheduled.
                                    jobFinished(params, true);
                                });
                        // The job runs on until a listener above calls jobFinished.
                        return true;
                    } else {
                        Log.d(TAG, "GDrive account is null .. Login Required");
                        NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name), "It seems you have logged out from GDrive account." +
                                "Please sign in to enable online backup. Thank you");
                        return false;
                    }
                }
            } else {
                // While the flag stays set with no path, every run that passes the checks above
                // ends here.
                Log.d(TAG, "needed file path is empty");
            }
        }
        // Returning false tells the system the job is done, as nothing is left running.
        return false;
    }

    /**
     * Called if the system stops the job before jobFinished; returning true asks for a reschedule,
     * so an interrupted upload is attempted again.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        Log.i(TAG, "onStopJob");
        return true;
    }
}
