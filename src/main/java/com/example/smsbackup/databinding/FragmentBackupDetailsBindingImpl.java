/*
 * Fills the backup details screen from a BackupRestoreViewModel. It reads the model's last backup
 * record, copies its date, time, size, SMS count, call-log count and type into text views, and
 * shows or hides the drive, local and email icons by searching the type string.
 * setBackupRestoreViewModel and setVariable set dirty bit 0x1, invalidateAll sets 0x2, and each of
 * them requests a rebind. executeBindings then takes and clears the bits under the lock and, if
 * either bit is set, recomputes and writes every bound view. No observable fields are tracked, so
 * changes inside the model or its last backup reach the views only after the model is set again or
 * invalidateAll is called.
 */
package com.example.smsbackup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.smsbackup.R;

public class FragmentBackupDetailsBindingImpl extends FragmentBackupDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 10 to 26. Slots 0 to 9 are the root and the bound views, which
        // are located by their binding tags.
        sViewsWithIds.put(R.id.card_last_schedule_details, 10);
        sViewsWithIds.put(R.id.iv_dummy, 11);
        sViewsWithIds.put(R.id.div, 12);
        sViewsWithIds.put(R.id.tv_includes_label, 13);
        sViewsWithIds.put(R.id.cl_sms, 14);
        sViewsWithIds.put(R.id.iv_sms_backup, 15);
        sViewsWithIds.put(R.id.tv_msg_count_backup, 16);
        sViewsWithIds.put(R.id.cl_logs, 17);
        sViewsWithIds.put(R.id.iv_call_logs_backup, 18);
        sViewsWithIds.put(R.id.tv_call_count_backup, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
        sViewsWithIds.put(R.id.tv_locate_file, 21);
        sViewsWithIds.put(R.id.card_google_drive, 22);
        sViewsWithIds.put(R.id.iv_drive, 23);
        sViewsWithIds.put(R.id.tv_drive, 24);
        sViewsWithIds.put(R.id.tv_drive_label, 25);
        sViewsWithIds.put(R.id.native_ad, 26);
    }

    public FragmentBackupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 must exceed the highest slot, 26, so adding a view at a new slot means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBackupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers.
        // For example, the Drive card is slot 22 but is passed first.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on exactly the ten views that carry bindings, slots 0 through 9.
        this.ivStorageTypeDrive.setTag(null);
        this.ivStorageTypeEmail.setTag(null);
        this.ivStorageTypeLocal.setTag(null);
        this.svRoot.setTag(null);
        this.tvBackupDate.setTag(null);
        this.tvBackupSize.setTag(null);
        this.tvBackupTime.setTag(null);
        this.tvCallBackupRestoredLabel.setTag(null);
        this.tvMsgBackupRestoredLabel.setTag(null);
        this.tvStorageType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs even with no view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 2 is the only variable this layout accepts. Passing an object of the wrong type for
        // it fails at the cast with ClassCastException.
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
            // Bit 0x1 marks the model as changed. The notify call then tells property listeners on
            // this binding about variable 2 before the views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step lets a setter that runs mid-pass
        // schedule a new pass rather than have its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every path through the 0x3 block recomputes all three visibilities, so the zero defaults
        // never reach the views.
        boolean androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsGoo = false;
        int ivStorageTypeDriveAndroidVisibility = 0;
        int ivStorageTypeEmailAndroidVisibility = 0;
        int ivStorageTypeLocalAndroidVisibility = 0;
        com.example.smsbackup.model.BackupDetails backupRestoreViewModelLastBackup = null;
        java.lang.String backupRestoreViewModelLastBackupBackupLogsCount = null;
        java.lang.String backupRestoreViewModelLastBackupBackupType = null;
        java.lang.String backupRestoreViewModelLastBackupBackupDate = null;
        java.lang.String backupRestoreViewModelLastBackupBackupSmsCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsLoc = false;
        java.lang.String backupRestoreViewModelLastBackupBackupSize = null;
        java.lang.String backupRestoreViewModelLastBackupBackupTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsEma = false;
        com.example.smsbackup.view_model.BackupRestoreViewModel backupRestoreViewModel = mBackupRestoreViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each read is null-guarded. A null model or a null lastBackup leaves every string
                // null and every contains result false, so all texts are cleared and all icons
                // become GONE.
                if (backupRestoreViewModel != null) {
                    // read backupRestoreViewModel.lastBackup
                    backupRestoreViewModelLastBackup = backupRestoreViewModel.getLastBackup();
                }


                if (backupRestoreViewModelLastBackup != null) {
                    // read backupRestoreViewModel.lastBackup.backupLogsCount
                    backupRestoreViewModelLastBackupBackupLogsCount = backupRestoreViewModelLastBackup.getBackupLogsCount();
                    // read backupRestoreViewModel.lastBackup.backupType
                    backupRestoreViewModelLastBackupBackupType = backupRestoreViewModelLastBackup.getBackupType();
                    // read backupRestoreViewModel.lastBackup.backupDate
                    backupRestoreViewModelLastBackupBackupDate = backupRestoreViewModelLastBackup.getBackupDate();
                    // read backupRestoreViewModel.lastBackup.backupSmsCount
                    backupRestoreViewModelLastBackupBackupSmsCount = backupRestoreViewModelLastBackup.getBackupSmsCount();
                    // read backupRestoreViewModel.lastBackup.backupSize
                    backupRestoreViewModelLastBackupBackupSize = backupRestoreViewModelLastBackup.getBackupSize();
                    // read backupRestoreViewModel.lastBackup.backupTime
                    backupRestoreViewModelLastBackupBackupTime = backupRestoreViewModelLastBackup.getBackupTime();
                }
            if((dirtyFlags & 0x3L) != 0) {

                // String.contains is a case-sensitive substring test, so one type string can turn
                // on several icons. For example, "Google Drive, Email" shows the drive and email
                // icons and hides the local one, while "email" in lower case matches none.
                if(backupRestoreViewModelLastBackupBackupType != null) {
                    // read (backupRestoreViewModel.lastBackup.backupType).contains("Google Drive")
                    androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsGoo = backupRestoreViewModelLastBackupBackupType.contains("Google Drive");
                    // read (backupRestoreViewModel.lastBackup.backupType).contains("Local Phone")
                    androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsLoc = backupRestoreViewModelLastBackupBackupType.contains("Local Phone");
                    // read (backupRestoreViewModel.lastBackup.backupType).contains("Email")
                    androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsEma = backupRestoreViewModelLastBackupBackupType.contains("Email");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Each outcome is recorded as a branch bit in the local copy only: 0x20 or
                    // 0x10 for drive, 0x80 or 0x40 for local, 0x8 or 0x4 for email. The view
                    // writes below test only 0x3.
                    if(androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsGoo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsLoc) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsEma) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read (backupRestoreViewModel.lastBackup.backupType).contains("Google Drive") ? View.VISIBLE : View.GONE
                    ivStorageTypeDriveAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsGoo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (backupRestoreViewModel.lastBackup.backupType).contains("Local Phone") ? View.VISIBLE : View.GONE
                    ivStorageTypeLocalAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsLoc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (backupRestoreViewModel.lastBackup.backupType).contains("Email") ? View.VISIBLE : View.GONE
                    ivStorageTypeEmailAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBackupTypeContainsEma) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All nine view writes (three visibilities and six texts) happen together whenever bit 0x1
        // or 0x2 was set. Null text empties a view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivStorageTypeDrive.setVisibility(ivStorageTypeDriveAndroidVisibility);
            this.ivStorageTypeEmail.setVisibility(ivStorageTypeEmailAndroidVisibility);
            this.ivStorageTypeLocal.setVisibility(ivStorageTypeLocalAndroidVisibility);
            TextViewBindingAdapter.setText(this.tvBackupDate, backupRestoreViewModelLastBackupBackupDate);
            TextViewBindingAdapter.setText(this.tvBackupSize, backupRestoreViewModelLastBackupBackupSize);
            TextViewBindingAdapter.setText(this.tvBackupTime, backupRestoreViewModelLastBackupBackupTime);
            // The call-log and SMS counts go into the RestoredLabel views. The CountBackup views
            // are never touched by this pass.
            TextViewBindingAdapter.setText(this.tvCallBackupRestoredLabel, backupRestoreViewModelLastBackupBackupLogsCount);
            TextViewBindingAdapter.setText(this.tvMsgBackupRestoredLabel, backupRestoreViewModelLastBackupBackupSmsCount);
            // The storage-type label shows the full type string that the icon checks above
            // searched.
            TextViewBindingAdapter.setText(this.tvStorageType, backupRestoreViewModelLastBackupBackupType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backupRestoreViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): backupRestoreViewModel.lastBackup.backupType.contains("Email") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): backupRestoreViewModel.lastBackup.backupType.contains("Email") ? View.VISIBLE : View.GONE
        flag 4 (0x10L): backupRestoreViewModel.lastBackup.backupType.contains("Google Drive") ? View.VISIBLE : View.GONE
        flag 5 (0x20L): backupRestoreViewModel.lastBackup.backupType.contains("Google Drive") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): backupRestoreViewModel.lastBackup.backupType.contains("Local Phone") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): backupRestoreViewModel.lastBackup.backupType.contains("Local Phone") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
