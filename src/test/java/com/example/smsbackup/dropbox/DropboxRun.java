package com.example.smsbackup.dropbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.android.AuthActivity;
import com.example.smsbackup.AppRun;
import com.example.smsbackup.helper.SharedPrefHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import dropbox.DropboxServer;

/** Plays the user and the browser around the app's Dropbox screens. */
public final class DropboxRun {
    private DropboxRun() {
    }

    /**
     * Opens the UserActivity that the starter started last and goes through the browser sign-in
     * that it starts, allowing the app or leaving the browser without allowing it.
     */
    public static UserActivity signIn(Activity starter, DropboxServer dropbox, boolean allow) {
        Intent userIntent = Shadows.shadowOf(starter).getNextStartedActivity();
        ActivityController<UserActivity> user = Robolectric.buildActivity(UserActivity.class, userIntent).setup();
        Intent authIntent = Shadows.shadowOf(user.get()).getNextStartedActivity();
        user.pause();
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, authIntent).setup();
        AppRun.settle();
        Intent browser = Shadows.shadowOf(auth.get()).getNextStartedActivity();
        if (allow) {
            auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(dropbox.authorize(browser.getDataString()))));
        } else {
            auth.pause().resume();
        }
        AppRun.settle();
        user.resume();
        AppRun.settle();
        return user.get();
    }

    /** The first row that the list shows once laid out on a phone's screen. */
    public static View firstRow(RecyclerView list) {
        AppRun.layOut(list);
        return list.getChildAt(0);
    }

    /** The app as an earlier start left it signed in with the token. */
    public static void signedIn(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("dropbox-sample", Context.MODE_PRIVATE)
                .edit().putString("access-token", token).commit();
        SharedPrefHelper.writeBoolean("is_dropbox_login", true);
    }
}
