/*
 * Tests for the network job that retries a failed Drive upload. The first test signs in against a
 * local DriveServer, stops it so the backup upload fails, and checks the pending flags in shared
 * preferences. It then restarts the server and runs the job service named by pending job 0; the
 * upload should land in the user's folder and get a Firebase record. The second test checks that
 * with nothing pending the job ends at once. The service class comes from the JobInfo the app
 * scheduled, so the test follows whatever service that job names.
 */
package com.example.smsbackup.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.provider.CallLog;
import android.provider.Telephony;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.DriveRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.views.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import drive.DriveServer;
import phone.Phone;

/** A Drive upload that failed is sent by the network job once Drive answers again. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSchedulerServiceTest {
    /**
     * Started fresh for each test and stopped after it.
     */
    private DriveServer drive;

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550001", 1600000000000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "hello");
        Phone.addCall("+15550003", 1600000200000L, CallLog.Calls.INCOMING_TYPE, 30);
        drive = DriveServer.start();
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    @Test
    public void failedUploadIsRecordedAndSentWhenTheJobRuns() throws Exception {
        MainActivity home = AppRun.launchHome();
        DriveRun.driveTab(home);
        AppRun.tap(home.findViewById(R.id.layout_google_sign_in));
        DriveRun.signIn(home);
        // Stopping the server before the backup makes its upload fail.
        drive.stop();
        DriveRun.backUpToDrive(home);

        BackupDetails backup = DriveRun.viewModel(home).getLastBackup();
        assertFalse(backup.isBackupUploaded());
        // The failure leaves the pending flag set and the zip's path stored for the job to pick
        // up.
        assertTrue(SharedPrefHelper.readBoolean("online_backup_pending"));
        assertEquals(backup.getBackupPath(), SharedPrefHelper.readString("pending_upload_file_path"));

        drive.restart();
        // Launching home schedules this job under id 0; with no job, getPendingJob returns null
        // and the next line throws.
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(0);
        JobService service = Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        // No JobParameters are passed; settle lets the upload it starts finish.
        service.onStartJob(null);
        AppRun.settle();

        // The zip is the second Drive item, and its parent must be the folder id saved in
        // preferences.
        DriveServer.Item zip = drive.items().get(1);
        assertEquals(SharedPrefHelper.readString("user_folder_id"), zip.parents.get(0));
        assertArrayEquals(Files.readAllBytes(Paths.get(backup.getBackupPath())), zip.content);
        // The Firebase record sits under the account key, then "Backup Files", then the Drive file
        // id.
        Map<?, ?> record = (Map<?, ?>) DriveRun.firebase(DriveRun.EMAIL_KEY + "/Backup Files/" + zip.id);
        assertEquals(zip.name, record.get("name"));
        // After success the flag goes back to false and the path to an empty string.
        assertFalse(SharedPrefHelper.readBoolean("online_backup_pending"));
        assertEquals("", SharedPrefHelper.readString("pending_upload_file_path"));
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        // The job reports itself finished without asking to be rescheduled.
        assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void aRunWithNoUploadPendingEndsTheJobAtOnce() throws Exception {
        AppRun.launchHome();
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(0);
        JobService service = Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();

        // With no upload pending, onStartJob returns false, meaning no work is left running.
        assertFalse(service.onStartJob(null));
    }
}
