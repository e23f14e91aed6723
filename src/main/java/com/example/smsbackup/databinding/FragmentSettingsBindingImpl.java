/*
 * Binds the settings screen and, unlike the other bindings here, holds a variable and an included
 * layout. The constructor maps 15 slots, registers the included selection binding as local field
 * 0, and forwards invalidation, lifecycle owner and pending checks to it. Setting the view model
 * sets bit 0x2 and schedules a rebind; executeBindings then reads the settings once and pushes two
 * switch states and the path text. Bit 0x1 (a change reported by the included binding) and bit 0x4
 * (full rebind) share the same lock-guarded flag word.
 */
package com.example.smsbackup.databinding;

import com.example.smsbackup.R;
import com.example.smsbackup.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 matches the bindings array length used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Index 0 is the view that holds the include; the included layout's binding is stored in
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_selection"},
            new int[] {4},
            new int[] {R.layout.fragment_selection});
        // Ids fill slots 5 to 14. Slots 1 to 3 are absent because those views are located by their
        // binding tags, and slot 4 holds the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_root, 5);
        sViewsWithIds.put(R.id.layout_backup_setting, 6);
        sViewsWithIds.put(R.id.layout_scheudle_backup_setting, 7);
        sViewsWithIds.put(R.id.layout_primary_backup_location, 8);
        sViewsWithIds.put(R.id.layout_app_language, 9);
        sViewsWithIds.put(R.id.layout_rate_us, 10);
        sViewsWithIds.put(R.id.layout_share_app, 11);
        sViewsWithIds.put(R.id.layout_more, 12);
        sViewsWithIds.put(R.id.layout_privacy, 13);
        sViewsWithIds.put(R.id.native_ad, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, reserved for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (com.example.smsbackup.databinding.FragmentSelectionBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (com.example.smsbackup.views.custom_views.IphoneSwitchView) bindings[3]
            , (com.example.smsbackup.views.custom_views.IphoneSwitchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are the views with bound expressions; their mapping tags are cleared once
        // found.
        this.swDisableNotification.setTag(null);
        this.swEnableDarkMode.setTag(null);
        this.tvPrimaryLocPath.setTag(null);
        // Registers the included binding as local field 0, so its change reports reach
        // onFieldChange.
        setContainedBinding(this.settingLayoutPager);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 and 0x2 are added by later changes.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views also rebind.
        settingLayoutPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (settingLayoutPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.backupRestoreViewModel is accepted; any other id returns false and stores
        // nothing.
        if (BR.backupRestoreViewModel == variableId) {
            setBackupRestoreViewModel((com.example.smsbackup.view_model.BackupRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupRestoreViewModel(@Nullable com.example.smsbackup.view_model.BackupRestoreViewModel BackupRestoreViewModel) {
        // Stores the value, then sets 0x2 so the next executeBindings rereads the settings.
        this.mBackupRestoreViewModel = BackupRestoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the bindable property changed.
        notifyPropertyChanged(BR.backupRestoreViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows this
        // lifecycle.
        settingLayoutPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeSettingLayoutPager((com.example.smsbackup.databinding.FragmentSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingLayoutPager(com.example.smsbackup.databinding.FragmentSelectionBinding SettingLayoutPager, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets 0x1; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy then clear under the lock, so changes arriving during the rest of the method set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean backupRestoreViewModelSettingsIsEnableDarkMode = false;
        com.example.smsbackup.view_model.BackupRestoreViewModel backupRestoreViewModel = mBackupRestoreViewModel;
        java.lang.String backupRestoreViewModelSettingsBackupDefaultPath = null;
        boolean backupRestoreViewModelSettingsIsDisableNotifications = false;
        com.example.smsbackup.model.SettingsModel backupRestoreViewModelSettings = null;

        // 0x6 is the view model bit 0x2 or the full-rebind bit 0x4. After only
        // setBackupRestoreViewModel, flags are 0x2 and 0x2 & 0x6 is 0x2, so the settings are
        // reread. After only a change in the included binding, flags are 0x1 and 0x1 & 0x6 is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves settings null, so both switches end unchecked and the
                // path text is null.
                if (backupRestoreViewModel != null) {
                    // read backupRestoreViewModel.settings
                    backupRestoreViewModelSettings = backupRestoreViewModel.getSettings();
                }


                // The three values are read in one pass. No observer is registered on the view
                // model or its settings, so later changes inside them appear only after
                // setBackupRestoreViewModel or invalidateAll.
                if (backupRestoreViewModelSettings != null) {
                    // read backupRestoreViewModel.settings.isEnableDarkMode
                    backupRestoreViewModelSettingsIsEnableDarkMode = backupRestoreViewModelSettings.isEnableDarkMode();
                    // read backupRestoreViewModel.settings.backupDefaultPath
                    backupRestoreViewModelSettingsBackupDefaultPath = backupRestoreViewModelSettings.getBackupDefaultPath();
                    // read backupRestoreViewModel.settings.isDisableNotifications
                    backupRestoreViewModelSettingsIsDisableNotifications = backupRestoreViewModelSettings.isDisableNotifications();
                }
        }
        // Same mask as above, so views are written only on passes that just read fresh values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.swDisableNotification.setChecked(backupRestoreViewModelSettingsIsDisableNotifications);
            this.swEnableDarkMode.setChecked(backupRestoreViewModelSettingsIsEnableDarkMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryLocPath, backupRestoreViewModelSettingsBackupDefaultPath);
        }
        // Runs the included binding's pending rebind after this one on every pass, whatever flags
        // were read above.
        executeBindingsOn(settingLayoutPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingLayoutPager
        flag 1 (0x2L): backupRestoreViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
