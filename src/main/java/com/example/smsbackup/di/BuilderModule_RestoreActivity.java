/*
 * Binds RestoreActivity's injector factory into the class-keyed dagger-android map so the activity
 * can have its dependencies injected.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.activities.RestoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_RestoreActivity.RestoreActivitySubcomponent.class)
public abstract class BuilderModule_RestoreActivity {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private BuilderModule_RestoreActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RestoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestoreActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a fresh, unscoped subcomponent holding that one RestoreActivity
   * instance.
   */
  @Subcomponent
  public interface RestoreActivitySubcomponent extends AndroidInjector<RestoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestoreActivity> {}
  }
}
