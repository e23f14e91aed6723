/*
 * Declares the view references and the one bindable variable for the backup details screen: the
 * last-schedule and Google Drive cards, the SMS and call-log sections, the storage-type icons and
 * labels, the share and locate actions, a native ad container and the scrolling root. A subclass
 * maps the inflated views into the constructor and implements setBackupRestoreViewModel, which
 * stores the view model and schedules the rebind that fills in the date, time, size, counts and
 * storage type. Callers get an instance through inflate or bind and then set the view model.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;
import com.example.smsbackup.view_model.BackupRestoreViewModel;

public abstract class FragmentBackupDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardGoogleDrive;
    @NonNull
    public final androidx.cardview.widget.CardView cardLastScheduleDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLogs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSms;
    /**
     * Typed as a plain View, so only base View methods are available on the divider.
     */
    @NonNull
    public final View div;
    @NonNull
    public final android.widget.ImageView ivCallLogsBackup;
    @NonNull
    public final android.widget.ImageView ivDrive;
    @NonNull
    public final android.widget.ImageView ivDummy;
    @NonNull
    public final android.widget.ImageView ivSmsBackup;
    @NonNull
    public final android.widget.ImageView ivStorageTypeDrive;
    @NonNull
    public final android.widget.ImageView ivStorageTypeEmail;
    @NonNull
    public final android.widget.ImageView ivStorageTypeLocal;
    /**
     * A FrameLayout container that the binding pass never fills or changes, so any content must be
     * added by the caller.
     */
    @NonNull
    public final android.widget.FrameLayout nativeAd;
    /**
     * The layout root, which the concrete binding takes from slot 0 of its bindings array.
     */
    @NonNull
    public final android.widget.ScrollView svRoot;
    /**
     * The date, size and time labels are rewritten from the view model's last backup record on
     * every binding pass that has a dirty bit set.
     */
    @NonNull
    public final android.widget.TextView tvBackupDate;
    @NonNull
    public final android.widget.TextView tvBackupSize;
    @NonNull
    public final android.widget.TextView tvBackupTime;
    /**
     * Receives the last backup's call-log count text rather than a fixed label. tvCallCountBackup
     * is left untouched by the binding.
     */
    @NonNull
    public final android.widget.TextView tvCallBackupRestoredLabel;
    @NonNull
    public final android.widget.TextView tvCallCountBackup;
    @NonNull
    public final android.widget.TextView tvDrive;
    @NonNull
    public final android.widget.TextView tvDriveLabel;
    @NonNull
    public final android.widget.TextView tvIncludesLabel;
    @NonNull
    public final android.widget.TextView tvLocateFile;
    /**
     * Receives the last backup's SMS count text. tvMsgCountBackup is not written by the binding.
     */
    @NonNull
    public final android.widget.TextView tvMsgBackupRestoredLabel;
    @NonNull
    public final android.widget.TextView tvMsgCountBackup;
    @NonNull
    public final android.widget.TextView tvShare;
    /**
     * Shows the raw backupType string. That same string decides which of the three storage-type
     * icons are visible.
     */
    @NonNull
    public final android.widget.TextView tvStorageType;
    /**
     * Written by the subclass setter and read both by getBackupRestoreViewModel and by the binding
     * pass.
     */
    @Bindable
    protected BackupRestoreViewModel mBackupRestoreViewModel;
    /**
     * The local field count is the number of observed fields. The concrete binding passes 0
     * because it observes none.
     */
    protected FragmentBackupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardGoogleDrive
        , androidx.cardview.widget.CardView cardLastScheduleDetails
        , androidx.constraintlayout.widget.ConstraintLayout clLogs
        , androidx.constraintlayout.widget.ConstraintLayout clSms
        , View div
        , android.widget.ImageView ivCallLogsBackup
        , android.widget.ImageView ivDrive
        , android.widget.ImageView ivDummy
        , android.widget.ImageView ivSmsBackup
        , android.widget.ImageView ivStorageTypeDrive
        , android.widget.ImageView ivStorageTypeEmail
        , android.widget.ImageView ivStorageTypeLocal
        , android.widget.FrameLayout nativeAd
        , android.widget.ScrollView svRoot
        , android.widget.TextView tvBackupDate
        , android.widget.TextView tvBackupSize
        , android.widget.TextView tvBackupTime
        , android.widget.TextView tvCallBackupRestoredLabel
        , android.widget.TextView tvCallCountBackup
        , android.widget.TextView tvDrive
        , android.widget.TextView tvDriveLabel
        , android.widget.TextView tvIncludesLabel
        , android.widget.TextView tvLocateFile
        , android.widget.TextView tvMsgBackupRestoredLabel
        , android.widget.TextView tvMsgCountBackup
        , android.widget.TextView tvShare
        , android.widget.TextView tvStorageType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGoogleDrive = cardGoogleDrive;
        this.cardLastScheduleDetails = cardLastScheduleDetails;
        this.clLogs = clLogs;
        this.clSms = clSms;
        this.div = div;
        this.ivCallLogsBackup = ivCallLogsBackup;
        this.ivDrive = ivDrive;
        this.ivDummy = ivDummy;
        this.ivSmsBackup = ivSmsBackup;
        this.ivStorageTypeDrive = ivStorageTypeDrive;
        this.ivStorageTypeEmail = ivStorageTypeEmail;
        this.ivStorageTypeLocal = ivStorageTypeLocal;
        this.nativeAd = nativeAd;
        this.svRoot = svRoot;
        this.tvBackupDate = tvBackupDate;
        this.tvBackupSize = tvBackupSize;
        this.tvBackupTime = tvBackupTime;
        this.tvCallBackupRestoredLabel = tvCallBackupRestoredLabel;
        this.tvCallCountBackup = tvCallCountBackup;
        this.tvDrive = tvDrive;
        this.tvDriveLabel = tvDriveLabel;
        this.tvIncludesLabel = tvIncludesLabel;
        this.tvLocateFile = tvLocateFile;
        this.tvMsgBackupRestoredLabel = tvMsgBackupRestoredLabel;
        this.tvMsgCountBackup = tvMsgCountBackup;
        this.tvShare = tvShare;
        this.tvStorageType = tvStorageType;
    }
    /**
     * Implementations store the model and request a rebind. In the concrete binding, setting null
     * clears every bound text and hides all three storage icons.
     */
    public abstract void setBackupRestoreViewModel(@Nullable BackupRestoreViewModel backupRestoreViewModel);
    /**
     * Returns whatever was last set, which is null before the first call to the setter.
     */
    @Nullable
    public BackupRestoreViewModel getBackupRestoreViewModel() {
        return mBackupRestoreViewModel;
    }

    /**
     * Inflates fragment_backup_details with the default component. attachToRoot decides whether
     * the new tree is added to root right away.
     */
    @NonNull
    public static FragmentBackupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBackupDetailsBinding>inflateInternal(inflater, R.layout.fragment_backup_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBackupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached.
        return ViewDataBinding.<FragmentBackupDetailsBinding>inflateInternal(inflater, R.layout.fragment_backup_details, null, false, component);
    }

    public static FragmentBackupDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for views inflated from fragment_backup_details.
     */
    @Deprecated    public static FragmentBackupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBackupDetailsBinding)bind(component, view, R.layout.fragment_backup_details);
    }
}
