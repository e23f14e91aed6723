/*
 * Fills MainActivity's injected fields from three providers, all held from construction. Values
 * are fetched only when injectMembers runs, so creating the injector fetches nothing.
 * injectMembers first sets the Android injector that MainActivity inherits from
 * DaggerAppCompatActivity, then the view-model factory, then the billing manager. The static
 * inject methods assign the fields directly, so those fields must stay visible to this package.
 */
package com.example.smsbackup.views.activities;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.managers.InAppBillingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<InAppBillingManager> billingManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<InAppBillingManager> billingManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Only wraps the providers. Each injection later calls get() on each provider once.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<InAppBillingManager> billingManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited field is handled by the superclass's own injector, before this class's two
    // fields are set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectProviderFactory(MainActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectBillingManager(MainActivity instance,
      InAppBillingManager billingManager) {
    // A plain assignment with no null check. Whatever the provider returns, null included, lands
    // in the field.
    instance.billingManager = billingManager;
  }
}
