/*
 * Registers SelectionFragment with dagger-android: the class key selects this module's
 * subcomponent factory when the fragment asks to be injected.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.SelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeSelectionFragment.SelectionFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeSelectionFragment {
  private BuilderModule_ContributeSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectionFragmentSubcomponent.Factory builder);

  /**
   * Create takes the fragment instance itself and binds it inside the new subcomponent for that
   * one injection.
   */
  @Subcomponent
  public interface SelectionFragmentSubcomponent extends AndroidInjector<SelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectionFragment> {}
  }
}
