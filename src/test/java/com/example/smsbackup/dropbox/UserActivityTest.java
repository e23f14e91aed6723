/*
 * Covers the two ways UserActivity can end without a finished browser sign-in. With a kept token
 * it finishes at once, returning RESULT_OK with hasToken true and starting nothing. When the user
 * leaves the browser without allowing, it stays open with the login button visible and files
 * disabled. It then stores neither the token nor the is_dropbox_login flag.
 */
package com.example.smsbackup.dropbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import dropbox.DropboxServer;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    private DropboxServer dropbox;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        dropbox = DropboxServer.start();
    }

    @After
    public void tearDown() {
        dropbox.stop();
    }

    @Test
    public void signedInUserIsSentBackWithoutANewSignIn() {
        DropboxRun.signedIn(dropbox.token());

        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();

        assertTrue(user.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(user).getResultCode());
        assertTrue(Shadows.shadowOf(user).getResultIntent().getBooleanExtra("hasToken", false));
        // Starting no activity means no browser sign-in was begun for a user who already has a
        // token.
        assertNull(Shadows.shadowOf(user).getNextStartedActivity());
    }

    @Test
    public void signInLeftInTheBrowserKeepsNoTokenAndOffersTheSignInAgain() {
        // A plain Activity plays the caller, so that DropboxRun.signIn finds a started
        // UserActivity intent to open.
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        starter.startActivity(new Intent(starter, UserActivity.class));

        UserActivity user = DropboxRun.signIn(starter, dropbox, false);

        assertFalse(user.isFinishing());
        assertEquals(View.VISIBLE, user.findViewById(R.id.login_button).getVisibility());
        assertFalse(user.findViewById(R.id.files_button).isEnabled());
        assertNull(user.getSharedPreferences("dropbox-sample", Context.MODE_PRIVATE).getString("access-token", null));
        assertFalse(SharedPrefHelper.readBoolean("is_dropbox_login"));
    }
}
