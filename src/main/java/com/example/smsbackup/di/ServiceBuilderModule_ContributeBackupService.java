/*
 * Adds an entry to the injector-factory map, keyed by the BackupService class, whose value is the
 * factory of a subcomponent that injects BackupService. dagger.android looks up this entry when a
 * BackupService asks to be injected.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.service.BackupService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilderModule_ContributeBackupService.BackupServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeBackupService {
  /**
   * The class only carries Dagger declarations and cannot be instantiated.
   */
  private ServiceBuilderModule_ContributeBackupService() {}

  @Binds
  @IntoMap
  @ClassKey(BackupService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface BackupServiceSubcomponent extends AndroidInjector<BackupService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupService> {}
  }
}
