/*
 * Runs Google Drive flows against a DriveServer and the Firebase records read through DriveRun.
 * Signing in creates an SMS Backup folder and stores its id. A wizard backup uploads the zip into
 * that folder and records it. The Drive tab and the drawer's Restore list those records, download
 * the chosen zip and restore it. Other tests check that a long list keeps each check on its own
 * file, that leaving the tab adds no listeners, that delete removes a record, and that Drive is
 * refused without a network. setUp seeds two messages and one call and starts the server, which
 * tearDown stops.
 */
package com.example.smsbackup.views.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.provider.CallLog;
import android.provider.Telephony;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.DriveRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.GoogleDriveFileHolder;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import drive.DriveServer;
import phone.Phone;

/** Google Drive sign-in, upload after a backup, the Drive tab and the drawer's restore. */
@RunWith(RobolectricTestRunner.class)
public class GDriveBackupListFragmentTest {
    /**
     * Read back through items() by index: the folder made at sign-in comes first, an uploaded zip
     * second.
     */
    private DriveServer drive;

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550001", 1600000000000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "hello");
        Phone.addSms("+15550002", 1600000100000L, Telephony.Sms.MESSAGE_TYPE_SENT, "on my way");
        Phone.addCall("+15550003", 1600000200000L, CallLog.Calls.INCOMING_TYPE, 30);
        drive = DriveServer.start();
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    @Test
    public void wizardSignsInBacksUpToDriveAndTheDriveTabRestoresIt() throws Exception {
        MainActivity home = AppRun.launchHome();
        // Home's no-backup card starts the wizard; messages and calls are ticked before Drive is
        // chosen as the destination.
        AppRun.tap(home.findViewById(R.id.content_no_backup).findViewById(R.id.btn_backup_now));
        AppRun.tap(home.findViewById(R.id.cb_messages));
        AppRun.tap(home.findViewById(R.id.cb_call_logs));
        AppRun.tap(home.findViewById(R.id.tv_next));
        AppRun.tap(home.findViewById(R.id.cl_drive));
        DriveRun.signIn(home);

        // Signing in creates the folder, and its id is stored in Firebase under the account key
        // and in shared preferences under user_folder_id.
        DriveServer.Item folder = drive.items().get(0);
        assertEquals("SMS Backup", folder.name);
        assertEquals(folder.id, DriveRun.firebase(DriveRun.EMAIL_KEY + "/drive_folder_id"));
        assertEquals(folder.id, SharedPrefHelper.readString("user_folder_id"));

        // Back returns from sign-in to the wizard, and three more Next taps carry it to the
        // backup.
        home.onBackPressed();
        AppRun.settle();
        AppRun.tap(home.findViewById(R.id.tv_next));
        AppRun.tap(home.findViewById(R.id.tv_next));
        AppRun.tap(home.findViewById(R.id.tv_next));
        DriveRun.runStarted(home);

        BackupDetails backup = DriveRun.viewModel(home).getLastBackup();
        // The upload is the second item. It sits in the folder, matches the local zip byte for
        // byte and is recorded in Firebase under its Drive id, and the last backup is marked
        // uploaded with that id.
        DriveServer.Item zip = drive.items().get(1);
        assertEquals(Collections.singletonList(folder.id), zip.parents);
        assertArrayEquals(Files.readAllBytes(Paths.get(backup.getBackupPath())), zip.content);
        Map<?, ?> record = (Map<?, ?>) DriveRun.firebase(DriveRun.EMAIL_KEY + "/Backup Files/" + zip.id);
        assertEquals(zip.name, record.get("name"));
        assertTrue(backup.isBackupUploaded());
        assertEquals(zip.id, backup.getBackupDriveID());
        assertTrue(DriveRun.notificationTexts().contains("Backup upload to drive successfully"));

        // After the wipe, Restore on the Drive tab's first row opens the restore screen, and
        // ticking both kinds writes back both messages and the call.
        DriveRun.useBackupFolder(home);
        Phone.wipe();
        RecyclerView list = DriveRun.driveTab(home);
        AppRun.tap(list.getChildAt(0).findViewById(R.id.btn_restore));
        Activity restore = DriveRun.runStarted(home);
        AppRun.tap(restore.findViewById(R.id.cb_messages));
        AppRun.tap(restore.findViewById(R.id.cb_call_logs));
        AppRun.tap(restore.findViewById(R.id.tv_restore));
        Phone.acceptSmsAppRequest(restore);
        AppRun.settle();

        assertEquals(2, Phone.count(Telephony.Sms.CONTENT_URI));
        assertEquals(1, Phone.count(CallLog.Calls.CONTENT_URI));
    }

    @Test
    public void drawerRestoreSignsInThenListsDownloadsAndRestoresTheChosenBackup() {
        MainActivity home = AppRun.launchHome();
        AppRun.tap(home.findViewById(R.id.layout_restore));
        AppRun.tapDialogItem(1);
        DriveRun.signIn(home);
        assertEquals(DriveRun.EMAIL_KEY, DriveRun.viewModel(home).getSettings().getDriveEmailStr());
        String folderId = SharedPrefHelper.readString("user_folder_id");
        // In a new process, asking for the Drive service again keeps one item on Drive and the
        // same folder id in Firebase, so the stored folder is reused rather than a second one
        // made.
        AppRun.newProcess();
        GoogleLoginHelper.getDriveServiceHelper(home);
        AppRun.settle();
        assertEquals(1, drive.items().size());
        assertEquals(folderId, DriveRun.firebase(DriveRun.EMAIL_KEY + "/drive_folder_id"));

        DriveRun.backUpToDrive(home);
        DriveRun.useBackupFolder(home);
        Phone.wipe();
        AppRun.tap(home.findViewById(R.id.layout_restore));
        AppRun.tapDialogItem(1);
        // The dialog lists the Drive backups. Checking the first and selecting it downloads the
        // zip, and the next alert's positive button starts the restore.
        RecyclerView files = ShadowDialog.getLatestDialog().findViewById(R.id.rv_backup_files);
        AppRun.layOut(files);
        AppRun.tap(files.getChildAt(0).findViewById(R.id.cb_item_backup));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        assertEquals("Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        AppRun.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Phone.acceptSmsAppRequest(home);
        AppRun.settle();

        assertEquals(2, Phone.count(Telephony.Sms.CONTENT_URI));
        assertEquals(1, Phone.count(CallLog.Calls.CONTENT_URI));
    }

    @Test
    public void drawerRestoreListKeepsTheCheckOnItsFileAndOpensOnce() {
        MainActivity home = AppRun.launchHome();
        SettingsModel settings = DriveRun.viewModel(home).getSettings();
        settings.setDriveEmailStr(DriveRun.EMAIL_KEY);
        DriveRun.viewModel(home).saveSettings(settings);
        DatabaseReference records = FirebaseDatabase.getInstance().getReference("SMS Backup")
                .child(DriveRun.EMAIL_KEY).child("Backup Files");
        for (int i = 10; i < 71; i++) {
            GoogleDriveFileHolder holder = new GoogleDriveFileHolder();
            holder.setId("f" + i);
            holder.setName("Backup_17 Dec 2026_10:" + i + ".zip");
            records.child(holder.getId()).setValue(holder);
            if (i == 69) {
                AppRun.tap(home.findViewById(R.id.layout_restore));
                AppRun.tapDialogItem(1);
            }
        }
        Dialog selector = ShadowDialog.getLatestDialog();
        RecyclerView files = selector.findViewById(R.id.rv_backup_files);
        AppRun.layOut(files);
        // Row 0 is checked, then the list scrolls to position 59 and back so row views get reused.
        // Each visible row must be checked exactly when its adapter position is 0, so no reused
        // view carries the check to another file.
        AppRun.tap(files.getChildAt(0).findViewById(R.id.cb_item_backup));
        files.scrollToPosition(59);
        AppRun.layOut(files);
        files.scrollToPosition(0);
        AppRun.layOut(files);

        assertSame(selector, ShadowDialog.getLatestDialog());
        assertEquals(60, files.getAdapter().getItemCount());
        for (int i = 0; i < files.getChildCount(); i++) {
            CheckBox box = files.getChildAt(i).findViewById(R.id.cb_item_backup);
            assertEquals(files.getChildAdapterPosition(files.getChildAt(i)) == 0, box.isChecked());
        }
    }

    @Test
    public void driveTabSignsInShowsNoBackupYetAndDeletesTheRecordOfABackup() {
        MainActivity home = AppRun.launchHome();
        DriveRun.driveTab(home);
        AppRun.tap(home.findViewById(R.id.layout_google_sign_in));
        DriveRun.signIn(home);
        assertEquals("No backup available!", ((TextView) home.findViewById(R.id.tv_please_wait)).getText().toString());
        // Firebase's listener list is read by reflection; leaving the tab and opening it again
        // must leave its size unchanged, so reopening does not stack listeners.
        List<?> listeners = ReflectionHelpers.getField(FirebaseDatabase.getInstance(), "listeners");
        int listening = listeners.size();
        home.onBackPressed();
        AppRun.settle();
        RecyclerView list = DriveRun.driveTab(home);
        assertEquals(listening, listeners.size());
        // After one backup to Drive, deleting the row and confirming removes the Firebase record
        // under the zip's Drive id and empties the list.
        DriveRun.backUpToDrive(home);
        AppRun.layOut(list);
        String id = drive.items().get(1).id;

        AppRun.tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        AppRun.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        assertNull(DriveRun.firebase(DriveRun.EMAIL_KEY + "/Backup Files/" + id));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutNetworkDriveIsRefused() {
        MainActivity home = AppRun.launchHome();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        Shadows.shadowOf(home).clearNextStartedActivities();

        AppRun.tap(home.findViewById(R.id.layout_restore));
        AppRun.tapDialogItem(1);
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
        DriveRun.driveTab(home);
        // Resetting the toasts means the next check sees only the toast from the sign-in tap.
        ShadowToast.reset();
        AppRun.tap(home.findViewById(R.id.layout_google_sign_in));
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }
}
