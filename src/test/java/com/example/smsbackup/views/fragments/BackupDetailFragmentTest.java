/*
 * setUp backs up one inbox message and one incoming call in one home activity, finishes it, opens
 * a second and taps View Detail. The detail screen under test therefore belongs to an activity
 * that did not make the backup. One test checks the shown fields and the share intent. The other
 * wipes the phone and restores the same zip through Locate File.
 */
package com.example.smsbackup.views.fragments;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CallLog;
import android.provider.OpenableColumns;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.views.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import phone.Phone;

/** The backup detail shows the last backup, shares its zip and restores a located file. */
@RunWith(RobolectricTestRunner.class)
public class BackupDetailFragmentTest {
    /**
     * The second home activity, left on the detail screen by setUp.
     */
    private MainActivity activity;
    /**
     * The backup made in setUp, whose date, time, size and path are the expected values.
     */
    private BackupDetails backup;

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550101", 1_000_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch?");
        Phone.addCall("+15550102", 3_000_000L, CallLog.Calls.INCOMING_TYPE, 95);
        MainActivity first = AppRun.launchHome();
        backup = AppRun.backUp(first, true, true);
        first.finish();
        activity = AppRun.launchHome();
        AppRun.tap(activity.findViewById(R.id.btn_view_detail));
        assertEquals(R.id.backupDetailFragment, AppRun.destination(activity));
    }

    @Test
    public void showsTheLastBackupAndSharesItsZipThroughTheFileProviderFromAndroid7On() {
        assertEquals(backup.getBackupDate(), text(R.id.tv_backup_date));
        assertEquals(backup.getBackupTime(), text(R.id.tv_backup_time));
        assertEquals(backup.getBackupSize(), text(R.id.tv_backup_size));
        assertEquals("Local Phone", text(R.id.tv_storage_type));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_storage_type_local).getVisibility());
        // The counts match setUp's one message and one call.
        assertEquals("1 messages", text(R.id.tv_msg_backup_restored_label));
        assertEquals("1 call logs", text(R.id.tv_call_backup_restored_label));

        // On Android 7.1, where a file URI handed to another app throws.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is put back in finally so later code sees the real level even if the tap throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            AppRun.tap(activity.findViewById(R.id.tv_share));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Sharing starts a chooser wrapping an ACTION_SEND whose stream is a content URI under the
        // package name plus ".provider".
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", zip.getAuthority());
        File file = new File(backup.getBackupPath());
        // Querying that URI must give the backup file's own name and byte length, which shows it
        // points at the same zip.
        try (Cursor c = activity.getContentResolver().query(zip, null, null, null, null)) {
            c.moveToFirst();
            assertEquals(file.getName(), c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void locateFilePicksAZipAndRestoresIt() {
        Phone.wipe();
        AppRun.tap(activity.findViewById(R.id.tv_locate_file));
        AppRun.pickFile(backup.getBackupPath());
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        Phone.acceptSmsAppRequest(activity);
        AppRun.settle();

        assertEquals(1, Phone.count(Telephony.Sms.Inbox.CONTENT_URI));
        assertEquals(1, Phone.count(CallLog.Calls.CONTENT_URI));
    }

    /**
     * Reads the text of a TextView in the activity by id.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
