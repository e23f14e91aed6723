/*
 * Hooks SetupFragmentThree into dagger-android by keying its subcomponent factory on the fragment
 * class.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.SetupFragmentThree;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeSetupFragmentThree.SetupFragmentThreeSubcomponent.class)
public abstract class BuilderModule_ContributeSetupFragmentThree {
  private BuilderModule_ContributeSetupFragmentThree() {}

  /**
   * A matching key elsewhere in the graph would clash and fail the build; each setup fragment has
   * its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupFragmentThree.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupFragmentThreeSubcomponent.Factory builder);

  /**
   * Unscoped, built per injection.
   */
  @Subcomponent
  public interface SetupFragmentThreeSubcomponent extends AndroidInjector<SetupFragmentThree> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupFragmentThree> {}
  }
}
