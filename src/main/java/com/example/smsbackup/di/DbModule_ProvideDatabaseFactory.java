/*
 * Supplies the AppDatabase binding for dependency injection. Each get() takes the Application from
 * its provider and asks DbModule.provideDatabase to build the database. A null result is rejected
 * by the static helper. This factory keeps no instance, so each get() reaches the module method
 * again.
 */
package com.example.smsbackup.di;

import android.app.Application;

import com.example.smsbackup.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
    private final DbModule module;

    private final Provider<Application> applicationProvider;

    public DbModule_ProvideDatabaseFactory(DbModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        // Calls the module on every get(); any reuse of one database instance must come from the
        // module or the component.
        return provideDatabase(module, applicationProvider.get());
    }

    public static DbModule_ProvideDatabaseFactory create(DbModule module,
            Provider<Application> applicationProvider) {
        return new DbModule_ProvideDatabaseFactory(module, applicationProvider);
    }

    public static AppDatabase provideDatabase(DbModule instance, Application application) {
        // A null database from the module throws NullPointerException here rather than reaching
        // injected fields.
        return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
