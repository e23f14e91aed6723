/*
 * Walks the drawer's Restore by local storage: tapping Restore opens a source chooser, item 0
 * opens a file picker limited to zip, confirming a pick asks to become the default SMS app, and
 * only after that request is accepted does the zip's content get written back. setUp seeds an
 * inbox message, a sent message and a missed call. One test backs these up, wipes and restores
 * them. The other two pick a zip with no backup inside and a text file named .zip, and both must
 * end in the invalid-file dialog.
 */
package com.example.smsbackup.views.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Telephony;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.model.BackupDetails;
import com.github.angads25.filepicker.view.FilePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import phone.Phone;

/** Restoring a backup zip from local storage through the drawer's Restore. */
@RunWith(RobolectricTestRunner.class)
public class RestoreTest {

    /**
     * Each seeded row differs in type, time or number, so every restored row can be matched to the
     * row it came from.
     */
    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550101", 1_000_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch?");
        Phone.addSms("+15550101", 2_000_000L, Telephony.Sms.MESSAGE_TYPE_SENT, "At noon.");
        Phone.addCall("+15550102", 3_000_000L, CallLog.Calls.MISSED_TYPE, 95);
    }

    @Test
    public void restoreFromLocalStorageWritesMessagesByTypeAndCallLogsThenHandsTheSmsRoleBack() {
        MainActivity activity = AppRun.launchHome();
        // Both kinds are backed up and the phone is then wiped, so any row found afterwards came
        // from the restore.
        BackupDetails backup = AppRun.backUp(activity, true, true);
        Phone.wipe();

        openPicker(activity);
        FilePickerDialog picker = (FilePickerDialog) ShadowDialog.getLatestDialog();
        assertArrayEquals(new String[]{"zip"}, picker.getProperties().extensions);
        AppRun.pickFile(backup.getBackupPath());
        // Confirming the pick leads to the SMS role request; nothing is written until it is
        // accepted and queued work has settled.
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        Phone.acceptSmsAppRequest(activity);
        AppRun.settle();

        // Each message returns to the folder of its original type, the inbox one to Inbox and the
        // sent one to Sent, and there are two in all.
        assertEquals("Lunch?", body(Telephony.Sms.Inbox.CONTENT_URI));
        assertEquals("At noon.", body(Telephony.Sms.Sent.CONTENT_URI));
        assertEquals(2, Phone.count(Telephony.Sms.CONTENT_URI));
        // The call comes back with its number, missed type, date 3,000,000 and 95-second duration
        // unchanged.
        try (Cursor call = query(CallLog.Calls.CONTENT_URI)) {
            assertEquals(1, call.getCount());
            call.moveToFirst();
            assertEquals("+15550102", call.getString(call.getColumnIndexOrThrow(CallLog.Calls.NUMBER)));
            assertEquals(CallLog.Calls.MISSED_TYPE, call.getInt(call.getColumnIndexOrThrow(CallLog.Calls.TYPE)));
            assertEquals(3_000_000L, call.getLong(call.getColumnIndexOrThrow(CallLog.Calls.DATE)));
            assertEquals(95, call.getInt(call.getColumnIndexOrThrow(CallLog.Calls.DURATION)));
        }
        // Picks the first ProgressDialog among every dialog shown during the test.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertEquals(1, progress.getMax()); // last opened for the restore's one call log
        assertFalse(progress.isShowing());

        // Before restoring, the app saved the previous default, the messages app, under "Default
        // Sms App". Its last role request then hands the role back, so the messages app is the
        // default again.
        assertEquals(Phone.MESSAGES_APP, SharedPrefHelper.readString("Default Sms App"));
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, Phone.acceptLastSmsRoleRequest().getAction());
        assertEquals(Phone.MESSAGES_APP, Telephony.Sms.getDefaultSmsPackage(activity));
    }

    @Test
    public void aZipHoldingNoBackupShowsTheInvalidFileDialogWhoseOkReopensTheSourceChooser() throws IOException {
        MainActivity activity = AppRun.launchHome();
        // One entry, notes.txt, is written so the file is a valid zip with nothing a backup holds.
        File zip = new File(activity.getExternalFilesDir(null), "notes.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("notes.txt"));
            out.write("shopping list".getBytes());
        }

        openPicker(activity);
        AppRun.pickFile(zip.getAbsolutePath());
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        Phone.acceptSmsAppRequest(activity);
        AppRun.settle();

        AlertDialog invalid = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.invalid_file_selected), Shadows.shadowOf(invalid).getMessage().toString());
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        assertEquals("Restore From Local Storage", chooser.getListView().getAdapter().getItem(0));
    }

    @Test
    public void aFileThatIsNoZipAtAllShowsTheInvalidFileDialogOnTheFirstPickAndTheSecond() throws IOException {
        MainActivity activity = AppRun.launchHome();
        File notes = new File(activity.getExternalFilesDir(null), "notes.zip");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("shopping list\n".getBytes());
        }
        String invalid = activity.getString(R.string.invalid_file_selected);

        openPicker(activity);
        AppRun.pickFile(notes.getAbsolutePath());
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        Phone.acceptSmsAppRequest(activity);
        AppRun.settle();
        assertEquals(invalid, Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The invalid-file dialog is dismissed with its negative button before the drawer route is
        // taken again.
        AppRun.tapDialog(DialogInterface.BUTTON_NEGATIVE);
        openPicker(activity); // the app is the default SMS app now, so the restore starts at once
        AppRun.pickFile(notes.getAbsolutePath());
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        AppRun.settle();
        assertEquals(invalid, Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Taps the drawer's Restore and the chooser's first item, "Restore From Local Storage", which
     * shows the file picker.
     */
    private static void openPicker(MainActivity activity) {
        AppRun.tap(activity.findViewById(R.id.layout_restore));
        AppRun.tapDialogItem(0);
    }

    /**
     * Queries the whole URI with no projection, selection or sort order, so every column and row
     * comes back; callers must close the cursor.
     */
    private static Cursor query(Uri uri) {
        return RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null);
    }

    /**
     * Returns the body of the one message in the folder, failing if the folder holds any other
     * count.
     */
    private static String body(Uri folder) {
        try (Cursor c = query(folder)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getString(c.getColumnIndexOrThrow("body"));
        }
    }
}
