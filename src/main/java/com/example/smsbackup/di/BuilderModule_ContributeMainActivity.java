/*
 * Makes MainActivity injectable: its class key maps to the factory of the nested subcomponent,
 * which dagger-android uses to fill the activity's @Inject fields.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.views.activities.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class BuilderModule_ContributeMainActivity {
  private BuilderModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
