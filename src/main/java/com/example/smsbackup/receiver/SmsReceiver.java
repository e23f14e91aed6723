/*
 * Broadcast receiver with an empty onReceive; any broadcast delivered to it has no effect.
 */
package com.example.smsbackup.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
