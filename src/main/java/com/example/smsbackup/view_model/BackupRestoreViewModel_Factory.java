/*
 * Builds a new BackupRestoreViewModel each time get() runs. get() first asks the repository
 * provider for a repository, then hands it to newInstance. create and newInstance let callers
 * build the factory, or a view model, without calling the constructors themselves.
 */
package com.example.smsbackup.view_model;

import com.example.smsbackup.repository.BackupRestoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupRestoreViewModel_Factory implements Factory<BackupRestoreViewModel> {
  private final Provider<BackupRestoreRepository> repositoryProvider;

  public BackupRestoreViewModel_Factory(Provider<BackupRestoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BackupRestoreViewModel get() {
    // The provider is asked on every call. Whether callers share one repository therefore depends
    // only on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static BackupRestoreViewModel_Factory create(
      Provider<BackupRestoreRepository> repositoryProvider) {
    return new BackupRestoreViewModel_Factory(repositoryProvider);
  }

  public static BackupRestoreViewModel newInstance(BackupRestoreRepository repository) {
    return new BackupRestoreViewModel(repository);
  }
}
