/*
 * Adds an entry to the injector-factory map, keyed by the NetworkSchedulerService class, whose
 * value is the factory of a subcomponent that injects NetworkSchedulerService. dagger.android
 * looks up this entry when a NetworkSchedulerService asks to be injected.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.service.NetworkSchedulerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilderModule_ContributeNetworkSchedulerService.NetworkSchedulerServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeNetworkSchedulerService {
  /**
   * The class only carries Dagger declarations and cannot be instantiated.
   */
  private ServiceBuilderModule_ContributeNetworkSchedulerService() {}

  @Binds
  @IntoMap
  @ClassKey(NetworkSchedulerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetworkSchedulerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface NetworkSchedulerServiceSubcomponent extends AndroidInjector<NetworkSchedulerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkSchedulerService> {}
  }
}
