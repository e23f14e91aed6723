/*
 * One test of "Backup now". With no backup it opens the wizard. After a local wizard backup and a
 * new message, it offers a quick backup whose QuickBackupActivity records a second backup and
 * finishes. The home screen's own button then asks to confirm and adds a third record. Two of the
 * seeded items are one message and one outgoing call.
 */
package com.example.smsbackup.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.CallLog;
import android.provider.Telephony;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.Backups;
import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import phone.Phone;

/** "Backup now" takes a quick backup with the saved settings once a backup exists. */
@RunWith(RobolectricTestRunner.class)
public class QuickBackupActivityTest {

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        long now = System.currentTimeMillis();
        Phone.addSms("+15550101", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch at noon?");
        Phone.addCall("+15550102", now - 7_200_000, CallLog.Calls.OUTGOING_TYPE, 40);
    }

    @Test
    public void backupNowOpensTheWizardFirstThenTakesQuickBackupsWithTheSavedSettings() throws Exception {
        MainActivity home = AppRun.launchHome();
        AppRun.tap(home.findViewById(R.id.layout_backup_now));
        // Without any backup yet, backup-now goes to the selection screen instead of the quick
        // dialog.
        assertEquals(R.id.selectionFragment, AppRun.destination(home));
        AppRun.tap(home.findViewById(R.id.ic_drawer));

        // Taking the wizard's first backup to local storage gives the first record.
        Backups.throughWizard(home, R.id.cl_local);
        // Added after the first backup, so the quick backup finds 2 messages.
        Phone.addSms("+15550103", System.currentTimeMillis(), Telephony.Sms.MESSAGE_TYPE_INBOX, "Call me back");
        AppRun.tap(home.findViewById(R.id.ic_drawer));

        AppRun.tap(home.findViewById(R.id.layout_backup_now));
        Dialog quickDialog = ShadowDialog.getLatestDialog();
        AppRun.tap(quickDialog.findViewById(R.id.tv_quick_backup_now));
        // Tapping the quick option closes its dialog before the activity starts.
        assertFalse(quickDialog.isShowing());
        Activity quick = AppRun.follow(home);

        assertTrue(quick instanceof QuickBackupActivity);
        assertTrue(quick.isFinishing());
        // Records come back in creation order, so index 1 is the quick backup, stored as a local
        // one.
        List<BackupDetails> records = Backups.records(home);
        assertEquals(2, records.size());
        BackupDetails latest = records.get(1);
        assertEquals("2 messages", latest.getBackupSmsCount());
        assertEquals("Local Phone", latest.getBackupType());
        // The zip's JSON holds both messages, the seeded one and the one added after the first
        // backup.
        String json = Backups.json(new File(latest.getBackupPath()));
        assertEquals(2, JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("messages").size());

        // With a backup in place, the button sits in the backup content and asks to confirm first.
        AppRun.tap(home.findViewById(R.id.content_backup).findViewById(R.id.btn_backup_now));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to take a backup now?", Shadows.shadowOf(confirm).getMessage().toString());
        AppRun.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming takes another backup, the third record.
        assertEquals(3, Backups.records(home).size());
    }
}
