package com.example.smsbackup.di;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
class AppModule {

    /**
     * This method returns the Application class, because the Application class extends the Context class,
     * and we have defined the return type as Context, whenever a class request Context,
     * it will be provided with the instance of the Application class
     */
    @Singleton
    @Provides
    Context provideContext(Application application) {
        // Every request gets this same Application object, so an injected Context never refers to
        // an Activity.
        return application;
    }

}
