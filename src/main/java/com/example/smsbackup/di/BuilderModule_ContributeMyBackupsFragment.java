/*
 * Connects MyBackupsFragment to dagger-android by binding its subcomponent factory under the
 * fragment's class key.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.MyBackupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeMyBackupsFragment.MyBackupsFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeMyBackupsFragment {
  private BuilderModule_ContributeMyBackupsFragment() {}

  /**
   * Without this map entry, injecting the fragment fails at run time because no factory is found
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MyBackupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyBackupsFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected instance.
   */
  @Subcomponent
  public interface MyBackupsFragmentSubcomponent extends AndroidInjector<MyBackupsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyBackupsFragment> {}
  }
}
