/*
 * No-op logging entry points: both methods ignore their arguments.
 */
package com.example.smsbackup.helper;

public class LogHelper {

    public static void d(String TAG, String message) {
    }

    public static void e(String TAG, String message) {
    }
}
