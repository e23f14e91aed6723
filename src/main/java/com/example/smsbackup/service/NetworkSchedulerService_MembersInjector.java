/*
 * Sets the BackupRestoreRepository field of a NetworkSchedulerService, taking a value from the
 * provider on each injectMembers call. create wraps a provider into a new injector. The static
 * injectBackupRestoreRepository assigns the field directly, so that field must stay non-private
 * and in this package.
 */
package com.example.smsbackup.service;

import com.example.smsbackup.repository.BackupRestoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkSchedulerService_MembersInjector implements MembersInjector<NetworkSchedulerService> {
  private final Provider<BackupRestoreRepository> backupRestoreRepositoryProvider;

  public NetworkSchedulerService_MembersInjector(
      Provider<BackupRestoreRepository> backupRestoreRepositoryProvider) {
    this.backupRestoreRepositoryProvider = backupRestoreRepositoryProvider;
  }

  public static MembersInjector<NetworkSchedulerService> create(
      Provider<BackupRestoreRepository> backupRestoreRepositoryProvider) {
    return new NetworkSchedulerService_MembersInjector(backupRestoreRepositoryProvider);
  }

  @Override
  public void injectMembers(NetworkSchedulerService instance) {
    injectBackupRestoreRepository(instance, backupRestoreRepositoryProvider.get());
  }

  public static void injectBackupRestoreRepository(NetworkSchedulerService instance,
      BackupRestoreRepository backupRestoreRepository) {
    instance.backupRestoreRepository = backupRestoreRepository;
  }
}
