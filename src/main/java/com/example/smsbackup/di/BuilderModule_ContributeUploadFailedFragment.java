/*
 * Provides the injector factory for UploadFailedFragment, filed under its class key where
 * dagger-android looks when the fragment asks for injection.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.fragments.UploadFailedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeUploadFailedFragment.UploadFailedFragmentSubcomponent.class)
public abstract class BuilderModule_ContributeUploadFailedFragment {
  /**
   * Not instantiable; only abstract bindings are declared.
   */
  private BuilderModule_ContributeUploadFailedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UploadFailedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadFailedFragmentSubcomponent.Factory builder);

  /**
   * Unscoped subcomponent, created afresh for each injected fragment instance.
   */
  @Subcomponent
  public interface UploadFailedFragmentSubcomponent extends AndroidInjector<UploadFailedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadFailedFragment> {}
  }
}
