/*
 * setUp backs up two messages and one call, wipes the phone and opens My Backups. The local list
 * then holds exactly one row, and any row found after a restore came from that backup. One test
 * follows the row's Restore into RestoreActivity and restores messages alone. The other confirms a
 * delete and expects the zip and the row to be gone.
 */
package com.example.smsbackup.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CallLog;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.RestoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

import phone.Phone;

/** The My Backups phone tab lists the backups, restores the ticked kinds and deletes. */
@RunWith(RobolectricTestRunner.class)
public class BackupsListFragmentTest {
    /**
     * The home activity with the My Backups tab open.
     */
    private MainActivity activity;
    /**
     * The single backup listed, whose file name, date and path are the expected values.
     */
    private BackupDetails backup;

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550101", 1_000_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch?");
        Phone.addSms("+15550101", 2_000_000L, Telephony.Sms.MESSAGE_TYPE_SENT, "At noon.");
        Phone.addCall("+15550102", 3_000_000L, CallLog.Calls.INCOMING_TYPE, 95);
        activity = AppRun.launchHome();
        backup = AppRun.backUp(activity, true, true);
        Phone.wipe();
        AppRun.tap(activity.findViewById(R.id.layout_my_backups));
    }

    @Test
    public void restoreOpensTheRestoreScreenWhichRestoresOnlyTheTickedKinds() {
        View row = row();
        // Going by these checks, the row's tv_msg_restored_count view shows the zip's file name
        // and tv_sms_count the message count.
        assertEquals(new File(backup.getBackupPath()).getName(), text(row, R.id.tv_msg_restored_count));
        assertEquals("2 messages", text(row, R.id.tv_sms_count));
        AppRun.tap(row.findViewById(R.id.btn_restore));

        // The row's Restore only starts an intent. RestoreActivity is then built from that intent,
        // and its date shows the intent carried the backup's date.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        RestoreActivity restore = Robolectric.buildActivity(RestoreActivity.class, started).setup().get();
        assertEquals(backup.getBackupDate(), text(restore.getWindow().getDecorView(), R.id.tv_date));
        assertEquals("2 messages", text(restore.getWindow().getDecorView(), R.id.tv_unprotected_messages));
        // Only messages are ticked, so both folders get their message back while the call log
        // stays empty.
        AppRun.tap(restore.findViewById(R.id.cb_messages));
        AppRun.tap(restore.findViewById(R.id.tv_restore));
        Phone.acceptSmsAppRequest(restore);
        AppRun.settle();

        assertEquals(1, Phone.count(Telephony.Sms.Inbox.CONTENT_URI));
        assertEquals(1, Phone.count(Telephony.Sms.Sent.CONTENT_URI));
        assertEquals(0, Phone.count(CallLog.Calls.CONTENT_URI));
        // After the restore the screen shows its final layout and hides the main one.
        assertEquals(View.VISIBLE, restore.findViewById(R.id.layout_final).getVisibility());
        assertEquals(View.GONE, restore.findViewById(R.id.main_layout).getVisibility());
    }

    @Test
    public void deleteConfirmedRemovesTheZipTheRecordAndTheRow() {
        AppRun.tap(row().findViewById(R.id.iv_delete));
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);

        assertFalse(new File(backup.getBackupPath()).exists());
        RecyclerView list = activity.findViewById(R.id.rv_local_backups);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("No backups found on Local Phone", ((TextView) activity.findViewById(R.id.tv_no_backup)).getText().toString());
    }

    /**
     * Returns the first child row, failing unless the adapter holds exactly one item.
     */
    private View row() {
        RecyclerView list = activity.findViewById(R.id.rv_local_backups);
        assertEquals(1, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }

    /**
     * Reads the text of a TextView found by id under the given root view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
