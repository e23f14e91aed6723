/*
 * Fills three text views of a backup list item from a BackupDetails and maps the remaining views
 * by id. setBackupDetails stores the object, sets dirty bit 0x1L and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, reads the date, SMS count
 * and logs count, and writes them with TextViewBindingAdapter. Bit 0x2L is the full rebind set by
 * invalidateAll, so either bit refreshes all three texts.
 */
package com.example.smsbackup.databinding;

import com.example.smsbackup.R;
import com.example.smsbackup.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class BackupListItemBindingImpl extends BackupListItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvBackupDate, tvSmsCount and tvLogsCount take slots 1 to 3 through the tags cleared in
        // the constructor. That is why the ids here start at 4 and the array holds 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.tv_msg_restored_count, 5);
        sViewsWithIds.put(R.id.btn_restore, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BackupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BackupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 6 is btnRestore, 4 is ivDelete, 1 is tvBackupDate, 3 is tvLogsCount, 5 is
        // tvMsgRestoredCount and 2 is tvSmsCount, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // These three text views receive values from BackupDetails, so their tags are cleared
        // after mapping, just as the root's is.
        this.tvBackupDate.setTag(null);
        this.tvLogsCount.setTag(null);
        this.tvSmsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2L; executeBindings treats it the same as the
                // value bit, so all three texts get written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever either bit is set, for example after setBackupDetails and
            // before the pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the generic backupDetails id to the typed setter. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (BR.backupDetails == variableId) {
            setBackupDetails((com.example.smsbackup.model.BackupDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupDetails(@Nullable com.example.smsbackup.model.BackupDetails BackupDetails) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads this value.
        this.mBackupDetails = BackupDetails;
        synchronized(this) {
            // ORs the bit in so that a pending full rebind (0x2L) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that backupDetails changed; the views themselves
        // wait for the scheduled pass.
        notifyPropertyChanged(BR.backupDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed: the BackupDetails is read once per pass, so changes made inside
        // it show only after the next setBackupDetails or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A setBackupDetails that arrives mid-pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backupDetailsBackupDate = null;
        java.lang.String backupDetailsBackupSmsCount = null;
        java.lang.String backupDetailsBackupLogsCount = null;
        // Reads the field once into a local, so all three getters use the same object even if the
        // field changes during the pass.
        com.example.smsbackup.model.BackupDetails backupDetails = mBackupDetails;

        // 0x3L covers both bits. After construction dirtyFlags is 0x2L, and after setBackupDetails
        // alone it is 0x1L; both are nonzero under the mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null BackupDetails, the three strings stay null and null is passed to
                // each text view.
                if (backupDetails != null) {
                    // read backupDetails.backupDate
                    backupDetailsBackupDate = backupDetails.getBackupDate();
                    // read backupDetails.backupSmsCount
                    backupDetailsBackupSmsCount = backupDetails.getBackupSmsCount();
                    // read backupDetails.backupLogsCount
                    backupDetailsBackupLogsCount = backupDetails.getBackupLogsCount();
                }
        }
        // Uses the same mask as the read step, so texts are written only in a pass that just read
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupDate, backupDetailsBackupDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogsCount, backupDetailsBackupLogsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsCount, backupDetailsBackupSmsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backupDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
