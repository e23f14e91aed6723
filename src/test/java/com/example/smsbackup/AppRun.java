package com.example.smsbackup;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.navigation.Navigation;

import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import phone.Phone;

/** Runs the app as its user does: from the launcher, tapping, answering the system's prompts. */
public final class AppRun {
    private AppRun() {
    }

    /** SplashActivity, then the activity it hands over to once its animation has run. */
    public static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        settle();
        return activity;
    }

    /**
     * A returning user who has granted the permissions, launched to home on a launch that skips
     * the premium screen.
     */
    public static MainActivity launchHome() {
        Phone.grantPermissions();
        SharedPrefHelper.writeBoolean("not_first_run", true);
        SharedPrefHelper.writeInteger("showDialog", 1);
        return (MainActivity) launch();
    }

    /** Lets the main looper and the app's background work (AsyncTasks, executors) finish. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static void tap(View view) {
        view.performClick();
        settle();
    }

    public static int destination(Activity activity) {
        return Navigation.findNavController(activity, R.id.main_nav_host_fragment).getCurrentDestination().getId();
    }

    /** Answers the activity's last permission prompt as a user who allows (or denies) it all. */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (allow) Phone.grantPermissions();
        else Phone.denyPermissions();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /**
     * Starts the activity that the given one started last for a result, as Android does, and once
     * that one finishes hands its result back.
     */
    public static Activity follow(Activity from) {
        ShadowActivity.IntentForResult next = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Activity started = Robolectric.buildActivity(activityClass(next.intent), next.intent).setup().get();
        settle();
        if (started.isFinishing()) {
            ShadowActivity shadow = Shadows.shadowOf(started);
            Shadows.shadowOf(from).callOnActivityResult(next.requestCode, shadow.getResultCode(), shadow.getResultIntent());
            settle();
        }
        return started;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
