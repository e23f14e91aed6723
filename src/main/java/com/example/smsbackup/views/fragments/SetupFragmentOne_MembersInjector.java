/*
 * Supplies SetupFragmentOne's dependencies: injectMembers first hands the Android injector to
 * DaggerFragment's own injector, then assigns a ViewModelProviderFactory taken from its provider
 * to the providerFactory field.
 */
package com.example.smsbackup.views.fragments;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SetupFragmentOne_MembersInjector implements MembersInjector<SetupFragmentOne> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public SetupFragmentOne_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<SetupFragmentOne> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new SetupFragmentOne_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  /**
   * Each injection calls get() on both providers, so the instances come from whatever scoping
   * those providers apply.
   */
  @Override
  public void injectMembers(SetupFragmentOne instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as the fragment.
   */
  public static void injectProviderFactory(SetupFragmentOne instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
