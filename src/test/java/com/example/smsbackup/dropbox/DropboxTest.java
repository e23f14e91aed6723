/*
 * Runs the whole Dropbox path against a local DropboxServer. The home wizard picks messages with
 * local and Dropbox destinations, the browser sign-in is played through, and the quick backup
 * runs. The uploaded bytes must equal the local zip, and the same file must then show in the
 * Dropbox files screen and in the Dropbox tab of My Backups. Restoring it onto a wiped phone must
 * bring back both seeded messages. Each test starts a fresh process, phone and server, and the
 * server is stopped afterwards.
 */
package com.example.smsbackup.dropbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.QuickBackupActivity;
import com.example.smsbackup.views.activities.RestoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import dropbox.DropboxServer;
import phone.Phone;

/** Dropbox sign-in, upload after a backup, the files screen, and the Dropbox tab's restore. */
@RunWith(RobolectricTestRunner.class)
public class DropboxTest {
    /**
     * The server the app talks to during the test; it is started in setUp and must be stopped in
     * tearDown so the next test can start its own.
     */
    private DropboxServer dropbox;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550001", 1_600_000_000_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, "hello");
        Phone.addSms("+15550002", 1_600_000_100_000L, Telephony.Sms.MESSAGE_TYPE_SENT, "bye");
        dropbox = DropboxServer.start();
    }

    @After
    public void tearDown() {
        dropbox.stop();
    }

    @Test
    public void signInUploadTheBackupListItAndRestoreItFromDropbox() throws Exception {
        MainActivity home = AppRun.launchHome();
        AppRun.tap(home.findViewById(R.id.btn_backup_now));
        AppRun.tap(home.findViewById(R.id.cl_messages));
        AppRun.tap(home.findViewById(R.id.tv_next));
        AppRun.tap(home.findViewById(R.id.cl_local));
        // Ticking the Dropbox box starts UserActivity, which DropboxRun.signIn picks up as the
        // next started activity.
        AppRun.tap(home.findViewById(R.id.cb_dropbox));

        UserActivity user = DropboxRun.signIn(home, dropbox, true);
        assertEquals("ann@example.com", text(user, R.id.email_text));
        assertEquals("Ann Lee", text(user, R.id.name_text));
        assertEquals("BASIC", text(user, R.id.type_text));
        assertTrue(SharedPrefHelper.readBoolean("is_dropbox_login"));
        // A successful sign-in finishes UserActivity, which hands control back to the wizard.
        assertTrue(user.isFinishing());

        AppRun.tap(home.findViewById(R.id.tv_next));
        AppRun.tap(home.findViewById(R.id.tv_next));
        // The wizard's last Next starts the quick backup as an activity; this builds it from that
        // started intent and runs it.
        Robolectric.buildActivity(QuickBackupActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        AppRun.settle();
        // Takes the first uploaded path. Paths begin with '/', so substring(1) gives the bare file
        // name: "/b.zip" becomes "b.zip".
        String path = dropbox.paths().iterator().next();
        String name = path.substring(1);
        // The local zip sits in "SMS Backup" under the external files directory, under the same
        // name as the upload.
        File local = new File(home.getExternalFilesDir(null), "SMS Backup/" + name);
        assertArrayEquals(Files.readAllBytes(local.toPath()), dropbox.file(path));
        // The toast text is passed as the assertion message, so a failure shows what the toast
        // actually said.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(name + " size "));

        // The UserActivity is still held after finishing, and its files button starts
        // FilesActivity.
        AppRun.tap(user.findViewById(R.id.files_button));
        Activity files = Robolectric.buildActivity(FilesActivity.class, Shadows.shadowOf(user).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals(name, text(DropboxRun.firstRow(files.findViewById(R.id.files_list)), R.id.text));

        AppRun.tap(home.findViewById(R.id.layout_my_backups));
        View row = DropboxRun.firstRow(home.findViewById(R.id.rv_dropbox));
        assertEquals(name, text(row, R.id.text));
        // The phone's messages are wiped before the restore, so the final count of 2 can only come
        // from the backup.
        Phone.wipe();
        AppRun.tap(row.findViewById(R.id.btn_restore));
        Intent restoreIntent = Shadows.shadowOf(home).getNextStartedActivity();
        Activity restore = Robolectric.buildActivity(RestoreActivity.class, restoreIntent).setup().get();
        AppRun.tap(restore.findViewById(R.id.cb_messages));
        AppRun.tap(restore.findViewById(R.id.tv_restore));
        // Writing messages back requires the app to be the default SMS app, so the system's
        // request for that is accepted here.
        Phone.acceptSmsAppRequest(restore);
        AppRun.settle();
        assertEquals(2, Phone.count(Telephony.Sms.CONTENT_URI));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
