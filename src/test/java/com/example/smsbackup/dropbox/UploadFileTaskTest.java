/*
 * Runs a later start with no wizard. The app's Room database file is opened directly and seeded
 * with settings that back up messages locally and to Dropbox, and a token is stored as if kept
 * from an earlier sign-in. One test checks that the quick backup is uploaded byte for byte. The
 * other keeps a token that the upload fails with and checks the error toast, that nothing is
 * uploaded, and that the backup record is still saved.
 */
package com.example.smsbackup.dropbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Telephony;

import androidx.room.Room;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.db.AppDatabase;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.views.activities.QuickBackupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import dropbox.DropboxServer;
import phone.Phone;

/** The upload after a quick backup with the settings saved on an earlier start. */
@RunWith(RobolectricTestRunner.class)
public class UploadFileTaskTest {
    private DropboxServer dropbox;
    /**
     * Kept open for the whole test so the refused-upload test can count backup records and
     * tearDown can close it.
     */
    private AppDatabase database;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        Phone.install();
        Phone.grantPermissions();
        Phone.addSms("+15550001", 1_600_000_000_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "hello");
        dropbox = DropboxServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Opened under the file name the app uses, so the seeded settings row is what the app
        // reads. allowMainThreadQueries lets the test insert and query from its own thread.
        database = Room.databaseBuilder(app, AppDatabase.class, "SMSBackupAndRecovery.db").allowMainThreadQueries().build();
        SettingsModel settings = new SettingsModel();
        settings.setBackupMessages(true);
        settings.setBackupLocally(true);
        settings.setBackupDropBox(true);
        database.getSettingsModelDao().insert(settings);
    }

    @After
    public void tearDown() {
        database.close();
        dropbox.stop();
    }

    @Test
    public void backupOnALaterStartIsUploadedWithTheKeptToken() throws Exception {
        DropboxRun.signedIn(dropbox.token());

        Robolectric.buildActivity(QuickBackupActivity.class).setup();
        AppRun.settle();

        assertEquals(1, dropbox.paths().size());
        String path = dropbox.paths().iterator().next();
        // The path is joined straight after "SMS Backup" because it already begins with '/'.
        File local = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "SMS Backup" + path);
        assertArrayEquals(Files.readAllBytes(local.toPath()), dropbox.file(path));
    }

    @Test
    public void refusedUploadIsReportedAndTheBackupStillRecorded() {
        // With this token kept, the test expects the server to refuse the upload.
        DropboxRun.signedIn("sl.revoked");

        Robolectric.buildActivity(QuickBackupActivity.class).setup();
        AppRun.settle();

        assertEquals("An error has occurred", ShadowToast.getTextOfLatestToast());
        assertTrue(dropbox.paths().isEmpty());
        // One record even though the upload failed: the local backup is saved whatever happens to
        // the upload.
        assertEquals(1, database.getBackupDetailsDao().getAllBackups().size());
    }
}
