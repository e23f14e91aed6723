/*
 * Fills the injectable fields of BackupDetailFragment. injectMembers first sets the DaggerFragment
 * Android injector from one provider, then assigns providerFactory from the other. Each call asks
 * both providers for a value, so whether fragments share a factory depends on how those providers
 * are bound. create is a static shorthand for the constructor.
 */
package com.example.smsbackup.views.fragments;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BackupDetailFragment_MembersInjector implements MembersInjector<BackupDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public BackupDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<BackupDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new BackupDetailFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(BackupDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(BackupDetailFragment instance,
      ViewModelProviderFactory providerFactory) {
    // Assigns the field directly, which works because providerFactory is package-private and this
    // class sits in the same package.
    instance.providerFactory = providerFactory;
  }
}
