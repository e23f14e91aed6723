/*
 * Wires the app's object graph and performs field injection for the application, its activities,
 * fragments and services. A caller sets the Application on the Builder and calls build. That
 * creates a DbModule and an AppModule and runs initialize, which fills every provider field.
 * Context, database, both DAOs, the backup/restore repository and the billing manager are each
 * created at most once per component, on their first get(). BaseApplication receives a dispatching
 * injector whose class-keyed map points at factories of per-instance subcomponents. Each
 * subcomponent's inject writes that one object's fields, reusing the component's shared
 * singletons.
 */
package com.example.smsbackup.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.db.AppDatabase;
import com.example.smsbackup.db.dao.BackupDetailsDao;
import com.example.smsbackup.db.dao.SettingsModelDao;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory_Factory;
import com.example.smsbackup.dropbox.FilesActivity;
import com.example.smsbackup.dropbox.FilesActivity_MembersInjector;
import com.example.smsbackup.managers.InAppBillingManager;
import com.example.smsbackup.managers.InAppBillingManager_Factory;
import com.example.smsbackup.repository.BackupRestoreRepository;
import com.example.smsbackup.repository.BackupRestoreRepository_Factory;
import com.example.smsbackup.service.BackupService;
import com.example.smsbackup.service.BackupService_MembersInjector;
import com.example.smsbackup.service.NetworkSchedulerService;
import com.example.smsbackup.service.NetworkSchedulerService_MembersInjector;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel_Factory;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.MainActivity_MembersInjector;
import com.example.smsbackup.views.activities.QuickBackupActivity;
import com.example.smsbackup.views.activities.QuickBackupActivity_MembersInjector;
import com.example.smsbackup.views.activities.RestoreActivity;
import com.example.smsbackup.views.activities.RestoreActivity_MembersInjector;
import com.example.smsbackup.views.fragments.BackupDetailFragment;
import com.example.smsbackup.views.fragments.BackupDetailFragment_MembersInjector;
import com.example.smsbackup.views.fragments.BackupsListFragment;
import com.example.smsbackup.views.fragments.BackupsListFragment_MembersInjector;
import com.example.smsbackup.views.fragments.DropboxBackupListFragment;
import com.example.smsbackup.views.fragments.DropboxBackupListFragment_MembersInjector;
import com.example.smsbackup.views.fragments.GDriveBackupListFragment;
import com.example.smsbackup.views.fragments.GDriveBackupListFragment_MembersInjector;
import com.example.smsbackup.views.fragments.MainFragment;
import com.example.smsbackup.views.fragments.MainFragment_MembersInjector;
import com.example.smsbackup.views.fragments.MyBackupsFragment;
import com.example.smsbackup.views.fragments.SelectionFragment;
import com.example.smsbackup.views.fragments.SelectionFragment_MembersInjector;
import com.example.smsbackup.views.fragments.SettingsFragment;
import com.example.smsbackup.views.fragments.SettingsFragment_MembersInjector;
import com.example.smsbackup.views.fragments.SetupFragmentOne;
import com.example.smsbackup.views.fragments.SetupFragmentOne_MembersInjector;
import com.example.smsbackup.views.fragments.SetupFragmentThree;
import com.example.smsbackup.views.fragments.SetupFragmentThree_MembersInjector;
import com.example.smsbackup.views.fragments.SetupFragmentTwo;
import com.example.smsbackup.views.fragments.SetupFragmentTwo_MembersInjector;
import com.example.smsbackup.views.fragments.SuccessCheckListFragment;
import com.example.smsbackup.views.fragments.UploadFailedFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Suppresses the warnings from the raw Provider casts used when the typed factory providers are
 * put into the injector map, and from the unchecked initialize methods.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Each of the factory providers declared from here down to the service ones returns a brand-new,
  // stateless factory on every get(). None of them is wrapped in DoubleCheck, so nothing is cached
  // between injections.
  private Provider<BuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeLocalBackupFragmentDetail.BackupsListFragmentSubcomponent.Factory> backupsListFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeSelectionFragment.SelectionFragmentSubcomponent.Factory> selectionFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeSetupFragmentOne.SetupFragmentOneSubcomponent.Factory> setupFragmentOneSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeSetupFragmentTwo.SetupFragmentTwoSubcomponent.Factory> setupFragmentTwoSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeSetupFragmentThree.SetupFragmentThreeSubcomponent.Factory> setupFragmentThreeSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeSuccessCheckListFragment.SuccessCheckListFragmentSubcomponent.Factory> successCheckListFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeUploadFailedFragment.UploadFailedFragmentSubcomponent.Factory> uploadFailedFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeBackupDetailFragment.BackupDetailFragmentSubcomponent.Factory> backupDetailFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeMyBackupsFragment.MyBackupsFragmentSubcomponent.Factory> myBackupsFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_ContributeFileActivity.FilesActivitySubcomponent.Factory> filesActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_DropboxBackupListFragment.DropboxBackupListFragmentSubcomponent.Factory> dropboxBackupListFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_GDriveBackupListFragment.GDriveBackupListFragmentSubcomponent.Factory> gDriveBackupListFragmentSubcomponentFactoryProvider;

  private Provider<BuilderModule_QuickBackupActivity.QuickBackupActivitySubcomponent.Factory> quickBackupActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_RestoreActivity.RestoreActivitySubcomponent.Factory> restoreActivitySubcomponentFactoryProvider;

  // The two service factory providers sit in the same dispatch map as the activity and fragment
  // ones, so services are injected through the same BaseApplication injector.
  private Provider<ServiceBuilderModule_ContributeBackupService.BackupServiceSubcomponent.Factory> backupServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_ContributeNetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Factory> networkSchedulerServiceSubcomponentFactoryProvider;

  // Returns the exact Application object passed to the Builder. Builder.build has already rejected
  // a missing or null application, so this provider never yields null.
  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so the AppModule method runs at most once and every later get()
  // returns that same Context.
  private Provider<Context> provideContextProvider;

  // The one database per component. Both DAO providers read from this provider, so both DAOs come
  // from the same database object.
  private Provider<AppDatabase> provideDatabaseProvider;

  // Scoped through DoubleCheck, so the DAO is taken from the database once and then reused by the
  // repository.
  private Provider<BackupDetailsDao> provideBackupDetailsDaoProvider;

  // Built the same way as the backup details DAO and from the same database instance.
  private Provider<SettingsModelDao> provideSettingsModelDaoProvider;

  // Shared singleton. Every BackupRestoreViewModel factory in the subcomponents, and both
  // services, receive this same provider, so they all see one repository.
  private Provider<BackupRestoreRepository> backupRestoreRepositoryProvider;

  // Singleton billing manager. In the injection methods shown, only MainActivity receives it.
  private Provider<InAppBillingManager> inAppBillingManagerProvider;

  // Private, so Builder.build is the only way to create a component. The constructor does no work
  // beyond initialize, which must finish before any inject call reads the provider fields.
  private DaggerAppComponent(DbModule dbModuleParam, AppModule appModuleParam,
      Application applicationParam) {

    initialize(dbModuleParam, appModuleParam, applicationParam);

  }

  // Entry point for callers. The returned Builder must be given an Application before build is
  // called.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a fresh map on every call. It has 19 keys, which matches the expected-size hint, one
  // per injectable activity, fragment or service class. Each value is cast to a raw Provider
  // because a Provider of a specific subcomponent Factory is not a
  // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
  // ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key, so adding a
  // class twice fails at injection time rather than silently overwriting.
  private ImmutableMap<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Keys are concrete classes, so an object is matched only by its exact class here. A subclass
    // of one of these screens would need its own entry.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(BackupsListFragment.class, (Provider) backupsListFragmentSubcomponentFactoryProvider)
          .put(SelectionFragment.class, (Provider) selectionFragmentSubcomponentFactoryProvider)
          .put(SetupFragmentOne.class, (Provider) setupFragmentOneSubcomponentFactoryProvider)
          .put(SetupFragmentTwo.class, (Provider) setupFragmentTwoSubcomponentFactoryProvider)
          .put(SetupFragmentThree.class, (Provider) setupFragmentThreeSubcomponentFactoryProvider)
          .put(SuccessCheckListFragment.class, (Provider) successCheckListFragmentSubcomponentFactoryProvider)
          .put(UploadFailedFragment.class, (Provider) uploadFailedFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(BackupDetailFragment.class, (Provider) backupDetailFragmentSubcomponentFactoryProvider)
          .put(MyBackupsFragment.class, (Provider) myBackupsFragmentSubcomponentFactoryProvider)
          .put(FilesActivity.class, (Provider) filesActivitySubcomponentFactoryProvider)
          .put(DropboxBackupListFragment.class, (Provider) dropboxBackupListFragmentSubcomponentFactoryProvider)
          .put(GDriveBackupListFragment.class, (Provider) gDriveBackupListFragmentSubcomponentFactoryProvider)
          .put(QuickBackupActivity.class, (Provider) quickBackupActivitySubcomponentFactoryProvider)
          .put(RestoreActivity.class, (Provider) restoreActivitySubcomponentFactoryProvider)
          .put(BackupService.class, (Provider) backupServiceSubcomponentFactoryProvider)
          .put(NetworkSchedulerService.class, (Provider) networkSchedulerServiceSubcomponentFactoryProvider)
          .build();
  }

  // Creates a new DispatchingAndroidInjector every time it is called. The String-keyed map passed
  // second is empty, so lookups rely only on the class-keyed map above. For a class missing from
  // that map, the library's inject method throws IllegalArgumentException.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Order matters in the second half. Each factory call captures the current value of the provider
  // field it is given, so a dependency must be assigned before its consumer. The application comes
  // first, then context and database, then the DAOs, then the repository. If the DAO lines were
  // moved above the database line, they would capture a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final DbModule dbModuleParam, final AppModule appModuleParam,
      final Application applicationParam) {
    // The anonymous providers only construct inner factory classes. They depend on nothing, so
    // their relative order among themselves does not matter.
    this.mainActivitySubcomponentFactoryProvider = new Provider<BuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.mainFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
        return new MainFragmentSubcomponentFactory();
      }
    };
    // The field and module names refer to a local backup detail, but the factory builds the
    // BackupsListFragment subcomponent. That class is the key used in the injector map.
    this.backupsListFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeLocalBackupFragmentDetail.BackupsListFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeLocalBackupFragmentDetail.BackupsListFragmentSubcomponent.Factory get(
          ) {
        return new BackupsListFragmentSubcomponentFactory();
      }
    };
    this.selectionFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeSelectionFragment.SelectionFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeSelectionFragment.SelectionFragmentSubcomponent.Factory get(
          ) {
        return new SelectionFragmentSubcomponentFactory();
      }
    };
    this.setupFragmentOneSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeSetupFragmentOne.SetupFragmentOneSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeSetupFragmentOne.SetupFragmentOneSubcomponent.Factory get() {
        return new SetupFragmentOneSubcomponentFactory();
      }
    };
    this.setupFragmentTwoSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeSetupFragmentTwo.SetupFragmentTwoSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeSetupFragmentTwo.SetupFragmentTwoSubcomponent.Factory get() {
        return new SetupFragmentTwoSubcomponentFactory();
      }
    };
    this.setupFragmentThreeSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeSetupFragmentThree.SetupFragmentThreeSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeSetupFragmentThree.SetupFragmentThreeSubcomponent.Factory get(
          ) {
        return new SetupFragmentThreeSubcomponentFactory();
      }
    };
    this.successCheckListFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeSuccessCheckListFragment.SuccessCheckListFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeSuccessCheckListFragment.SuccessCheckListFragmentSubcomponent.Factory get(
          ) {
        return new SuccessCheckListFragmentSubcomponentFactory();
      }
    };
    this.uploadFailedFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeUploadFailedFragment.UploadFailedFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeUploadFailedFragment.UploadFailedFragmentSubcomponent.Factory get(
          ) {
        return new UploadFailedFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.backupDetailFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeBackupDetailFragment.BackupDetailFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeBackupDetailFragment.BackupDetailFragmentSubcomponent.Factory get(
          ) {
        return new BackupDetailFragmentSubcomponentFactory();
      }
    };
    this.myBackupsFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_ContributeMyBackupsFragment.MyBackupsFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeMyBackupsFragment.MyBackupsFragmentSubcomponent.Factory get() {
        return new MyBackupsFragmentSubcomponentFactory();
      }
    };
    this.filesActivitySubcomponentFactoryProvider = new Provider<BuilderModule_ContributeFileActivity.FilesActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_ContributeFileActivity.FilesActivitySubcomponent.Factory get() {
        return new FilesActivitySubcomponentFactory();
      }
    };
    this.dropboxBackupListFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_DropboxBackupListFragment.DropboxBackupListFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_DropboxBackupListFragment.DropboxBackupListFragmentSubcomponent.Factory get(
          ) {
        return new DropboxBackupListFragmentSubcomponentFactory();
      }
    };
    this.gDriveBackupListFragmentSubcomponentFactoryProvider = new Provider<BuilderModule_GDriveBackupListFragment.GDriveBackupListFragmentSubcomponent.Factory>() {
      @Override
      public BuilderModule_GDriveBackupListFragment.GDriveBackupListFragmentSubcomponent.Factory get(
          ) {
        return new GDriveBackupListFragmentSubcomponentFactory();
      }
    };
    this.quickBackupActivitySubcomponentFactoryProvider = new Provider<BuilderModule_QuickBackupActivity.QuickBackupActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_QuickBackupActivity.QuickBackupActivitySubcomponent.Factory get() {
        return new QuickBackupActivitySubcomponentFactory();
      }
    };
    this.restoreActivitySubcomponentFactoryProvider = new Provider<BuilderModule_RestoreActivity.RestoreActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_RestoreActivity.RestoreActivitySubcomponent.Factory get() {
        return new RestoreActivitySubcomponentFactory();
      }
    };
    this.backupServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeBackupService.BackupServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeBackupService.BackupServiceSubcomponent.Factory get() {
        return new BackupServiceSubcomponentFactory();
      }
    };
    this.networkSchedulerServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeNetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeNetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Factory get(
          ) {
        return new NetworkSchedulerServiceSubcomponentFactory();
      }
    };
    // InstanceFactory wraps an existing object rather than creating one, so no DoubleCheck is
    // needed around it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context factory receives the AppModule instance and the application provider. With
    // DoubleCheck, the context is resolved once on first use, not here.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // The database is built from the application, not from the context provider, so database
    // creation does not depend on AppModule.
    this.provideDatabaseProvider = DoubleCheck.provider(DbModule_ProvideDatabaseFactory.create(dbModuleParam, applicationProvider));
    // Depends on provideDatabaseProvider already being assigned on the previous line.
    this.provideBackupDetailsDaoProvider = DoubleCheck.provider(DbModule_ProvideBackupDetailsDaoFactory.create(dbModuleParam, provideDatabaseProvider));
    // Shares the same database provider as the line above, so the two DAOs come from one database.
    this.provideSettingsModelDaoProvider = DoubleCheck.provider(DbModule_ProvideSettingsModelDaoFactory.create(dbModuleParam, provideDatabaseProvider));
    // The repository needs context and both DAOs. Those three fields are assigned above, so this
    // line must stay after them. Because the dependencies are passed as providers, nothing is
    // created until the repository's first get().
    this.backupRestoreRepositoryProvider = DoubleCheck.provider(BackupRestoreRepository_Factory.create(provideContextProvider, provideBackupDetailsDaoProvider, provideSettingsModelDaoProvider));
    // The billing manager factory takes no arguments, so this manager has no dependencies from
    // this graph. It is still a per-component singleton.
    this.inAppBillingManagerProvider = DoubleCheck.provider(InAppBillingManager_Factory.create());
  }

  // Called once by the application with itself. It sets the application's dispatching injector,
  // which later injects every activity, fragment and service in the map.
  @Override
  public void inject(BaseApplication arg0) {
    injectBaseApplication(arg0);
  }

  // Returns the instance only for chaining. inject above ignores the return value.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Non-static, so the subcomponent it creates can reach the outer component's shared providers.
  // Preconditions.checkNotNull throws NullPointerException for a null activity before any
  // subcomponent exists.
  private final class MainActivitySubcomponentFactory implements BuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public BuilderModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Each create call yields a new subcomponent. Two MainActivity instances therefore get
      // separate subcomponents, while still sharing the outer singletons.
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  // Same pattern as the activity factory: reject null, then build a per-fragment subcomponent.
  private final class MainFragmentSubcomponentFactory implements BuilderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BackupsListFragmentSubcomponentFactory implements BuilderModule_ContributeLocalBackupFragmentDetail.BackupsListFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeLocalBackupFragmentDetail.BackupsListFragmentSubcomponent create(
        BackupsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BackupsListFragmentSubcomponentImpl(arg0);
    }
  }

  // Each selection fragment instance gets its own subcomponent and thus its own view model
  // factory, though the repository behind it is shared.
  private final class SelectionFragmentSubcomponentFactory implements BuilderModule_ContributeSelectionFragment.SelectionFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeSelectionFragment.SelectionFragmentSubcomponent create(
        SelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectionFragmentSubcomponentImpl(arg0);
    }
  }

  // The three setup fragments each have their own factory class and map key, even though their
  // subcomponents wire the same BackupRestoreViewModel.
  private final class SetupFragmentOneSubcomponentFactory implements BuilderModule_ContributeSetupFragmentOne.SetupFragmentOneSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeSetupFragmentOne.SetupFragmentOneSubcomponent create(
        SetupFragmentOne arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetupFragmentOneSubcomponentImpl(arg0);
    }
  }

  private final class SetupFragmentTwoSubcomponentFactory implements BuilderModule_ContributeSetupFragmentTwo.SetupFragmentTwoSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeSetupFragmentTwo.SetupFragmentTwoSubcomponent create(
        SetupFragmentTwo arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetupFragmentTwoSubcomponentImpl(arg0);
    }
  }

  private final class SetupFragmentThreeSubcomponentFactory implements BuilderModule_ContributeSetupFragmentThree.SetupFragmentThreeSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeSetupFragmentThree.SetupFragmentThreeSubcomponent create(
        SetupFragmentThree arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetupFragmentThreeSubcomponentImpl(arg0);
    }
  }

  // Creates a subcomponent that holds no providers of its own. Only the dispatching injector is
  // set on the fragment.
  private final class SuccessCheckListFragmentSubcomponentFactory implements BuilderModule_ContributeSuccessCheckListFragment.SuccessCheckListFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeSuccessCheckListFragment.SuccessCheckListFragmentSubcomponent create(
        SuccessCheckListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SuccessCheckListFragmentSubcomponentImpl(arg0);
    }
  }

  // The null check still runs, but the subcomponent it returns leaves the fragment untouched.
  private final class UploadFailedFragmentSubcomponentFactory implements BuilderModule_ContributeUploadFailedFragment.UploadFailedFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeUploadFailedFragment.UploadFailedFragmentSubcomponent create(
        UploadFailedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UploadFailedFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements BuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsFragmentSubcomponentImpl(arg0);
    }
  }

  // Same null check and per-instance creation as the other fragment factories.
  private final class BackupDetailFragmentSubcomponentFactory implements BuilderModule_ContributeBackupDetailFragment.BackupDetailFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeBackupDetailFragment.BackupDetailFragmentSubcomponent create(
        BackupDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BackupDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyBackupsFragmentSubcomponentFactory implements BuilderModule_ContributeMyBackupsFragment.MyBackupsFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_ContributeMyBackupsFragment.MyBackupsFragmentSubcomponent create(
        MyBackupsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyBackupsFragmentSubcomponentImpl(arg0);
    }
  }

  // Registered in the same map as the other screens, but its subcomponent sets only the view model
  // factory on the activity.
  private final class FilesActivitySubcomponentFactory implements BuilderModule_ContributeFileActivity.FilesActivitySubcomponent.Factory {
    @Override
    public BuilderModule_ContributeFileActivity.FilesActivitySubcomponent create(FilesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FilesActivitySubcomponentImpl(arg0);
    }
  }

  // The Dropbox and Google Drive list fragments get identical wiring, each through its own factory
  // and map key.
  private final class DropboxBackupListFragmentSubcomponentFactory implements BuilderModule_DropboxBackupListFragment.DropboxBackupListFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_DropboxBackupListFragment.DropboxBackupListFragmentSubcomponent create(
        DropboxBackupListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DropboxBackupListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GDriveBackupListFragmentSubcomponentFactory implements BuilderModule_GDriveBackupListFragment.GDriveBackupListFragmentSubcomponent.Factory {
    @Override
    public BuilderModule_GDriveBackupListFragment.GDriveBackupListFragmentSubcomponent create(
        GDriveBackupListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GDriveBackupListFragmentSubcomponentImpl(arg0);
    }
  }

  // Feeds a subcomponent that injects both the dispatching injector and a view model factory, like
  // the other activities.
  private final class QuickBackupActivitySubcomponentFactory implements BuilderModule_QuickBackupActivity.QuickBackupActivitySubcomponent.Factory {
    @Override
    public BuilderModule_QuickBackupActivity.QuickBackupActivitySubcomponent create(
        QuickBackupActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuickBackupActivitySubcomponentImpl(arg0);
    }
  }

  private final class RestoreActivitySubcomponentFactory implements BuilderModule_RestoreActivity.RestoreActivitySubcomponent.Factory {
    @Override
    public BuilderModule_RestoreActivity.RestoreActivitySubcomponent create(RestoreActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RestoreActivitySubcomponentImpl(arg0);
    }
  }

  // Services receive no view model factory. Their subcomponents inject only the shared repository.
  private final class BackupServiceSubcomponentFactory implements ServiceBuilderModule_ContributeBackupService.BackupServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeBackupService.BackupServiceSubcomponent create(
        BackupService arg0) {
      Preconditions.checkNotNull(arg0);
      return new BackupServiceSubcomponentImpl(arg0);
    }
  }

  // Mirrors the backup service factory. The subcomponent also injects only the shared repository.
  private final class NetworkSchedulerServiceSubcomponentFactory implements ServiceBuilderModule_ContributeNetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeNetworkSchedulerService.NetworkSchedulerServiceSubcomponent create(
        NetworkSchedulerService arg0) {
      Preconditions.checkNotNull(arg0);
      return new NetworkSchedulerServiceSubcomponentImpl(arg0);
    }
  }

  // One instance per injected MainActivity. It holds an unscoped view model provider built over
  // the shared repository provider. Each get() makes a new BackupRestoreViewModel, but every one
  // of them wraps the same repository.
  private final class MainActivitySubcomponentImpl implements BuilderModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Not scoped, unlike the outer singletons. Reuse of a view model across calls depends on the
     * factory's caller, not on this provider.
     */
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    /**
     * The activity argument is accepted but not stored. Construction only sets up the view model
     * provider.
     */
    private MainActivitySubcomponentImpl(MainActivity arg0) {

      initialize(arg0);

    }

    /**
     * Holds exactly one entry. BackupRestoreViewModel is the only view model class this screen's
     * factory can be asked for. The raw cast is needed for the same generic-invariance reason as
     * in the outer injector map.
     */
    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    /**
     * Builds a new ViewModelProviderFactory, and a new map behind it, on each call.
     * injectMainActivity calls it once per injection.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs from the constructor, so backupRestoreViewModelProvider is set before any inject call
     * builds the view model map. Without it, the map would hold a null value, which ImmutableMap
     * rejects with a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets three fields in turn: the dispatching injector, so this activity can inject its
     * fragments; the view model factory; and the billing manager. The billing manager's get()
     * returns the one per-component instance, so every MainActivity shares it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      MainActivity_MembersInjector.injectBillingManager(instance, inAppBillingManagerProvider.get());
      return instance;
    }
  }

  // Same shape as the MainActivity subcomponent, but the fragment receives no billing manager.
  private final class MainFragmentSubcomponentImpl implements BuilderModule_ContributeMainFragment.MainFragmentSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private MainFragmentSubcomponentImpl(MainFragment arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainFragment arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(MainFragment arg0) {
      injectMainFragment(arg0);
    }

    /**
     * Uses the fragment variant of the injector setter. The fragment gets its own dispatching
     * injector from the same 19-entry map, so it could inject child fragments too.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Per-instance subcomponent for BackupsListFragment, with one view model provider over the
  // shared repository.
  private final class BackupsListFragmentSubcomponentImpl implements BuilderModule_ContributeLocalBackupFragmentDetail.BackupsListFragmentSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private BackupsListFragmentSubcomponentImpl(BackupsListFragment arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BackupsListFragment arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(BackupsListFragment arg0) {
      injectBackupsListFragment(arg0);
    }

    /**
     * Sets the dispatching injector, then the view model factory. The two setters write
     * independent fields, so neither relies on the other.
     */
    private BackupsListFragment injectBackupsListFragment(BackupsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BackupsListFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Same wiring as the other view-model-backed fragments. Only the fragment type and its members
  // injector differ.
  private final class SelectionFragmentSubcomponentImpl implements BuilderModule_ContributeSelectionFragment.SelectionFragmentSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private SelectionFragmentSubcomponentImpl(SelectionFragment arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectionFragment arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(SelectionFragment arg0) {
      injectSelectionFragment(arg0);
    }

    /**
     * Each injection creates a new view model factory, so two injections of one fragment would
     * replace the first factory with an equivalent second one.
     */
    private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SelectionFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // First of three setup fragment subcomponents. Each of them builds its own unscoped view model
  // provider over the shared repository.
  private final class SetupFragmentOneSubcomponentImpl implements BuilderModule_ContributeSetupFragmentOne.SetupFragmentOneSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private SetupFragmentOneSubcomponentImpl(SetupFragmentOne arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetupFragmentOne arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(SetupFragmentOne arg0) {
      injectSetupFragmentOne(arg0);
    }

    /**
     * Sets the dispatching injector first and the view model factory second, the same order as the
     * other fragments.
     */
    private SetupFragmentOne injectSetupFragmentOne(SetupFragmentOne instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SetupFragmentOne_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Identical wiring to SetupFragmentOne apart from the fragment type.
  private final class SetupFragmentTwoSubcomponentImpl implements BuilderModule_ContributeSetupFragmentTwo.SetupFragmentTwoSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private SetupFragmentTwoSubcomponentImpl(SetupFragmentTwo arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetupFragmentTwo arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(SetupFragmentTwo arg0) {
      injectSetupFragmentTwo(arg0);
    }

    /**
     * The view model factory passed in holds only BackupRestoreViewModel, so that is the only view
     * model class this fragment can get through it.
     */
    private SetupFragmentTwo injectSetupFragmentTwo(SetupFragmentTwo instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SetupFragmentTwo_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Identical wiring to the other two setup fragments.
  private final class SetupFragmentThreeSubcomponentImpl implements BuilderModule_ContributeSetupFragmentThree.SetupFragmentThreeSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private SetupFragmentThreeSubcomponentImpl(SetupFragmentThree arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetupFragmentThree arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(SetupFragmentThree arg0) {
      injectSetupFragmentThree(arg0);
    }

    /**
     * Like the other setup fragments, this receives the dispatching injector and a view model
     * factory.
     */
    private SetupFragmentThree injectSetupFragmentThree(SetupFragmentThree instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SetupFragmentThree_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Holds no providers and has no initialize step. The constructor ignores its argument.
  private final class SuccessCheckListFragmentSubcomponentImpl implements BuilderModule_ContributeSuccessCheckListFragment.SuccessCheckListFragmentSubcomponent {
    private SuccessCheckListFragmentSubcomponentImpl(SuccessCheckListFragment arg0) {


    }

    @Override
    public void inject(SuccessCheckListFragment arg0) {
      injectSuccessCheckListFragment(arg0);
    }

    /**
     * Only the dispatching injector is set, so this fragment receives no view model factory from
     * the graph.
     */
    private SuccessCheckListFragment injectSuccessCheckListFragment(SuccessCheckListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Has no providers and performs no injection at all, although the class is still registered in
  // the dispatch map.
  private final class UploadFailedFragmentSubcomponentImpl implements BuilderModule_ContributeUploadFailedFragment.UploadFailedFragmentSubcomponent {
    private UploadFailedFragmentSubcomponentImpl(UploadFailedFragment arg0) {


    }

    /**
     * Deliberately leaves the fragment untouched. Even the dispatching injector is not set.
     */
    @Override
    public void inject(UploadFailedFragment arg0) {
    }
  }

  // Settings screen wiring: the dispatching injector plus a single-entry view model factory over
  // the shared repository.
  private final class SettingsFragmentSubcomponentImpl implements BuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragment arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * Because the repository is a component singleton, the view model created here shares its data
     * source with every other screen and both services.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Same pattern as the other view-model-backed fragments.
  private final class BackupDetailFragmentSubcomponentImpl implements BuilderModule_ContributeBackupDetailFragment.BackupDetailFragmentSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private BackupDetailFragmentSubcomponentImpl(BackupDetailFragment arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BackupDetailFragment arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(BackupDetailFragment arg0) {
      injectBackupDetailFragment(arg0);
    }

    /**
     * Injects the dispatching injector and then the view model factory.
     */
    private BackupDetailFragment injectBackupDetailFragment(BackupDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BackupDetailFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Has no view model provider. The fragment only receives the dispatching injector, so any view
  // model it uses must come from elsewhere.
  private final class MyBackupsFragmentSubcomponentImpl implements BuilderModule_ContributeMyBackupsFragment.MyBackupsFragmentSubcomponent {
    private MyBackupsFragmentSubcomponentImpl(MyBackupsFragment arg0) {


    }

    @Override
    public void inject(MyBackupsFragment arg0) {
      injectMyBackupsFragment(arg0);
    }

    /**
     * The single setter call is the whole injection for this fragment.
     */
    private MyBackupsFragment injectMyBackupsFragment(MyBackupsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Holds a view model provider like the other activities, but its injection method differs.
  private final class FilesActivitySubcomponentImpl implements BuilderModule_ContributeFileActivity.FilesActivitySubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private FilesActivitySubcomponentImpl(FilesActivity arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilesActivity arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(FilesActivity arg0) {
      injectFilesActivity(arg0);
    }

    /**
     * Unlike the other activities, this one receives no dispatching injector, only the view model
     * factory. So it does not get an injector for fragments from this graph.
     */
    private FilesActivity injectFilesActivity(FilesActivity instance) {
      FilesActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Dropbox list fragment wiring: the dispatching injector and a view model factory.
  private final class DropboxBackupListFragmentSubcomponentImpl implements BuilderModule_DropboxBackupListFragment.DropboxBackupListFragmentSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private DropboxBackupListFragmentSubcomponentImpl(DropboxBackupListFragment arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DropboxBackupListFragment arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(DropboxBackupListFragment arg0) {
      injectDropboxBackupListFragment(arg0);
    }

    /**
     * The two setters write separate fields, so their order carries no dependency.
     */
    private DropboxBackupListFragment injectDropboxBackupListFragment(
        DropboxBackupListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DropboxBackupListFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Mirrors the Dropbox fragment subcomponent exactly, with the Google Drive fragment type.
  private final class GDriveBackupListFragmentSubcomponentImpl implements BuilderModule_GDriveBackupListFragment.GDriveBackupListFragmentSubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private GDriveBackupListFragmentSubcomponentImpl(GDriveBackupListFragment arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GDriveBackupListFragment arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(GDriveBackupListFragment arg0) {
      injectGDriveBackupListFragment(arg0);
    }

    /**
     * Injects the dispatching injector, then the view model factory, like its Dropbox counterpart.
     */
    private GDriveBackupListFragment injectGDriveBackupListFragment(
        GDriveBackupListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      GDriveBackupListFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Activity wiring without the billing manager: the dispatching injector and a view model
  // factory.
  private final class QuickBackupActivitySubcomponentImpl implements BuilderModule_QuickBackupActivity.QuickBackupActivitySubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private QuickBackupActivitySubcomponentImpl(QuickBackupActivity arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuickBackupActivity arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(QuickBackupActivity arg0) {
      injectQuickBackupActivity(arg0);
    }

    /**
     * Uses the activity variant of the injector setter, so fragments hosted here can be injected
     * through this activity.
     */
    private QuickBackupActivity injectQuickBackupActivity(QuickBackupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      QuickBackupActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Same activity wiring as QuickBackupActivity, with its own members injector.
  private final class RestoreActivitySubcomponentImpl implements BuilderModule_RestoreActivity.RestoreActivitySubcomponent {
    private Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    private RestoreActivitySubcomponentImpl(RestoreActivity arg0) {

      initialize(arg0);

    }

    private ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BackupRestoreViewModel.class, ((Provider) backupRestoreViewModelProvider));
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return ViewModelProviderFactory_Factory.newInstance(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestoreActivity arg0) {
      this.backupRestoreViewModelProvider = BackupRestoreViewModel_Factory.create(backupRestoreRepositoryProvider);
    }

    @Override
    public void inject(RestoreActivity arg0) {
      injectRestoreActivity(arg0);
    }

    /**
     * Injects the dispatching injector first, then the single-entry view model factory.
     */
    private RestoreActivity injectRestoreActivity(RestoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RestoreActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Holds no providers of its own. The constructor ignores its argument.
  private final class BackupServiceSubcomponentImpl implements ServiceBuilderModule_ContributeBackupService.BackupServiceSubcomponent {
    private BackupServiceSubcomponentImpl(BackupService arg0) {


    }

    @Override
    public void inject(BackupService arg0) {
      injectBackupService(arg0);
    }

    /**
     * Calls get() on the shared repository provider. The first call anywhere creates the
     * repository, along with its context and DAOs, and later calls return that same object.
     */
    private BackupService injectBackupService(BackupService instance) {
      BackupService_MembersInjector.injectBackupRestoreRepository(instance, backupRestoreRepositoryProvider.get());
      return instance;
    }
  }

  // Same wiring as the backup service: no fields of its own and only the shared repository
  // injected.
  private final class NetworkSchedulerServiceSubcomponentImpl implements ServiceBuilderModule_ContributeNetworkSchedulerService.NetworkSchedulerServiceSubcomponent {
    private NetworkSchedulerServiceSubcomponentImpl(NetworkSchedulerService arg0) {


    }

    @Override
    public void inject(NetworkSchedulerService arg0) {
      injectNetworkSchedulerService(arg0);
    }

    /**
     * Shares the repository instance with the backup service and with every view model, so all of
     * them operate on the same database through one object.
     */
    private NetworkSchedulerService injectNetworkSchedulerService(NetworkSchedulerService instance) {
      NetworkSchedulerService_MembersInjector.injectBackupRestoreRepository(instance, backupRestoreRepositoryProvider.get());
      return instance;
    }
  }

  // Static, so it holds no reference to a component. Its only state is the application, which must
  // be set before build.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null right away with a NullPointerException, rather than failing later in build.
      // Calling this twice keeps the last application given.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called, so a component cannot exist
      // without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates both modules with their no-argument constructors. Callers cannot supply their own
      // DbModule or AppModule through this builder.
      return new DaggerAppComponent(new DbModule(), new AppModule(), application);
    }
  }
}
