/*
 * Tests that a schedule set in the wizard or on the settings schedule page places an RTC_WAKEUP
 * alarm, and that firing it runs a backup and sets the next alarm. Each test picks a time in the
 * dialog with pickTime and reads the alarm from ShadowAlarmManager. It then calls fire, which
 * sends the alarm's PendingIntent, finds the BackupService start it led to and runs that service
 * by hand. The checks cover zips in the app-named folder under external files, stored records, the
 * notification, the following alarm and the home screen text. Expected trigger times come from
 * minuteOf and are compared in whole minutes.
 */
package com.example.smsbackup.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CallLog;
import android.provider.Telephony;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.receiver.AlarmManagerReceiver;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.fragments.SetupFragmentOne;
import com.example.smsbackup.views.fragments.SetupFragmentThree;
import com.example.smsbackup.views.fragments.SetupFragmentTwo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import phone.Phone;

/** A schedule set on the schedule page fires an alarm that takes a backup and sets the next one. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledBackupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The helper keeps the application it was first made with; each test runs a new one.
        AppRun.newProcess();
        Phone.install();
        // Times are relative to now so the seeded items are all recent.
        long now = System.currentTimeMillis();
        Phone.addSms("5550101", now - 90000, Telephony.Sms.MESSAGE_TYPE_INBOX, "see you at noon");
        Phone.addSms("5550102", now - 80000, Telephony.Sms.MESSAGE_TYPE_SENT, "on my way");
        Phone.addCall("5550103", now - 70000, CallLog.Calls.INCOMING_TYPE, 42);
    }

    @Test
    public void wizardDailyScheduleFiresABackupAndSetsTheNextAlarm() throws Exception {
        MainActivity activity = AppRun.launchHome();
        AppRun.tap(activity.findViewById(R.id.content_no_backup).findViewById(R.id.btn_backup_now));
        Fragment wizard = screen(activity);
        // Messages and call logs are both chosen, local storage on the second page, then the daily
        // box opens a time picker.
        AppRun.tap(page(wizard, SetupFragmentOne.class).findViewById(R.id.cl_messages));
        AppRun.tap(page(wizard, SetupFragmentOne.class).findViewById(R.id.cl_logs));
        AppRun.tap(activity.findViewById(R.id.tv_next));
        AppRun.tap(page(wizard, SetupFragmentTwo.class).findViewById(R.id.cl_local));
        AppRun.tap(activity.findViewById(R.id.tv_next));
        AppRun.tap(page(wizard, SetupFragmentThree.class).findViewById(R.id.cb_daily_backup));
        pickTime(12, 5);

        ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The alarm must wake the device and carry the "action_alarm" broadcast addressed to
        // AlarmManagerReceiver.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("action_alarm", broadcast.getAction());
        assertEquals(AlarmManagerReceiver.class.getName(), broadcast.getComponent().getClassName());
        // minuteOf always adds one day, so the first daily alarm is expected tomorrow at 12:05
        // even if 12:05 has not yet passed today.
        assertEquals(minuteOf(Calendar.DAY_OF_MONTH, 1, 12, 5), alarm.triggerAtTime / DateUtils.MINUTE_IN_MILLIS);

        fire(alarm);

        // Exactly one zip is written, and its JSON holds both message bodies and the call's
        // number.
        File[] zips = backupFolder().listFiles((dir, name) -> name.endsWith(".zip"));
        assertEquals(1, zips.length);
        String json = zipText(zips[0]);
        assertTrue(json.contains("see you at noon") && json.contains("on my way") && json.contains("5550103"));
        List<BackupDetails> records = ViewModelProviders.of(activity).get(BackupRestoreViewModel.class).getBackupDetailsList();
        assertEquals(1, records.size());
        assertEquals(zips[0].getPath(), records.get(0).getBackupPath());
        // The alarm set after the backup is again tomorrow at 12:05.
        assertEquals(minuteOf(Calendar.DAY_OF_MONTH, 1, 12, 5), alarms().getNextScheduledAlarm().triggerAtTime / DateUtils.MINUTE_IN_MILLIS);
        Notification done = notifications().getAllNotifications().get(0);
        assertEquals("Backup Successfully Created", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        activity.finish();
        MainActivity home = AppRun.launchHome();
        // A fresh home screen reads the schedule back and shows the time as a 12-hour "hh:mm
        // AM/PM".
        assertEquals("Next Schedule Backup", text(home, R.id.tv_next_scheduled_title));
        assertEquals("At: 12:05 PM", text(home, R.id.tv_remain_time_backup));
    }

    @Test
    public void settingsMonthlyScheduleWithNotificationsOffBacksUpQuietlyAndUntickingRemovesIt() throws Exception {
        MainActivity activity = AppRun.launchHome();
        AppRun.tap(activity.findViewById(R.id.layout_setting));
        AppRun.tap(activity.findViewById(R.id.layout_backup_setting));
        // In the settings path, messages are ticked on the first page before going back to the
        // settings list.
        AppRun.tap(page(screen(activity), SetupFragmentOne.class).findViewById(R.id.cl_messages));
        activity.onBackPressed();
        View page = openSchedulePage(activity);
        AppRun.tap(page.findViewById(R.id.tv_advance_setting));
        // The advanced options must be opened before the disable-notification switch can be
        // tapped.
        AppRun.tap(page.findViewById(R.id.sw_disable_notification));

        AppRun.tap(page.findViewById(R.id.cb_weekly_backup));
        // Cancelling the weekly time picker leaves the box unticked and places no alarm.
        ShadowDialog.getLatestDialog().cancel();
        AppRun.settle();
        assertFalse(((CheckBox) page.findViewById(R.id.cb_weekly_backup)).isChecked());
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        AppRun.tap(page.findViewById(R.id.cb_monthly_backup));
        pickTime(7, 30);
        ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The first monthly alarm is expected one calendar month on at 7:30.
        assertEquals(minuteOf(Calendar.MONTH, 1, 7, 30), alarm.triggerAtTime / DateUtils.MINUTE_IN_MILLIS);

        fire(alarm);

        assertEquals(1, backupFolder().listFiles((dir, name) -> name.endsWith(".zip")).length);
        // One zip is written, but with notifications switched off none is posted.
        assertTrue(notifications().getAllNotifications().isEmpty());
        // Thirty days on, not a calendar month.
        assertEquals(minuteOf(Calendar.DAY_OF_MONTH, 30, 7, 30), alarms().peekNextScheduledAlarm().triggerAtTime / DateUtils.MINUTE_IN_MILLIS);

        activity.onBackPressed();
        AppRun.settle();
        // Reopening the page shows the monthly box still ticked and the time zero-padded as "At:
        // 07:30 AM".
        page = openSchedulePage(activity);
        assertTrue(((CheckBox) page.findViewById(R.id.cb_monthly_backup)).isChecked());
        assertEquals("At: 07:30 AM", ((TextView) page.findViewById(R.id.tv_monthly_time)).getText().toString());
        // Unticking the monthly box removes the alarm at once.
        AppRun.tap(page.findViewById(R.id.cb_monthly_backup));
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        activity.onBackPressed();
        AppRun.settle();
        // Two backs return to the main screen, which then reports that nothing is scheduled.
        activity.onBackPressed();
        AppRun.settle();
        assertEquals(R.id.mainFragment, AppRun.destination(activity));
        assertEquals("No Backup Scheduled", text(activity, R.id.tv_next_scheduled_title));
    }

    /** The alarm goes off: its broadcast reaches the receiver, and the service it starts runs. */
    private void fire(ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        AppRun.settle();
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
            assertNotNull(started);
        } while (started.getComponent() == null || !started.getComponent().getClassName().equals(BackupService.class.getName()));
        IntentServiceController<BackupService> service =
                Robolectric.buildIntentService(BackupService.class, started).create().startCommand(0, 1);
        AppRun.settle();
        service.destroy();
    }

    /** Answers the time picker that the schedule page opened, as a user who sets the time and confirms. */
    private static void pickTime(int hourOfDay, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hourOfDay, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
    }

    private static View openSchedulePage(MainActivity activity) {
        // The id is used as spelled in the resources.
        AppRun.tap(activity.findViewById(R.id.layout_scheudle_backup_setting));
        return page(screen(activity), SetupFragmentThree.class);
    }

    /**
     * The page shown now is the primary navigation fragment of the nav host's child manager.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Wizard pages are child fragments of the given fragment; the first of the wanted class gives
     * its view, and none at all fails the test.
     */
    private static View page(Fragment pager, Class<? extends Fragment> type) {
        for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Today at the given time, moved on by amount of field, in whole minutes since the epoch. */
    private static long minuteOf(int field, int amount, int hourOfDay, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        cal.add(field, amount);
        return cal.getTimeInMillis() / DateUtils.MINUTE_IN_MILLIS;
    }

    private File backupFolder() {
        // Backups are written to a folder named after the app inside the external files directory.
        return new File(app.getExternalFilesDir(null), app.getString(R.string.app_name));
    }

    /**
     * Every entry is decoded as UTF-8 and joined, so contains() searches the whole archive.
     */
    private static String zipText(File zip) throws Exception {
        StringBuilder text = new StringBuilder();
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(file.entries())) {
                try (InputStream in = file.getInputStream(entry)) {
                    text.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        return text.toString();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
