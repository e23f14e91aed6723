/*
 * Injects the members of MyBackupsFragment. The only member is the android injector that
 * DaggerFragment needs, and it is taken from the held provider on each injectMembers call. The
 * constructor and create only store that provider, so nothing is resolved until injection runs.
 */
package com.example.smsbackup.views.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyBackupsFragment_MembersInjector implements MembersInjector<MyBackupsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyBackupsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MyBackupsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyBackupsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyBackupsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
