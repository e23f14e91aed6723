/*
 * Runs the Dropbox side of My Backups against a DropboxServer started before each test and stopped
 * after it. Without a token the tab hides its list behind a sign-in row whose tap starts
 * UserActivity. With a token from that server, the tab lists the server's files. A file removed
 * between listing and Restore must end in a failure toast with no activity started.
 */
package com.example.smsbackup.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.dropbox.DropboxRun;
import com.example.smsbackup.dropbox.UserActivity;
import com.example.smsbackup.views.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import dropbox.DropboxServer;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class DropboxBackupListFragmentTest {
    /**
     * Started in setUp and stopped in tearDown, so no server outlives its test.
     */
    private DropboxServer dropbox;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        Phone.install();
        dropbox = DropboxServer.start();
    }

    @After
    public void tearDown() {
        dropbox.stop();
    }

    @Test
    public void withoutATokenTheTabAsksForTheSignInThatOpensUserActivity() {
        MainActivity home = AppRun.launchHome();
        AppRun.tap(home.findViewById(R.id.layout_my_backups));

        View signIn = home.findViewById(R.id.layout_dropbox_sign_in);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rv_dropbox).getVisibility());
        AppRun.tap(signIn);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aBackupRemovedFromDropboxSinceTheListIsNotRestored() {
        DropboxRun.signedIn(dropbox.token());
        // Three bytes are enough content, as the file is removed before any download is tried.
        dropbox.put("/Backup_1.zip", new byte[] {1, 2, 3});
        MainActivity home = AppRun.launchHome();
        AppRun.tap(home.findViewById(R.id.layout_my_backups));
        View row = DropboxRun.firstRow(home.findViewById(R.id.rv_dropbox));
        assertEquals("Backup_1.zip", ((TextView) row.findViewById(R.id.text)).getText().toString());

        // Removing the file after its row is listed makes the download fail while the listing
        // stays as it was.
        dropbox.remove("/Backup_1.zip");
        AppRun.tap(row.findViewById(R.id.btn_restore));

        assertEquals("Downloading file failed, please check if file is available in Dropbox",
                ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }
}
