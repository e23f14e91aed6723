package com.example.smsbackup.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.smsbackup.service.BackupService;

/**
 * Receives the scheduled backup alarm and starts BackupService, which takes the backup and sets
 * the next alarm.
 */
public class AlarmManagerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("action_alarm".equals(intent.getAction())) {
            Intent serviceIntent = new Intent(context, BackupService.class);
            // From O on a background app may only start a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }
}
