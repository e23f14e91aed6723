/*
 * Dagger members injector for RestoreActivity that fills its injected fields. injectMembers first
 * sets the Android injector through the base activity's injector, then assigns the view model
 * factory from its provider. Both providers are asked for a fresh value on every injection.
 */
package com.example.smsbackup.views.activities;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RestoreActivity_MembersInjector implements MembersInjector<RestoreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public RestoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<RestoreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new RestoreActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(RestoreActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(RestoreActivity instance,
      ViewModelProviderFactory providerFactory) {
    // Direct field write, which works because providerFactory is package-private and this class
    // shares the activity's package.
    instance.providerFactory = providerFactory;
  }
}
