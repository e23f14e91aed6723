/*
 * Holds direct references to the views of the backup-file picker dialog: the file list, the cancel
 * and select actions, an empty-state message and the title. Instances come only from the static
 * inflate and bind methods, which hand the custom_dialog_backup_layout resource to the shared
 * ViewDataBinding helpers. No variable setters are declared, so callers fill the list and wire the
 * actions themselves.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

public abstract class CustomDialogBackupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBackupFiles;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    public final android.widget.TextView tvSelectBackupFile;
    /**
     * The constructor is protected, so only a concrete subclass that maps the inflated views can
     * supply the five view references, in this parameter order.
     */
    protected CustomDialogBackupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvBackupFiles
        , android.widget.TextView tvCancel
        , android.widget.TextView tvEmptyState
        , android.widget.TextView tvSelect
        , android.widget.TextView tvSelectBackupFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBackupFiles = rvBackupFiles;
        this.tvCancel = tvCancel;
        this.tvEmptyState = tvEmptyState;
        this.tvSelect = tvSelect;
        this.tvSelectBackupFile = tvSelectBackupFile;
    }

    /**
     * The overloads without a component pass the default binding component. The overloads that
     * take a component are marked deprecated.
     */
    @NonNull
    public static CustomDialogBackupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogBackupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomDialogBackupLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_backup_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDialogBackupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogBackupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout parameters until
        // it is added to a container.
        return ViewDataBinding.<CustomDialogBackupLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_backup_layout, null, false, component);
    }

    public static CustomDialogBackupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated    public static CustomDialogBackupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view was inflated from
        // custom_dialog_backup_layout.
        return (CustomDialogBackupLayoutBinding)bind(component, view, R.layout.custom_dialog_backup_layout);
    }
}
