/*
 * Makes SetupFragmentTwo injectable through dagger-android with a class-keyed subcomponent
 * factory.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.SetupFragmentTwo;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeSetupFragmentTwo.SetupFragmentTwoSubcomponent.class)
public abstract class BuilderModule_ContributeSetupFragmentTwo {
  private BuilderModule_ContributeSetupFragmentTwo() {}

  @Binds
  @IntoMap
  @ClassKey(SetupFragmentTwo.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupFragmentTwoSubcomponent.Factory builder);

  /**
   * Each injection gets its own unscoped subcomponent holding the fragment instance.
   */
  @Subcomponent
  public interface SetupFragmentTwoSubcomponent extends AndroidInjector<SetupFragmentTwo> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupFragmentTwo> {}
  }
}
