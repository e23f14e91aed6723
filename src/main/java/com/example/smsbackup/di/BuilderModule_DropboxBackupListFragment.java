/*
 * Lets DropboxBackupListFragment be injected via dagger-android; the module is named after the
 * contributing method dropboxBackupListFragment, which has no contribute prefix.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.DropboxBackupListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_DropboxBackupListFragment.DropboxBackupListFragmentSubcomponent.class)
public abstract class BuilderModule_DropboxBackupListFragment {
  private BuilderModule_DropboxBackupListFragment() {}

  /**
   * Places the subcomponent factory in the multibound map under DropboxBackupListFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(DropboxBackupListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DropboxBackupListFragmentSubcomponent.Factory builder);

  /**
   * Each create call wraps one fragment in a new unscoped subcomponent.
   */
  @Subcomponent
  public interface DropboxBackupListFragmentSubcomponent extends AndroidInjector<DropboxBackupListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DropboxBackupListFragment> {}
  }
}
