/*
 * Robolectric tests of the backup wizard started from home, with a faked phone holding two
 * messages and one missed call. The first runs the wizard to a local backup, then reads the zip
 * file itself, the record the app keeps, the progress dialog and the notification. The second taps
 * through the wizard's checks for content, destination and email address. The third recreates the
 * activity in the middle of the wizard and checks that the page is kept.
 */
package com.example.smsbackup.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.provider.CallLog;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.Backups;
import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.views.activities.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import phone.Phone;

/** The backup wizard writes the zip, records it and tells the user; it refuses bad input. */
@RunWith(RobolectricTestRunner.class)
public class SelectionFragmentTest {
    /**
     * Set once per instance; JUnit makes a new instance for each test, so setUp and the date
     * assertions share this value and can compare exact milliseconds.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550101", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch at noon?");
        Phone.addSms("+15550101", now - 3_000_000, Telephony.Sms.MESSAGE_TYPE_SENT, "Yes, see you there.");
        // A missed call; the backup JSON below must give its type as 3, the value of MISSED_TYPE.
        Phone.addCall("+15550102", now - 7_200_000, CallLog.Calls.MISSED_TYPE, 0);
    }

    @Test
    public void wizardWritesTheZipUnderTheAppFolderRecordsItAndNotifies() throws Exception {
        MainActivity home = AppRun.launchHome();

        // The returned activity is the one the wizard ran in, and it must be finishing once the
        // backup is written.
        Activity quick = Backups.throughWizard(home, R.id.cl_local);

        assertTrue(quick.isFinishing());
        File[] zips = Backups.zips();
        assertEquals(1, zips.length);
        // The name must end in the two counts, for example Backup_X_2 messages_1 call logs.zip,
        // with anything in between; the name itself serves as the failure message.
        assertTrue(zips[0].getName(), zips[0].getName().matches("Backup_.*_2 messages_1 call logs\\.zip"));
        JsonObject backup = JsonParser.parseString(Backups.json(zips[0])).getAsJsonObject();
        // Entries are read by position, so the received message must come first and the sent one
        // second, the same order as their dates.
        JsonObject inbox = backup.getAsJsonArray("messages").get(0).getAsJsonObject();
        JsonObject sent = backup.getAsJsonArray("messages").get(1).getAsJsonObject();
        assertEquals("+15550101", inbox.get("address").getAsString());
        assertEquals(String.valueOf(now - 3_600_000), inbox.get("date").getAsString());
        // Types come out as strings of the Telephony values: 1 for inbox and 2 for sent.
        assertEquals("1", inbox.get("type").getAsString());
        assertEquals("Lunch at noon?", inbox.get("body").getAsString());
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("Yes, see you there.", sent.get("body").getAsString());
        JsonObject call = backup.getAsJsonArray("callLogs").get(0).getAsJsonObject();
        assertEquals("+15550102", call.get("number").getAsString());
        assertEquals("3", call.get("callType").getAsString());
        assertEquals(String.valueOf(now - 7_200_000), call.get("date").getAsString());

        BackupDetails record = Backups.records(home).get(0);
        assertEquals(zips[0].getAbsolutePath(), record.getBackupPath());
        assertEquals("2 messages", record.getBackupSmsCount());
        assertEquals("1 call logs", record.getBackupLogsCount());
        assertEquals("Local Phone", record.getBackupType());

        // Only progress dialogs whose base context is the wizard activity count. At least one must
        // have been shown, and each must be closed by now.
        boolean progressShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && ((ContextWrapper) dialog.getContext()).getBaseContext() == quick) {
                progressShown = true;
                assertFalse(dialog.isShowing());
            }
        }
        assertTrue(progressShown);
        assertTrue(Backups.notificationTexts().contains("Backup Successfully Created"));
    }

    @Test
    public void wizardRefusesNothingTickedNoDestinationAndABadEmailAddress() {
        MainActivity home = AppRun.launchHome();
        // The wizard is started from the empty-home panel, before any backup exists.
        AppRun.tap(home.findViewById(R.id.content_no_backup).findViewById(R.id.btn_backup_now));

        AppRun.tap(home.findViewById(R.id.tv_next));
        assertEquals("Please select content to backup", ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", page(home));

        AppRun.tap(home.findViewById(R.id.cl_messages));
        AppRun.tap(home.findViewById(R.id.tv_next));
        assertEquals("2/3", page(home));
        AppRun.tap(home.findViewById(R.id.tv_next));
        assertEquals("Please select location for backup", ShadowToast.getTextOfLatestToast());

        AppRun.tap(home.findViewById(R.id.cl_email));
        EditText email = home.findViewById(R.id.et_email);
        // An address without a dot after the at sign is refused, and the wizard stays on 2/3.
        email.setText("me@example");
        AppRun.settle();
        AppRun.tap(home.findViewById(R.id.tv_next));
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        assertEquals("2/3", page(home));

        email.setText("me@example.com");
        AppRun.settle();
        AppRun.tap(home.findViewById(R.id.tv_next));
        assertEquals("3/3", page(home));
        // Reaching page 3/3 does not record a backup yet.
        assertEquals(0, Backups.records(home).size());
    }

    @Test
    public void wizardGoesOnFromTheStepItShowsAfterTheScreenIsRecreated() {
        MainActivity home = AppRun.launchHome();
        AppRun.tap(home.findViewById(R.id.content_no_backup).findViewById(R.id.btn_backup_now));
        AppRun.tap(home.findViewById(R.id.cl_messages));
        AppRun.tap(home.findViewById(R.id.tv_next));

        // The activity is replaced, but the new one still shows page 2/3. Its buttons act on that
        // page, and Prev goes back to 1/3.
        Activity rotated = AppRun.recreate(home);
        assertEquals("2/3", page(rotated));
        AppRun.tap(rotated.findViewById(R.id.tv_next));
        assertEquals("Please select location for backup", ShadowToast.getTextOfLatestToast());
        AppRun.tap(rotated.findViewById(R.id.tv_prev));
        assertEquals("1/3", page(rotated));
    }

    private static String page(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_current_page)).getText().toString();
    }
}
