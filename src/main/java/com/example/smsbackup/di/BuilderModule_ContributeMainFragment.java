/*
 * Entry that lets MainFragment request dagger-android injection, keyed by its class in the map of
 * injector factories.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeMainFragment.MainFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeMainFragment {
  /**
   * Private constructor: the module only declares abstract bindings, so Dagger needs no instance
   * of it.
   */
  private BuilderModule_ContributeMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    /**
     * Extends the library factory type without adding methods.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
