/*
 * Registers QuickBackupActivity with dagger-android by binding its subcomponent factory under the
 * activity class, so injecting the activity resolves here.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.activities.QuickBackupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_QuickBackupActivity.QuickBackupActivitySubcomponent.class)
public abstract class BuilderModule_QuickBackupActivity {
  private BuilderModule_QuickBackupActivity() {}

  /**
   * The map entry is what the dispatching injector reads; drop it and injecting this activity
   * fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(QuickBackupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuickBackupActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface QuickBackupActivitySubcomponent extends AndroidInjector<QuickBackupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuickBackupActivity> {}
  }
}
