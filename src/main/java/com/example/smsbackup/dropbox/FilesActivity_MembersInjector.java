/*
 * Injects a ViewModelProviderFactory into an existing FilesActivity. injectMembers pulls one from
 * the stored provider on each call, and the static injectProviderFactory assigns it straight to
 * the field, so that field must stay reachable from this package.
 */
package com.example.smsbackup.dropbox;

import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilesActivity_MembersInjector implements MembersInjector<FilesActivity> {
    private final Provider<ViewModelProviderFactory> providerFactoryProvider;

    public FilesActivity_MembersInjector(
            Provider<ViewModelProviderFactory> providerFactoryProvider) {
        this.providerFactoryProvider = providerFactoryProvider;
    }

    public static MembersInjector<FilesActivity> create(
            Provider<ViewModelProviderFactory> providerFactoryProvider) {
        return new FilesActivity_MembersInjector(providerFactoryProvider);
    }

    @Override
    public void injectMembers(FilesActivity instance) {
        injectProviderFactory(instance, providerFactoryProvider.get());
    }

    public static void injectProviderFactory(FilesActivity instance,
            ViewModelProviderFactory providerFactory) {
        // This is a plain assignment: any earlier value is replaced, and a null factory is stored
        // as is.
        instance.providerFactory = providerFactory;
    }
}
