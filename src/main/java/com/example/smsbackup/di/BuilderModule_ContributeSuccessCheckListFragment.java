/*
 * Registers SuccessCheckListFragment in the dagger-android factory map so the fragment can have
 * its @Inject members filled when it requests injection.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.SuccessCheckListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeSuccessCheckListFragment.SuccessCheckListFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeSuccessCheckListFragment {
  private BuilderModule_ContributeSuccessCheckListFragment() {}

  /**
   * Keyed by the exact class; lookup fails for a type with no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SuccessCheckListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuccessCheckListFragmentSubcomponent.Factory builder);

  /**
   * A new unscoped subcomponent wraps each fragment instance passed in.
   */
  @Subcomponent
  public interface SuccessCheckListFragmentSubcomponent extends AndroidInjector<SuccessCheckListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessCheckListFragment> {}
  }
}
