package com.example.smsbackup.helper;

import android.content.res.Resources;

import com.example.smsbackup.BaseApplication;

/**
 * Reaches the app's resources from code that holds no Context.
 */
public class ResourcesHelper {

    public static Resources getInstance() {
        return BaseApplication.getContext().getResources();
    }

    public static String getString(int resId) {
        return getInstance().getString(resId);
    }
}
