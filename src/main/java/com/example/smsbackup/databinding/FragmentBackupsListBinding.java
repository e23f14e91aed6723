/*
 * Holds the two views of the local backups list screen, the RecyclerView and the no-backup
 * message, and builds them from fragment_backups_list through static inflate and bind methods. No
 * binding variables are declared, so callers fill the list and toggle the message themselves.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

public abstract class FragmentBackupsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocalBackups;
    @NonNull
    public final android.widget.TextView tvNoBackup;
    /**
     * The constructor is protected, so only a concrete subclass that maps the inflated views
     * supplies these two references.
     */
    protected FragmentBackupsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLocalBackups
        , android.widget.TextView tvNoBackup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLocalBackups = rvLocalBackups;
        this.tvNoBackup = tvNoBackup;
    }

    /**
     * Uses the default binding component. The overloads that take a component are marked
     * deprecated.
     */
    @NonNull
    public static FragmentBackupsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackupsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBackupsListBinding>inflateInternal(inflater, R.layout.fragment_backups_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBackupsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackupsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached until the caller adds
        // it.
        return ViewDataBinding.<FragmentBackupsListBinding>inflateInternal(inflater, R.layout.fragment_backups_list, null, false, component);
    }

    public static FragmentBackupsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated    public static FragmentBackupsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_backups_list.
        return (FragmentBackupsListBinding)bind(component, view, R.layout.fragment_backups_list);
    }
}
