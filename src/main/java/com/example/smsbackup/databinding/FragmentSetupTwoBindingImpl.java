/*
 * Wires the fragment_setup_two views to a BackupRestoreViewModel: the constructor finds every view
 * once, and later passes copy the settings' backup email string into the email EditText. Setting
 * the view model or calling invalidateAll raises a bit in mDirtyFlags and asks ViewDataBinding for
 * a rebind; executeBindings later takes and clears those bits under a lock and writes the view
 * only when one of them was set. Bit 0x1 marks a new view model and 0x2 marks a full invalidation,
 * so the mask 0x3 covers both.
 */
package com.example.smsbackup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smsbackup.R;

public class FragmentSetupTwoBindingImpl extends FragmentSetupTwoBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root and the email field,
     * are reached through view tags instead, which is why the numbering here starts at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_root, 2);
        sViewsWithIds.put(R.id.layout_backup, 3);
        sViewsWithIds.put(R.id.animationView, 4);
        sViewsWithIds.put(R.id.tv_sms_count, 5);
        sViewsWithIds.put(R.id.tv_call_count, 6);
        sViewsWithIds.put(R.id.tv_creating_backup, 7);
        sViewsWithIds.put(R.id.tv_desc_backup, 8);
        sViewsWithIds.put(R.id.layout_drive, 9);
        sViewsWithIds.put(R.id.tv_loc_to_store, 10);
        sViewsWithIds.put(R.id.cl_local, 11);
        sViewsWithIds.put(R.id.iv_call_local_phone, 12);
        sViewsWithIds.put(R.id.tv_local_phone, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.cb_local_storage, 15);
        sViewsWithIds.put(R.id.cl_drive, 16);
        sViewsWithIds.put(R.id.iv_google_drive, 17);
        sViewsWithIds.put(R.id.tv_google_drive, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.cb_google_drive, 20);
        sViewsWithIds.put(R.id.cl_dropbox, 21);
        sViewsWithIds.put(R.id.iv_dropbox, 22);
        sViewsWithIds.put(R.id.tv_dropbox, 23);
        sViewsWithIds.put(R.id.textView3_dropbox, 24);
        sViewsWithIds.put(R.id.cb_dropbox, 25);
        sViewsWithIds.put(R.id.div3, 26);
        sViewsWithIds.put(R.id.cl_email, 27);
        sViewsWithIds.put(R.id.iv_email, 28);
        sViewsWithIds.put(R.id.tv_email, 29);
        sViewsWithIds.put(R.id.textView3, 30);
        sViewsWithIds.put(R.id.cb_email, 31);
        sViewsWithIds.put(R.id.textViewSkip, 32);
        sViewsWithIds.put(R.id.native_ad, 33);
        sViewsWithIds.put(R.id.cl_update, 34);
        sViewsWithIds.put(R.id.btn_update, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the root's tree once and fills an array of 36 slots, one for each index 0 to 35 read
     * below, then hands it to the private constructor.
     */
    public FragmentSetupTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are watched, which matches onFieldChange
     * returning false.
     */
    private FragmentSetupTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag that located this view, so its tag no longer carries binding
        // data.
        this.etEmail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Marks the state dirty so the first pass writes the email text even if no view model is
        // ever set; in that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x2 alone is enough because executeBindings tests
        // the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed; executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false so the caller learns this binding has no such variable.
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
        // Raises bit 0x1 under the same lock executeBindings uses, then notifies listeners of id 2
        // and schedules a pass; a null model is stored like any other.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change made during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSettingsBackupEmailStr = null;
        com.example.smsbackup.view_model.BackupRestoreViewModel backupRestoreViewModel = mBackupRestoreViewModel;
        com.example.smsbackup.model.SettingsModel androidxDatabindingViewDataBindingSafeUnboxSettings = null;

        // Example: after only setBackupRestoreViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero, so the chain runs; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model or null settings leaves the email string null instead of
                // throwing.
                if (backupRestoreViewModel != null) {
                    // read backupRestoreViewModel.settings
                    androidxDatabindingViewDataBindingSafeUnboxSettings = backupRestoreViewModel.getSettings();
                }

                if (androidxDatabindingViewDataBindingSafeUnboxSettings != null) {
                    // read backupRestoreViewModel.settings.backupEmailStr
                    androidxDatabindingViewDataBindingSafeUnboxSettingsBackupEmailStr = androidxDatabindingViewDataBindingSafeUnboxSettings.getBackupEmailStr();
                }
        }
        // Same mask again: the email text is written after both a new model and a full
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when the new text matches
            // the current one, so an unchanged value does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, androidxDatabindingViewDataBindingSafeUnboxSettingsBackupEmailStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
