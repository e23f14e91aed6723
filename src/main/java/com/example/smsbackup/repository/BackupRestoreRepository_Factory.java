/*
 * Builds BackupRestoreRepository instances for Dagger from three providers: a context, the backup
 * details DAO and the settings DAO. The static create method wraps the providers into a factory.
 * newInstance builds a repository from ready values, and get resolves each provider and passes the
 * results to it. Nothing is cached here, so every get call constructs a new repository.
 */
package com.example.smsbackup.repository;

import android.content.Context;

import com.example.smsbackup.db.dao.BackupDetailsDao;
import com.example.smsbackup.db.dao.SettingsModelDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupRestoreRepository_Factory implements Factory<BackupRestoreRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<BackupDetailsDao> backupDetailsDaoProvider;

  private final Provider<SettingsModelDao> settingsModelDaoProvider;

  public BackupRestoreRepository_Factory(Provider<Context> contextProvider,
      Provider<BackupDetailsDao> backupDetailsDaoProvider,
      Provider<SettingsModelDao> settingsModelDaoProvider) {
    this.contextProvider = contextProvider;
    this.backupDetailsDaoProvider = backupDetailsDaoProvider;
    this.settingsModelDaoProvider = settingsModelDaoProvider;
  }

  @Override
  public BackupRestoreRepository get() {
    // Each provider is resolved on every call, in constructor argument order: context, backup
    // details DAO, then settings DAO.
    return newInstance(contextProvider.get(), backupDetailsDaoProvider.get(), settingsModelDaoProvider.get());
  }

  public static BackupRestoreRepository_Factory create(Provider<Context> contextProvider,
      Provider<BackupDetailsDao> backupDetailsDaoProvider,
      Provider<SettingsModelDao> settingsModelDaoProvider) {
    return new BackupRestoreRepository_Factory(contextProvider, backupDetailsDaoProvider, settingsModelDaoProvider);
  }

  public static BackupRestoreRepository newInstance(Context context,
      BackupDetailsDao backupDetailsDao, SettingsModelDao settingsModelDao) {
    return new BackupRestoreRepository(context, backupDetailsDao, settingsModelDao);
  }
}
