/*
 * Binds a factory that builds an injector for SetupFragmentOne, stored under that class so
 * dagger-android finds it at injection time.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.SetupFragmentOne;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeSetupFragmentOne.SetupFragmentOneSubcomponent.class)
public abstract class BuilderModule_ContributeSetupFragmentOne {
  private BuilderModule_ContributeSetupFragmentOne() {}

  @Binds
  @IntoMap
  @ClassKey(SetupFragmentOne.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupFragmentOneSubcomponent.Factory builder);

  @Subcomponent
  public interface SetupFragmentOneSubcomponent extends AndroidInjector<SetupFragmentOne> {
    /**
     * Inherits create from the library factory, which wraps one SetupFragmentOne in a fresh
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupFragmentOne> {}
  }
}
