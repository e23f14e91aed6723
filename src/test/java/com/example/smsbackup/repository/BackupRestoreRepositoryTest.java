/*
 * Robolectric tests for backing up to e-mail, counting items not yet backed up, and restoring, run
 * against a fake phone seeded with two messages and one call. Each test starts a new process and
 * installs the phone. It then either taps through the home screen or builds the repository over a
 * fresh in-memory Room database. It lets queued work finish with AppRun.settle before checking
 * zips on disk, stored BackupDetails records, LiveData strings, phone content and notifications.
 * The seeded times are relative to `now`, so the "unprotected" counts move with the backup times
 * written to preferences.
 */
package com.example.smsbackup.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.OpenableColumns;
import android.provider.Telephony;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.Backups;
import com.example.smsbackup.R;
import com.example.smsbackup.db.AppDatabase;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.model.Backup;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.model.Sms;
import com.example.smsbackup.views.activities.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTelephony;

import java.io.File;

import phone.Phone;

/** The e-mail destination and the rules that backups rest on. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreRepositoryTest {
    /**
     * Read once per test instance; the seeded messages sit 60 and 50 minutes before it and the
     * call 120 minutes before it.
     */
    private final long now = System.currentTimeMillis();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550101", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch at noon?");
        // The sent message's time, now - 3_000_000, is reused below as the stored message cut-off,
        // so that test lands exactly on this item.
        Phone.addSms("+15550101", now - 3_000_000, Telephony.Sms.MESSAGE_TYPE_SENT, "Yes, see you there.");
        Phone.addCall("+15550102", now - 7_200_000, CallLog.Calls.INCOMING_TYPE, 95);
    }

    @Test
    public void emailDestinationOffersTheZipThroughTheFileProviderFromTheDropboxStep() throws Exception {
        MainActivity home = AppRun.launchHome();
        // With no backup yet, the button sits in the no-backup content. The wizard steps are:
        // choose messages, Next, choose e-mail and type the address, tick Dropbox, then press Next
        // twice to finish.
        AppRun.tap(home.findViewById(R.id.content_no_backup).findViewById(R.id.btn_backup_now));
        AppRun.tap(home.findViewById(R.id.cl_messages));
        AppRun.tap(home.findViewById(R.id.tv_next));
        AppRun.tap(home.findViewById(R.id.cl_email));
        ((EditText) home.findViewById(R.id.et_email)).setText("me@example.com");
        AppRun.tap(home.findViewById(R.id.cb_dropbox));
        AppRun.tap(home.findViewById(R.id.tv_next));
        AppRun.tap(home.findViewById(R.id.tv_next));
        // Hands control to the activity that the wizard's last step started.
        AppRun.follow(home);

        // Other started activities can be queued ahead of the chooser, so the queue is drained
        // until an ACTION_CHOOSER intent appears; a null means the queue ran out, and the assert
        // below then fails.
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(chooser);
        // The chooser carries the real SEND intent inside EXTRA_INTENT, which is why the address
        // and stream are read from this inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"me@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Uri zipUri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is not a file path but a content URI whose authority is the package name plus
        // ".provider".
        assertEquals(app.getPackageName() + ".provider", zipUri.getAuthority());
        File zip = Backups.zips()[0];
        // Querying the shared URI through the content resolver shows the provider resolves it back
        // to the zip: its display name and size must match the file on disk.
        try (Cursor shared = app.getContentResolver().query(zipUri, null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(zip.getName(), shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(zip.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The stored record keeps the destination as "Email" and the zip's absolute path, not the
        // content URI.
        BackupDetails record = Backups.records(home).get(0);
        assertEquals("Email", record.getBackupType());
        assertEquals(zip.getAbsolutePath(), record.getBackupPath());
    }

    @Test
    public void backupOfMessagesAloneNamesAndRecordsNoCallLogs() throws Exception {
        Phone.grantPermissions();
        BackupRestoreRepository repository = repository();
        SettingsModel settings = new SettingsModel();
        settings.setBackupMessages(true);
        settings.setBackupLocally(true);
        repository.saveSettings(settings);
        // Both counts are asked for and settled before the backup starts. The zip name and record
        // then read "2 messages" for the two seeded messages and "No call logs", since call logs
        // were not chosen.
        repository.getMessagesCountLD();
        repository.getCallLogsCountLD();
        AppRun.settle();

        repository.initBackupProcess();
        AppRun.settle();

        File zip = Backups.zips()[0];
        // The name pattern is "Backup_", a two-digit day, a three-letter month, a comma, a
        // four-digit year, "_", a 12-hour time with AM or PM, then "_2 messages_No call logs.zip";
        // the name is the failure message so a mismatch shows it.
        assertTrue(zip.getName(), zip.getName().matches("Backup_\\d\\d \\w{3}, \\d{4}_\\d\\d:\\d\\d [AP]M_2 messages_No call logs\\.zip"));
        JsonObject backup = JsonParser.parseString(Backups.json(zip)).getAsJsonObject();
        // Only the chosen kind is filled: both seeded messages are stored, while callLogs is
        // present but empty.
        assertEquals(2, backup.getAsJsonArray("messages").size());
        assertEquals(0, backup.getAsJsonArray("callLogs").size());
        BackupDetails record = repository.getLastBackupDetails();
        assertEquals("2 messages", record.getBackupSmsCount());
        assertEquals("No call logs", record.getBackupLogsCount());
    }

    @Test
    public void notYetBackedUpCountsEverythingBeforeTheFirstBackupThenWhatCameFromItsTimeOn() {
        Phone.grantPermissions();
        BackupRestoreRepository repository = repository();
        // With no backup time stored, every seeded item counts as unprotected: 2 messages and 1
        // call log.
        LiveData<String> messages = repository.getNewMessagesCountLD();
        LiveData<String> calls = repository.getNewCallLogsCountLD();
        AppRun.settle();
        assertEquals("2 messages unprotected", messages.getValue());
        assertEquals("1 call logs unprotected", calls.getValue());

        // The times are stored as strings of epoch millis. Messages at now - 3_600_000 and now -
        // 3_000_000 against a cut-off of now - 3_000_000 give 1, so an item exactly at the cut-off
        // is counted. The call at now - 7_200_000 falls before the cut-off of now, giving the "All
        // call logs are protected" text.
        SharedPrefHelper.writeString("last_backup_sms_time", String.valueOf(now - 3_000_000));
        SharedPrefHelper.writeString("last_backup_logs_time", String.valueOf(now));
        // The results are not reassigned; the LiveData objects taken earlier receive the new
        // values, so the repository reuses them across calls.
        repository.getNewMessagesCountLD();
        repository.getNewCallLogsCountLD();
        AppRun.settle();
        assertEquals("1 messages unprotected", messages.getValue());
        assertEquals("All call logs are protected", calls.getValue());
    }

    @Test
    public void restoreWithoutSmsPermissionOrADefaultSmsAppStillRestoresTheCallLogsAndEnds() {
        Phone.grantPermissions();
        // READ_SMS is denied and no default SMS app is set. Phone.wipe empties the phone so the
        // counts below hold only what the restore wrote.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.READ_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(null);
        Phone.wipe();

        repository().initRestoreProcess(backupOfOneMessageAndOneCall());
        AppRun.settle();

        // No message is written, but the call is, and the finishing notification still reports
        // success.
        assertEquals(0, Phone.count(Telephony.Sms.CONTENT_URI));
        assertEquals(1, Phone.count(CallLog.Calls.CONTENT_URI));
        Notification done = Shadows.shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Backup Restored Successfully", done.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aRestoreInTheBackgroundLeavesLaterNotificationsOnAHighImportanceChannel() {
        Phone.grantPermissions();
        // No activity is launched, so the restore runs with the app in the background.
        repository().initRestoreProcess(backupOfOneMessageAndOneCall());
        AppRun.settle();

        Notification done = Shadows.shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Backup Restored Successfully", done.extras.getString(Notification.EXTRA_TEXT));
        // The notification's channel is looked up by its id, and that channel's importance is what
        // is checked.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications().getNotificationChannel(done.getChannelId()).getImportance());
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    /**
     * Every field is a string. Type "1" matches the value of MESSAGE_TYPE_INBOX for the message
     * and INCOMING_TYPE for the call, and the dates are epoch millis.
     */
    private static Backup backupOfOneMessageAndOneCall() {
        Sms sms = new Sms();
        sms.setAddress("+15550101");
        sms.setDate("1000000");
        sms.setType("1");
        sms.setBody("Lunch?");
        // Written fully qualified because android.provider.CallLog is imported under the same
        // simple name.
        com.example.smsbackup.model.CallLog call = new com.example.smsbackup.model.CallLog();
        call.setNumber("+15550102");
        call.setCallType("1");
        call.setDuration("95");
        call.setDate("2000000");
        Backup backup = new Backup();
        backup.getMessages().add(sms);
        backup.getCallLogs().add(call);
        return backup;
    }

    private BackupRestoreRepository repository() {
        // Each call makes its own in-memory database, so a repository starts with no records or
        // settings; allowMainThreadQueries lets the DAOs run on the test thread.
        AppDatabase database = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        // Builds the repository straight from the application and the two DAOs of that database.
        return BackupRestoreRepository_Factory.newInstance(app, database.getBackupDetailsDao(), database.getSettingsModelDao());
    }
}
