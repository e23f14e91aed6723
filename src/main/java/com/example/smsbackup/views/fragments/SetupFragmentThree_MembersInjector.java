/*
 * Fills the two injected fields of a SetupFragmentThree. The Android injector is set through
 * DaggerFragment's injector, then providerFactory by direct field assignment. Each Provider's get
 * is called once per injectMembers call.
 */
package com.example.smsbackup.views.fragments;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SetupFragmentThree_MembersInjector implements MembersInjector<SetupFragmentThree> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public SetupFragmentThree_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<SetupFragmentThree> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new SetupFragmentThree_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(SetupFragmentThree instance) {
    // The base-class field is set before this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so providerFactory must stay non-private and this class must stay
   * in the fragment's package.
   */
  public static void injectProviderFactory(SetupFragmentThree instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
