package com.example.smsbackup.managers;

import com.example.smsbackup.helper.LogHelper;

/**
 * Records app events. No analytics service is part of the app, so events go to the log.
 */
public class AnalyticsManager {

    private static final String TAG = "AnalyticsManager";
    private static AnalyticsManager manager;

    public static AnalyticsManager getInstance() {
        if (manager == null) {
            manager = new AnalyticsManager();
        }
        return manager;
    }

    public void sendAnalytics(String category, String action) {
        LogHelper.d(TAG, category + ": " + action);
    }
}
