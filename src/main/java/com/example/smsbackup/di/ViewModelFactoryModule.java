/*
 * Binds the app's ViewModelProviderFactory wherever a ViewModelProvider.Factory is requested. It
 * also adds BackupRestoreViewModel to a map keyed by its class through ViewModelKey.
 */
package com.example.smsbackup.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.smsbackup.di.viewmodel.ViewModelKey;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.view_model.BackupRestoreViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelFactoryModule {

    /**
     * Any request for ViewModelProvider.Factory receives the ViewModelProviderFactory instance.
     */
    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelProviderFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(BackupRestoreViewModel.class)
    abstract ViewModel bindSmsCallBackupViewModel(BackupRestoreViewModel viewModel);

}
