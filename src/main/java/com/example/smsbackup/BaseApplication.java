/*
 * Starts the app as a Dagger application and makes state readable from anywhere through static
 * members. A count of started activities, kept by a lifecycle callback, drives the foreground
 * flag. onCreate stores the instance before calling super, and applicationInjector hands this
 * application to the component builder.
 */
package com.example.smsbackup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.example.smsbackup.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * Builds the Dagger component and keeps the static state the rest of the app reads: the
 * application itself, whether one of its activities is started, and the quick backup choice.
 */
public class BaseApplication extends DaggerApplication {

    private static BaseApplication instance;
    public static boolean isAppForeground = false;
    public static boolean isQuickBackupSelected = false;
    /**
     * Counts activities that are between onStart and onStop. For example, starting A, starting B
     * and then stopping A leaves 1, so the app still counts as foreground.
     */
    private int startedActivities = 0;

    @Override
    public void onCreate() {
        // This is set before super.onCreate, so anything reached during super.onCreate can already
        // read the application through getContext or getInstance.
        instance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                isAppForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // The flag is derived from the count instead of being set to false. When one
                // activity opens another, the new one starts before the old one stops, so the flag
                // stays true during the switch.
                isAppForeground = startedActivities > 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    /**
     * Returns null if it is called before onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
