/*
 * Gives SettingsFragment an injector factory in the class-keyed map that dagger-android reads to
 * inject fragments.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeSettingsFragment {
  private BuilderModule_ContributeSettingsFragment() {}

  /**
   * The key is exactly SettingsFragment.class; a subclass gets no entry of its own from this
   * binding.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built each time.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
