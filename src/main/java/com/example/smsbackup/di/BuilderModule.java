/*
 * Declares which activities and fragments can be injected through dagger-android. Each abstract
 * method names one injectee type and pairs with a BuilderModule_ class in this package whose
 * suffix is the method name, for example restoreActivity with BuilderModule_RestoreActivity. That
 * class binds a subcomponent factory into a map keyed by the injectee's class, so the injectee can
 * later ask the app's injector to fill its fields.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.dropbox.FilesActivity;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.QuickBackupActivity;
import com.example.smsbackup.views.activities.RestoreActivity;
import com.example.smsbackup.views.fragments.BackupDetailFragment;
import com.example.smsbackup.views.fragments.BackupsListFragment;
import com.example.smsbackup.views.fragments.DropboxBackupListFragment;
import com.example.smsbackup.views.fragments.GDriveBackupListFragment;
import com.example.smsbackup.views.fragments.MainFragment;
import com.example.smsbackup.views.fragments.MyBackupsFragment;
import com.example.smsbackup.views.fragments.SelectionFragment;
import com.example.smsbackup.views.fragments.SettingsFragment;
import com.example.smsbackup.views.fragments.SetupFragmentOne;
import com.example.smsbackup.views.fragments.SetupFragmentThree;
import com.example.smsbackup.views.fragments.SetupFragmentTwo;
import com.example.smsbackup.views.fragments.SuccessCheckListFragment;
import com.example.smsbackup.views.fragments.UploadFailedFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract with no method bodies, so it is never instantiated; AppComponent lists it, and the
 * actual bindings come from the paired BuilderModule_ classes.
 */
@Module
abstract class BuilderModule {

    // Activities and fragments that receive injected dependencies
    @ContributesAndroidInjector
    abstract FilesActivity contributeFileActivity();
    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();
    @ContributesAndroidInjector
    abstract RestoreActivity restoreActivity();
    @ContributesAndroidInjector
    abstract QuickBackupActivity quickBackupActivity();

    /**
     * A type missing from this list has no factory in the map, so injecting it through
     * dagger-android fails at run time.
     */
    @ContributesAndroidInjector
    abstract MainFragment contributeMainFragment();
    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();
    @ContributesAndroidInjector
    abstract MyBackupsFragment contributeMyBackupsFragment();
    @ContributesAndroidInjector
    abstract GDriveBackupListFragment gDriveBackupListFragment();
    @ContributesAndroidInjector
    abstract DropboxBackupListFragment dropboxBackupListFragment();
    @ContributesAndroidInjector
    abstract SelectionFragment contributeSelectionFragment();
    /**
     * Keys BackupsListFragment despite the method name; its paired module is
     * BuilderModule_ContributeLocalBackupFragmentDetail, named after this method.
     */
    @ContributesAndroidInjector
    abstract BackupsListFragment contributeLocalBackupFragmentDetail();
    @ContributesAndroidInjector
    abstract BackupDetailFragment contributeBackupDetailFragment();
    @ContributesAndroidInjector
    abstract SetupFragmentOne contributeSetupFragmentOne();
    @ContributesAndroidInjector
    abstract SetupFragmentTwo contributeSetupFragmentTwo();
    @ContributesAndroidInjector
    abstract SetupFragmentThree contributeSetupFragmentThree();
    @ContributesAndroidInjector
    abstract SuccessCheckListFragment contributeSuccessCheckListFragment();
    @ContributesAndroidInjector
    abstract UploadFailedFragment contributeUploadFailedFragment();


}
