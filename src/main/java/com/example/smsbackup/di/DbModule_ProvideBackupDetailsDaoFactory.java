/*
 * Supplies a BackupDetailsDao to Dagger: each get() asks the AppDatabase provider for a database
 * and passes it to DbModule's provideBackupDetailsDao. create() and the constructor only store the
 * module and the provider. The static provide method is shared by get() and by callers that hold
 * their own DbModule, and it throws a NullPointerException if the module returns null.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.db.AppDatabase;
import com.example.smsbackup.db.dao.BackupDetailsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideBackupDetailsDaoFactory implements Factory<BackupDetailsDao> {
    private final DbModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DbModule_ProvideBackupDetailsDaoFactory(DbModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Nothing is cached here, so each call asks appDatabaseProvider again.
     */
    @Override
    public BackupDetailsDao get() {
        return provideBackupDetailsDao(module, appDatabaseProvider.get());
    }

    public static DbModule_ProvideBackupDetailsDaoFactory create(DbModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new DbModule_ProvideBackupDetailsDaoFactory(module, appDatabaseProvider);
    }

    public static BackupDetailsDao provideBackupDetailsDao(DbModule instance,
            AppDatabase appDatabase) {
        return Preconditions.checkNotNull(instance.provideBackupDetailsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
