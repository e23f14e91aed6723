/*
 * Makes GDriveBackupListFragment injectable by mapping its class to the nested subcomponent's
 * factory; the module name comes from the method gDriveBackupListFragment.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.GDriveBackupListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_GDriveBackupListFragment.GDriveBackupListFragmentSubcomponent.class)
public abstract class BuilderModule_GDriveBackupListFragment {
  private BuilderModule_GDriveBackupListFragment() {}

  /**
   * Duplicate keys in the map fail at build time, so this fragment must be contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(GDriveBackupListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GDriveBackupListFragmentSubcomponent.Factory builder);

  /**
   * Unscoped, one per injection.
   */
  @Subcomponent
  public interface GDriveBackupListFragmentSubcomponent extends AndroidInjector<GDriveBackupListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GDriveBackupListFragment> {}
  }
}
