/*
 * Root Dagger graph for the app: it injects BaseApplication and draws its bindings from the six
 * listed modules, holding each @Singleton binding once per component.
 */
package com.example.smsbackup.di;

import android.app.Application;

import com.example.smsbackup.BaseApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                BuilderModule.class,
                DbModule.class,
                ServiceBuilderModule.class,
                ViewModelFactoryModule.class,
                AppModule.class,
        }
)
public interface AppComponent extends AndroidInjector<BaseApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here is bound into the graph and is what AppModule and DbModule
         * receive.
         */
        @BindsInstance
        AppComponent.Builder application(Application application);

        AppComponent build();
    }
}
