package com.example.smsbackup.helper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.smsbackup.BaseApplication;

/**
 * Reads and writes the app's default preferences. Missing values read as false, 0 and "".
 */
public class SharedPrefHelper {

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getContext());
    }

    public static boolean readBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void writeBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int readInteger(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void writeInteger(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * A missing key returns the "" literal itself, which callers compare with != "".
     */
    public static String readString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void writeString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
