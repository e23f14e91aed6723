/*
 * Lazily creates one instance bound to the application context and posts two notifications that
 * open MainActivity when tapped: a plain message under id 0 and a progress notification under id
 * 1. Both methods write into the same builder field. createNotification starts a fresh builder,
 * while showProgressNotification reuses whatever is there, so options set by one call stay for the
 * next unless overwritten. On Android O and later a channel is created before its id is given to
 * the builder, and posting is skipped whenever the "disable_notifications" preference is true.
 */
package com.example.smsbackup.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.views.activities.MainActivity;

public class NotificationHelper {

    /**
     * Used both as the id of the plain notification and as the request code of every PendingIntent
     * here.
     */
    private static final int NOTIFICATION_ID = 0;
    private static NotificationHelper mInstance;
    private NotificationManager mNotificationManager;
    private Context mContext;
    private NotificationCompat.Builder mBuilder;
    private final static String NOTIFICATION_CHANNEL_ID = "10001";
    private final static String NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME";
    /**
     * Held so that showProgressNotification creates the default channel only once per instance;
     * createNotification builds a local channel instead.
     */
    private NotificationChannel notificationChannel;
    private static final int PROGRESS_NOTIFICATION_ID = 1;
    private final static String PROGRESS_CHANNEL_ID = "10002";

    /**
     * The first call fixes the context for the life of the instance.
     */
    public static NotificationHelper getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationHelper(BaseApplication.getContext());
        }
        return mInstance;
    }

    private NotificationHelper(Context context) {
        mContext = context;
    }

    public void createNotification(String title, String message) {
        Intent notificationIntent = new Intent(mContext, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both methods use request code 0 with FLAG_UPDATE_CURRENT, so they resolve to one
        // PendingIntent that each call updates rather than duplicates.
        PendingIntent intent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A new builder here discards progress and ongoing settings left by
        // showProgressNotification.
        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder
                .setSmallIcon(R.drawable.ic_noti)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(intent);

        mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // On O and later a notification without a valid channel is not shown, so the channel is
        // created and assigned before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            android.app.NotificationChannel notificationChannel =
                    new android.app.NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            if (mNotificationManager != null) {
                mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // The preference is read on every call, so toggling it takes effect at the next
        // notification.
        if (mNotificationManager != null && !SharedPrefHelper.readBoolean("disable_notifications")) {
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * The case depends on maxProgress: 0 gives an indeterminate bar with sound, -1 cancels
     * notification 1, and any other value shows a determinate bar. For example, max 10 and current
     * 3 give the text "3/10" and a bar 30% full.
     */
    public void showProgressNotification(String title, String message, int maxProgress, int currentProgress) {
        if (mNotificationManager == null) {
            mNotificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Reuses the builder left by an earlier call, so flags such as ongoing from a determinate
        // update stay set on a later indeterminate one.
        if (mBuilder == null) {
            mBuilder = new NotificationCompat.Builder(mContext);
        }

        Intent notificationIntent = new Intent(mContext, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent intent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (maxProgress == 0) {
            mBuilder.setSmallIcon(R.drawable.ic_noti)
                    .setContentTitle(title)
                    .setSubText(message)
                    .setAutoCancel(true)
                    .setProgress(0, 0, true)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(intent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is set only while the field is still null, so on later calls the
                // builder keeps the channel id it already had.
                if (notificationChannel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    notificationChannel =
                            new android.app.NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    if (mNotificationManager != null) {
                        mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            }
        } else {
            mBuilder.setSmallIcon(R.drawable.ic_noti)
                    .setContentTitle(title)
                    .setSubText(message)
                    .setContentText(currentProgress + "/" + maxProgress)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setProgress(maxProgress, currentProgress, false)
                    .setContentIntent(intent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationChannel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    notificationChannel =
                            new android.app.NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    if (mNotificationManager != null) {
                        mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                // Determinate progress goes to its own low-importance channel, since a channel's
                // importance cannot be raised again once lowered.
                NotificationChannel progressChannel = new NotificationChannel(PROGRESS_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                // Runs on every determinate update; creating a channel whose id already exists
                // does not add a second channel.
                if (mNotificationManager != null) {
                    mBuilder.setChannelId(PROGRESS_CHANNEL_ID);
                    mNotificationManager.createNotificationChannel(progressChannel);
                }
            }
        }
        if (mNotificationManager != null) {
            // Cancelling by id also removes an ongoing notification that the user could not swipe
            // away.
            if (SharedPrefHelper.readBoolean("disable_notifications") || maxProgress == -1) {
                mNotificationManager.cancel(PROGRESS_NOTIFICATION_ID);
            } else {
                mNotificationManager.notify(PROGRESS_NOTIFICATION_ID, mBuilder.build());
            }
        }

    }
}
