/*
 * Shows a long toast through the application context, so callers need no activity.
 */
package com.example.smsbackup.helper;

import android.widget.Toast;

import com.example.smsbackup.BaseApplication;

public class ToastHelper {

    public static void makeToast(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
