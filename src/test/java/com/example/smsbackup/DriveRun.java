package com.example.smsbackup;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.QuickBackupActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The Google account and Drive side of a run: sign-in, the online database, My Backups' Drive tab. */
public final class DriveRun {
    public static final String EMAIL_KEY = "user@example_DOT_com";

    private DriveRun() {
    }

    /** Answers the Google sign-in that the activity (or one of its fragments) started last, picking the account. */
    public static void signIn(Activity activity) {
        Intent signIn = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, signIn);
        AppRun.settle();
    }

    /** The value the online database holds at the path under the app's node. */
    public static Object firebase(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference("SMS Backup").child(path)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        value[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
        return value[0];
    }

    public static BackupRestoreViewModel viewModel(MainActivity activity) {
        ViewModelProvider.Factory factory = ReflectionHelpers.getField(activity, "providerFactory");
        return new ViewModelProvider(activity, factory).get(BackupRestoreViewModel.class);
    }

    /**
     * The primary backup location the user picks in Settings: a folder that this machine has, as
     * the default /sdcard is a phone's.
     */
    public static void useBackupFolder(MainActivity activity) {
        BackupRestoreViewModel viewModel = viewModel(activity);
        SettingsModel settings = viewModel.getSettings();
        settings.setBackupDefaultPath(activity.getExternalFilesDir(null) + "/Backups/");
        viewModel.saveSettings(settings);
    }

    /** A backup of messages and call logs to Google Drive, taken by the quick backup with these settings. */
    public static void backUpToDrive(MainActivity activity) {
        BackupRestoreViewModel viewModel = viewModel(activity);
        SettingsModel settings = viewModel.getSettings();
        settings.setBackupMessages(true);
        settings.setBackupCallLogs(true);
        settings.setBackupGoogleDrive(true);
        viewModel.saveSettings(settings);
        Robolectric.buildActivity(QuickBackupActivity.class).setup();
        AppRun.settle();
    }

    /** The texts of the app's notifications that show now. */
    public static List<String> notificationTexts() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<String> texts = new ArrayList<>();
        for (Notification shown : Shadows.shadowOf(manager).getAllNotifications()) {
            texts.add(shown.extras.getString(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    /** Runs the activity that the activity started last, as the system would, until it settles. */
    public static Activity runStarted(Activity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        try {
            Activity started = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            AppRun.settle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens My Backups from the drawer; returns the Drive tab's list (the pager keeps every tab), laid out. */
    public static RecyclerView driveTab(MainActivity activity) {
        AppRun.tap(activity.findViewById(R.id.layout_my_backups));
        RecyclerView list = activity.findViewById(R.id.rv_backup);
        AppRun.layOut(list);
        return list;
    }
}
