/*
 * Lets FilesActivity be injected through dagger-android by mapping its class to a factory for the
 * subcomponent declared below.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.dropbox.FilesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_ContributeFileActivity.FilesActivitySubcomponent.class)
public abstract class BuilderModule_ContributeFileActivity {
  private BuilderModule_ContributeFileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FilesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilesActivitySubcomponent.Factory builder);

  /**
   * Unscoped: every injection creates a new subcomponent wrapping the one activity instance handed
   * to the factory's create method.
   */
  @Subcomponent
  public interface FilesActivitySubcomponent extends AndroidInjector<FilesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilesActivity> {}
  }
}
