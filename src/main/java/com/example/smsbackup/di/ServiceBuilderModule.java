/*
 * Asks dagger.android to create a separate injector subcomponent for BackupService and one for
 * NetworkSchedulerService, so each service can have its dependencies injected.
 */
package com.example.smsbackup.di;

import com.example.smsbackup.service.BackupService;
import com.example.smsbackup.service.NetworkSchedulerService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ServiceBuilderModule {
    @ContributesAndroidInjector
    abstract BackupService contributeBackupService();

    @ContributesAndroidInjector
    abstract NetworkSchedulerService contributeNetworkSchedulerService();

}
