/*
 * Registers how BackupDetailFragment gets injected: a subcomponent factory, stored under the
 * fragment's class key, that dagger-android looks up when the fragment requests injection.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.BackupDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeBackupDetailFragment.BackupDetailFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeBackupDetailFragment {
  private BuilderModule_ContributeBackupDetailFragment() {}

  /**
   * Duplicate class keys in this map fail the Dagger build, so each injectee may appear only once.
   */
  @Binds
  @IntoMap
  @ClassKey(BackupDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BackupDetailFragmentSubcomponent extends AndroidInjector<BackupDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupDetailFragment> {}
  }
}
