/*
 * Fills the injectable fields of BackupsListFragment. injectMembers first sets the DaggerFragment
 * Android injector from one provider, then assigns providerFactory from the other. Both providers
 * are queried on every call, so whether fragments share a factory depends on the bindings behind
 * them. create is a static shorthand for the constructor.
 */
package com.example.smsbackup.views.fragments;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BackupsListFragment_MembersInjector implements MembersInjector<BackupsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public BackupsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<BackupsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new BackupsListFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(BackupsListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(BackupsListFragment instance,
      ViewModelProviderFactory providerFactory) {
    // Assigns the field directly, which works because providerFactory is public in
    // BackupsListFragment.
    instance.providerFactory = providerFactory;
  }
}
