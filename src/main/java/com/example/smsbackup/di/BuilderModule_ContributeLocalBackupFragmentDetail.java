/*
 * Maps BackupsListFragment to a subcomponent factory so dagger-android can inject it; the module's
 * name follows the contributing method, not the fragment class.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.BackupsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeLocalBackupFragmentDetail.BackupsListFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeLocalBackupFragmentDetail {
  private BuilderModule_ContributeLocalBackupFragmentDetail() {}

  @Binds
  @IntoMap
  @ClassKey(BackupsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupsListFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new unscoped subcomponent around the fragment passed to create.
   */
  @Subcomponent
  public interface BackupsListFragmentSubcomponent extends AndroidInjector<BackupsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupsListFragment> {}
  }
}
