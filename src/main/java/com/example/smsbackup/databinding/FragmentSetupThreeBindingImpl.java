/*
 * Keeps the disable-notifications switch of fragment_setup_three in step with the view model's
 * settings. Construction maps the inflated tree into a 30-slot array, passes each slot to the
 * parent constructor, clears the marker tags, stores itself on the root and requests a first pass.
 * The view model setter raises a dirty bit, notifies observers of property 2 and requests a
 * rebind. executeBindings then reads isDisableNotifications and sets the switch. Only the switch
 * is driven by data: the check boxes and text views are located by id and left for other code to
 * fill. mDirtyFlags is shared between the setter and the binding pass, so each access to it is
 * synchronized.
 */
package com.example.smsbackup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

public class FragmentSetupThreeBindingImpl extends FragmentSetupThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot. Slot 0 is the root and slot 1 is the switch; both are found
        // through binding tags, so they are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.layout_backup, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.tv_sms_count, 6);
        sViewsWithIds.put(R.id.tv_call_count, 7);
        sViewsWithIds.put(R.id.tv_creating_backup, 8);
        sViewsWithIds.put(R.id.tv_desc_backup, 9);
        sViewsWithIds.put(R.id.layout_schedule, 10);
        sViewsWithIds.put(R.id.tv_backup_scheduling, 11);
        sViewsWithIds.put(R.id.textViewSkip, 12);
        sViewsWithIds.put(R.id.cl_daily, 13);
        sViewsWithIds.put(R.id.tv_daily_backup, 14);
        sViewsWithIds.put(R.id.tv_daily_time, 15);
        sViewsWithIds.put(R.id.cb_daily_backup, 16);
        sViewsWithIds.put(R.id.cl_weekly, 17);
        sViewsWithIds.put(R.id.tv_weekly_backup, 18);
        sViewsWithIds.put(R.id.tv_weekly_time, 19);
        sViewsWithIds.put(R.id.cb_weekly_backup, 20);
        sViewsWithIds.put(R.id.cl_monthly, 21);
        sViewsWithIds.put(R.id.tv_monthly_backup, 22);
        sViewsWithIds.put(R.id.tv_monthly_time, 23);
        sViewsWithIds.put(R.id.cb_monthly_backup, 24);
        sViewsWithIds.put(R.id.tv_advance_setting, 25);
        sViewsWithIds.put(R.id.cl_advance_setting, 26);
        sViewsWithIds.put(R.id.tv_disable_npotifications, 27);
        sViewsWithIds.put(R.id.tv_after_schedule_complete, 28);
        sViewsWithIds.put(R.id.native_ad, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetupThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0, the switch at 1, and 28 views by id at 2 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSetupThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects. cbDailyBackup takes slot 16,
        // cbMonthlyBackup slot 24 and cbWeeklyBackup slot 20, matching the id table above. A view
        // of a different type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ScrollView) bindings[2]
            , (com.example.smsbackup.views.custom_views.IphoneSwitchView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the switch carry marker tags, so only they are cleared.
        this.swDisableNotification.setTag(null);
        // Storing the binding on the root lets a later bind or getBinding on this view return it
        // directly.
        setRootTag(root);
        // Ensures a first pass runs. With no view model set yet, the switch is set unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale. Assigning it discards the all-ones starting value,
                // leaving exactly the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. For any other id the method returns false and nothing changes.
        if (2 == variableId) {
            setBackupRestoreViewModel((com.example.smsbackup.view_model.BackupRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupRestoreViewModel(@Nullable com.example.smsbackup.view_model.BackupRestoreViewModel BackupRestoreViewModel) {
        this.mBackupRestoreViewModel = BackupRestoreViewModel;
        synchronized(this) {
            // OR preserves a pending 0x2. Example: after construction the flags are 0x2, and this
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property 2 is announced before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs after this line starts a
            // fresh pass, and its bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.smsbackup.view_model.BackupRestoreViewModel backupRestoreViewModel = mBackupRestoreViewModel;
        boolean backupRestoreViewModelSettingsIsDisableNotifications = false;
        com.example.smsbackup.model.SettingsModel backupRestoreViewModelSettings = null;

        // Example: flags of 0x3, 0x1 or 0x2 all pass the 0x3 mask, so the settings are reread
        // whenever the view model changes or everything is invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null settings leaves the flag false, so the switch is
                // turned off and no exception is thrown.
                if (backupRestoreViewModel != null) {
                    // read backupRestoreViewModel.settings
                    backupRestoreViewModelSettings = backupRestoreViewModel.getSettings();
                }


                if (backupRestoreViewModelSettings != null) {
                    // read backupRestoreViewModel.settings.isDisableNotifications
                    backupRestoreViewModelSettingsIsDisableNotifications = backupRestoreViewModelSettings.isDisableNotifications();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Calls the switch's own setChecked on every pass. Unlike the check boxes in the other
            // binding, there is no equality check at this point.
            this.swDisableNotification.setChecked(backupRestoreViewModelSettingsIsDisableNotifications);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backupRestoreViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
