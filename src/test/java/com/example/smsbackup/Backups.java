/*
 * Helpers that drive the app's backup wizard and then read what the backup left behind.
 * throughWizard taps through the wizard on the home activity and returns the activity that the
 * wizard starts. The other methods check the results from outside the app: the backup list in the
 * view model, the zips in the external files folder, the JSON inside a zip, and the notifications
 * on show. The taps must run in this order, because each wizard page only shows once the previous
 * Next has been tapped.
 */
package com.example.smsbackup;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

/** The backup wizard, and the backups as the app keeps them: zips, records, notifications. */
public final class Backups {
    private Backups() {
    }

    /**
     * From home with no backups: "Backup now", messages and call logs ticked, Next, the given
     * destination rows ticked, Next, then "Backup" on the schedule page; runs the quick backup.
     */
    public static Activity throughWizard(MainActivity home, int... destinationRows) {
        // The lookup is scoped to the no-backup layout, so the tap hits the button shown when
        // there are no backups yet.
        AppRun.tap(home.findViewById(R.id.content_no_backup).findViewById(R.id.btn_backup_now));
        AppRun.tap(home.findViewById(R.id.cl_messages));
        AppRun.tap(home.findViewById(R.id.cl_logs));
        AppRun.tap(home.findViewById(R.id.tv_next));
        for (int row : destinationRows) AppRun.tap(home.findViewById(row));
        AppRun.tap(home.findViewById(R.id.tv_next));
        // On the schedule page the same tv_next view acts as the Backup button, so this third tap
        // is the one that starts the quick backup.
        AppRun.tap(home.findViewById(R.id.tv_next));
        return AppRun.follow(home);
    }

    public static List<BackupDetails> records(MainActivity activity) {
        // The providerFactory field is read by reflection so that the view model comes from the
        // app's own factory and is the same instance the activity uses.
        ViewModelProviderFactory factory = ReflectionHelpers.getField(activity, "providerFactory");
        return ViewModelProviders.of(activity, factory).get(BackupRestoreViewModel.class).getBackupDetailsList();
    }

    public static File folder() {
        Context app = RuntimeEnvironment.getApplication();
        // Backups live in a folder named by the app_name string, under the app's external files
        // directory.
        return new File(app.getExternalFilesDir(null), app.getString(R.string.app_name));
    }

    public static File[] zips() {
        // listFiles returns null rather than an empty array when the folder does not exist yet.
        return folder().listFiles((dir, name) -> name.endsWith(".zip"));
    }

    /** The single JSON file that a backup zip holds. */
    public static String json(File zip) throws IOException {
        try (ZipFile file = new ZipFile(zip)) {
            // Only the first entry the zip lists is read; nextElement throws
            // NoSuchElementException when the archive is empty.
            return new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static List<String> notificationTexts() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<String> texts = new ArrayList<>();
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a notification that has no text into the string "null" instead
            // of failing.
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }
}
