/*
 * Provides a service that overrides only onBind, returning null so that no client can bind to it.
 */
package com.example.smsbackup.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class HeadlessSmsSendService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
