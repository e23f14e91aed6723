/*
 * Keeps the two check boxes of fragment_setup_one in step with the view model's settings.
 * Construction maps the inflated tree into a 17-slot array, passes the slots to the parent
 * constructor, clears the binding tags and asks for a first pass. Setting the view model raises a
 * dirty bit, notifies observers and requests a rebind. executeBindings then reads and clears the
 * bits under the lock and copies isBackupCallLogs and isBackupMessages into the boxes. mDirtyFlags
 * is the state that the setters and the binding pass share, which is why each access to it is
 * synchronized.
 */
package com.example.smsbackup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

public class FragmentSetupOneBindingImpl extends FragmentSetupOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because the
        // root and the two check boxes are reached through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.tv_loc_to_store, 4);
        sViewsWithIds.put(R.id.cl_messages, 5);
        sViewsWithIds.put(R.id.iv_call_local_phone, 6);
        sViewsWithIds.put(R.id.tv_messages, 7);
        sViewsWithIds.put(R.id.tv_unprotected_messages, 8);
        sViewsWithIds.put(R.id.div1, 9);
        sViewsWithIds.put(R.id.cl_logs, 10);
        sViewsWithIds.put(R.id.iv_logs, 11);
        sViewsWithIds.put(R.id.tv_logs, 12);
        sViewsWithIds.put(R.id.tv_unprotected_calls, 13);
        sViewsWithIds.put(R.id.div2, 14);
        sViewsWithIds.put(R.id.native_ad, 15);
        sViewsWithIds.put(R.id.buttonCreateBackup, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetupOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: index 0 is the root, 1 and 2 are the check boxes, and 3 to 16 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSetupOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Slot 2 becomes
        // cbCallLogs and slot 1 becomes cbMessages. Each slot is cast to its parameter's type, so
        // a view whose type differs would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags once mapping is done, so app code sees getTag return null on
        // these views.
        this.cbCallLogs.setTag(null);
        this.cbMessages.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Forces a first pass so the boxes are set even if no setter ever runs. With no view
        // model, both boxes end up unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. It is assigned rather than OR-ed because
                // a full pass already covers bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding accepts for the view model, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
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
            // OR keeps a pending 0x2 bit. Example: invalidateAll sets 0x2, this makes it 0x3, and
            // the next pass still sees both bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 2 before the rebind is scheduled. super.requestRebind
        // skips any override of requestRebind.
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
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // raises fresh bits for another pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean backupRestoreViewModelSettingsIsBackupCallLogs = false;
        com.example.smsbackup.view_model.BackupRestoreViewModel backupRestoreViewModel = mBackupRestoreViewModel;
        boolean backupRestoreViewModelSettingsIsBackupMessages = false;
        com.example.smsbackup.model.SettingsModel backupRestoreViewModelSettings = null;

        // Mask 0x3 covers both bits, so either a new view model or a full invalidation rereads the
        // settings.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null settings leaves both booleans false, so the boxes are
                // unchecked and no exception is thrown.
                if (backupRestoreViewModel != null) {
                    // read backupRestoreViewModel.settings
                    backupRestoreViewModelSettings = backupRestoreViewModel.getSettings();
                }


                if (backupRestoreViewModelSettings != null) {
                    // read backupRestoreViewModel.settings.isBackupCallLogs
                    backupRestoreViewModelSettingsIsBackupCallLogs = backupRestoreViewModelSettings.isBackupCallLogs();
                    // read backupRestoreViewModel.settings.isBackupMessages
                    backupRestoreViewModelSettingsIsBackupMessages = backupRestoreViewModelSettings.isBackupMessages();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the box differs
            // from the value. A box that already matches gets no repeated change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCallLogs, backupRestoreViewModelSettingsIsBackupCallLogs);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMessages, backupRestoreViewModelSettingsIsBackupMessages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backupRestoreViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
