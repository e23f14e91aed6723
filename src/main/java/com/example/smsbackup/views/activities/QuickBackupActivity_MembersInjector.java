/*
 * Sets QuickBackupActivity's two injected fields: the Android injector it inherits from
 * DaggerAppCompatActivity, and the view-model factory. The activity passes that factory to
 * ViewModelProviders to obtain its BackupRestoreViewModel. Both values come from providers and are
 * fetched only inside injectMembers.
 */
package com.example.smsbackup.views.activities;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuickBackupActivity_MembersInjector implements MembersInjector<QuickBackupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public QuickBackupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<QuickBackupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new QuickBackupActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(QuickBackupActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The activity reads providerFactory in onCreate, so this assignment has to have run before
    // then. Otherwise ViewModelProviders receives a null factory.
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(QuickBackupActivity instance,
      ViewModelProviderFactory providerFactory) {
    // Direct field write, so providerFactory must stay visible to this package.
    instance.providerFactory = providerFactory;
  }
}
