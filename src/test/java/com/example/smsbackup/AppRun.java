package com.example.smsbackup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.android.AuthActivity;
import com.example.smsbackup.dropbox.DropboxClientFactory;
import com.example.smsbackup.dropbox.PicassoClient;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.NotificationHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.SplashActivity;
import com.example.smsbackup.views.fragments.MainFragment;
import com.example.smsbackup.views.fragments.SetupFragmentOne;
import com.github.angads25.filepicker.controller.DialogSelectionListener;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import phone.Phone;

/** Runs the app as its user does: from the launcher, tapping, answering the system's prompts. */
public final class AppRun {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new IdentityHashMap<>();

    private AppRun() {
    }

    /**
     * Clears what the app and its libraries keep in static fields, as a new process finds them:
     * Robolectric gives each test a new application but keeps the classes, and with them these.
     */
    public static void newProcess() {
        ReflectionHelpers.setStaticField(NotificationHelper.class, "mInstance", null);
        ReflectionHelpers.setStaticField(GoogleLoginHelper.class, "mDriveServiceHelper", null);
        ReflectionHelpers.setStaticField(DropboxClientFactory.class, "sDbxClient", null);
        ReflectionHelpers.setStaticField(PicassoClient.class, "sPicasso", null);
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        SetupFragmentOne.mSettingsModel = null;
        MainFragment.inViewPager = false;
        AuthActivity.result = null;
    }

    /** SplashActivity, then the activity it hands over to once its animation has run. */
    public static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return start(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the activity an intent names, as Android does, and keeps it to destroy later. */
    public static Activity start(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** Destroys a finished activity that start() began, as Android does once it has finished. */
    public static void destroy(Activity activity) {
        CONTROLLERS.remove(activity).pause().stop().destroy();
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

    /** Recreates an activity that start() began, as a rotation does, handing its saved state on. */
    public static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity).recreate();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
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
        // As the system's answer does, this ends the pending request, so that the next one is asked.
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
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

    /**
     * Takes a local backup of the phone's messages and/or call logs through the app's view model,
     * as the backup screens do, and returns its record.
     */
    public static BackupDetails backUp(MainActivity activity, boolean messages, boolean callLogs) {
        Factory factory = ReflectionHelpers.getField(activity, "providerFactory");
        BackupRestoreViewModel viewModel = new ViewModelProvider(activity, factory).get(BackupRestoreViewModel.class);
        SettingsModel settings = viewModel.getSettings();
        settings.setBackupMessages(messages);
        settings.setBackupCallLogs(callLogs);
        settings.setBackupLocally(true);
        viewModel.saveSettings(settings);
        viewModel.startBackUpProcess();
        settle();
        return viewModel.getLastBackup();
    }

    /** Taps the file that the open file picker lists at the given path. */
    public static void pickFile(String path) {
        DialogSelectionListener listener = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "callbacks");
        listener.onSelectedFilePaths(new String[]{path});
        settle();
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the alert dialog shown last. */
    public static void tapDialog(int which) {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(which));
    }

    public static void tapDialogItem(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(dialog).clickOnItem(index);
        settle();
    }

    /** Lays a list out on a phone-sized screen, so that it shows its rows. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
