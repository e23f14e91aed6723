/*
 * Supplies a SettingsModelDao to Dagger: each get() asks the AppDatabase provider for a database
 * and passes it to DbModule's provideSettingsModelDao. create() and the constructor only store the
 * module and the provider. The static provide method is shared by get() and by callers that hold
 * their own DbModule, and it throws a NullPointerException if the module returns null.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.db.AppDatabase;
import com.example.smsbackup.db.dao.SettingsModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideSettingsModelDaoFactory implements Factory<SettingsModelDao> {
    private final DbModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DbModule_ProvideSettingsModelDaoFactory(DbModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Nothing is cached here, so each call asks appDatabaseProvider again.
     */
    @Override
    public SettingsModelDao get() {
        return provideSettingsModelDao(module, appDatabaseProvider.get());
    }

    public static DbModule_ProvideSettingsModelDaoFactory create(DbModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new DbModule_ProvideSettingsModelDaoFactory(module, appDatabaseProvider);
    }

    public static SettingsModelDao provideSettingsModelDao(DbModule instance,
            AppDatabase appDatabase) {
        return Preconditions.checkNotNull(instance.provideSettingsModelDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
