/*
 * Builds a backup that, going by the checks here, carries a call but no messages, then wipes the
 * phone and opens RestoreActivity on it. The screen must keep the messages box and the restore
 * button disabled, and restoring call logs alone must put the call back without changing the
 * default SMS app.
 */
package com.example.smsbackup.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.provider.CallLog;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class RestoreActivityTest {

    @Test
    public void aKindTheBackupLacksCannotBeTickedAndCallLogsAloneRestoreWithoutTheSmsRole() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550101", 1_000_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch?");
        Phone.addCall("+15550102", 3_000_000L, CallLog.Calls.OUTGOING_TYPE, 40);
        MainActivity main = AppRun.launchHome();
        // Going by the "No messages" check below, these flags give a backup holding call logs
        // only.
        BackupDetails backup = AppRun.backUp(main, false, true);
        Phone.wipe();

        // The intent carries the backup's path and date, the pair the restore screen reads, and
        // setup() drives the activity through create, start and resume.
        RestoreActivity restore = Robolectric.buildActivity(RestoreActivity.class, new Intent(main, RestoreActivity.class)
                .putExtra(RestoreActivity.RESTORE_PATH, backup.getBackupPath())
                .putExtra(RestoreActivity.BACKUP_DATE, backup.getBackupDate())).setup().get();
        assertFalse(restore.findViewById(R.id.cb_messages).isEnabled());
        assertEquals("No messages", ((TextView) restore.findViewById(R.id.tv_unprotected_messages)).getText().toString());
        // Restore stays disabled until some kind is ticked, and the messages box cannot be ticked
        // here.
        assertFalse(restore.findViewById(R.id.tv_restore).isEnabled());

        AppRun.tap(restore.findViewById(R.id.cb_call_logs));
        AppRun.tap(restore.findViewById(R.id.tv_restore));

        // The one call backed up is the one call found after the wipe.
        assertEquals(1, Phone.count(CallLog.Calls.CONTENT_URI));
        // The messages app is still the default because a call-log-only restore never asks for the
        // SMS role.
        assertEquals(Phone.MESSAGES_APP, android.provider.Telephony.Sms.getDefaultSmsPackage(restore));
        assertEquals(View.VISIBLE, restore.findViewById(R.id.layout_final).getVisibility());
    }
}
