/*
 * Runs one SMS backup per start request as a foreground intent service, and arms the next backup
 * alarm when the service is torn down. onCreate loads the settings model from the injected
 * repository. onHandleIntent posts an ongoing progress notification and calls the repository's
 * backup routine on the worker thread. onDestroy then reads the same settings to work out the next
 * run time from the saved schedule time and interval, and schedules a broadcast to
 * AlarmManagerReceiver for that moment.
 */
package com.example.smsbackup.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.receiver.AlarmManagerReceiver;
import com.example.smsbackup.repository.BackupRestoreRepository;

import dagger.android.DaggerIntentService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class BackupService extends DaggerIntentService {

    private static final String TAG = "BackupService";
    /**
     * Obtained in onCreate and read again in onDestroy to decide whether and when to reschedule.
     */
    private SettingsModel mSettingsModel;

    @Inject
    BackupRestoreRepository backupRestoreRepository;

    public BackupService() {
        super("Backup");
    }

    @Override
    public void onCreate() {
        // super.onCreate must run first, because DaggerIntentService injects
        // backupRestoreRepository there; without it the next line would read a null field.
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        mSettingsModel = backupRestoreRepository.getSettingsModel();
    }

    private final int NOTIFICATION_ID = 1;
    private final String NOTIFICATION_CHANNEL_ID = "drive_upload_channel_id", NOTIFICATION_CHANNEL_NAME =  "drive_upload_channel_name";

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Null intents are skipped, so neither the notification nor the backup happens for them.
        if (intent != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Max 0, progress 0 and indeterminate true give a running bar with no percentage,
            // since no progress is reported during the backup.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).setContentTitle("Backup Process")
                    .setProgress(0, 0, true)
                    .setSmallIcon(R.mipmap.ic_launcher);

            // From Android O a notification must name an existing channel, so the channel is
            // created before startForeground posts the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Puts the service in the foreground before the long backup call so that it runs with
            // a visible notification.
            startForeground(NOTIFICATION_ID, notificationBuilder.build());

            // Runs synchronously on the IntentService worker thread; onDestroy follows once the
            // queued intents have been handled.
            backupRestoreRepository.initBackupProcess();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");

        Calendar cal = Calendar.getInstance();

        // The next alarm is computed only when scheduling is enabled; otherwise no alarm is set
        // here.
        if (mSettingsModel.isSchedulingEnabled()){
            String time =  mSettingsModel.getSchedulingTime();
            // An input shorter than eight characters throws inside this block and is ignored,
            // leaving the calendar at the current time before the interval shift below.
            try {// expects "hh:mm AM" or "hh:mm PM"
                if(!time .equals("")){
                    // Relies on fixed positions: the hour at indexes 0-1, the minutes at 3-4 and
                    // the AM/PM marker at 6-7.
                    int hr = Integer.parseInt(time.substring(0,2));
                    int min = Integer.parseInt(time.substring(3,5));
                    String amPm = time.substring(6,8);
                    // Converts 12-hour to 24-hour time: 12 is first mapped to 0, so "12:30 AM"
                    // becomes 0:30, "12:30 PM" becomes 12:30 and "07:15 PM" becomes 19:15.
                    if(hr == 12){
                        hr = 0;
                    }
                    if(amPm.equals("PM")){
                        hr = hr + 12;
                    }
                    cal.setTimeInMillis(System.currentTimeMillis());
                    cal.set(Calendar.HOUR_OF_DAY, hr);
                    cal.set(Calendar.MINUTE, min);
                    cal.set(Calendar.SECOND, 00);
                }
                else{
                    // An empty schedule time means midnight at the start of today.
                    cal.setTimeInMillis(System.currentTimeMillis());
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 00);
                }
            }
            catch (StringIndexOutOfBoundsException ex){}

            // The chosen time is on today's date, so the interval moves it forward: daily adds 1
            // day, weekly 7 and monthly a fixed 30. If no interval matches, the alarm stays at
            // today's time.
            if(mSettingsModel.getSchedulingBackupInterval().contains("backup_daily")){
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            if(mSettingsModel.getSchedulingBackupInterval().contains("backup_weekly")){
                cal.add(Calendar.DAY_OF_MONTH, 7);
            }
            if(mSettingsModel.getSchedulingBackupInterval().contains("backup_monthly")){
                cal.add(Calendar.DAY_OF_MONTH, 30);
            }
            // Records the day the alarm was set, using the pattern day, short month name and year
            // in the device locale.
            SharedPrefHelper.writeString("alarm_set_day",new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()));
            scheduleBackup(cal);
        }
        else {
            mSettingsModel.setSchedulingEnabled(false);
        }
        // true also removes the progress notification before the service ends.
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Arms an exact wake-up alarm. The fixed request code 1 with FLAG_UPDATE_CURRENT yields a
     * matching PendingIntent each time, so each call replaces the earlier alarm instead of adding
     * one.
     */
    private void scheduleBackup(Calendar calendar) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // getSystemService may return null; in that case a toast is shown and no alarm is set.
        if (alarmManager == null) {
            ToastHelper.makeToast("Scheduling Error");
            return;
        }
        Intent alarmIntent = new Intent(this, AlarmManagerReceiver.class).setAction("action_alarm");
        PendingIntent pendingIntent = PendingIntent.getBroadcast
                (this, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
