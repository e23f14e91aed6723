/*
 * Sets the BackupRestoreRepository field of a BackupService, reading a value from the provider on
 * each injectMembers call. create only wraps a provider into a new injector. The static
 * injectBackupRestoreRepository assigns the field directly, so that field must stay non-private
 * and in this package.
 */
package com.example.smsbackup.service;

import com.example.smsbackup.repository.BackupRestoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupService_MembersInjector implements MembersInjector<BackupService> {
  private final Provider<BackupRestoreRepository> backupRestoreRepositoryProvider;

  public BackupService_MembersInjector(
      Provider<BackupRestoreRepository> backupRestoreRepositoryProvider) {
    this.backupRestoreRepositoryProvider = backupRestoreRepositoryProvider;
  }

  public static MembersInjector<BackupService> create(
      Provider<BackupRestoreRepository> backupRestoreRepositoryProvider) {
    return new BackupService_MembersInjector(backupRestoreRepositoryProvider);
  }

  @Override
  public void injectMembers(BackupService instance) {
    injectBackupRestoreRepository(instance, backupRestoreRepositoryProvider.get());
  }

  public static void injectBackupRestoreRepository(BackupService instance,
      BackupRestoreRepository backupRestoreRepository) {
    instance.backupRestoreRepository = backupRestoreRepository;
  }
}
