/*
 * Binds the main fragment layout, whose root contains two included layouts, each with its own
 * child binding. A bit mask of dirty flags tracks pending work: bit 0 for the no-backup child, bit
 * 1 for the backup child, and bit 2 for a full invalidation. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach both children as well as this binding. executeBindings clears the
 * mask and then runs each child's pending bindings. The layout has no variables of its own, so
 * setVariable returns true for every id and stores nothing.
 */
package com.example.smsbackup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.BR;
import com.example.smsbackup.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. Slot 0 is the root, and its includes land in slot 1
        // (content_no_back_up) and slot 2 (content_backup).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_no_back_up", "content_backup"},
            new int[] {1, 2},
            new int[] {R.layout.content_no_back_up, R.layout.content_backup});
        // No view outside the two includes is looked up by id, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 entries that follow the slots declared in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per child binding, which onFieldChange
        // numbers 0 and 1.
        super(bindingComponent, root, 2
            , (com.example.smsbackup.databinding.ContentBackupBinding) bindings[2]
            , (com.example.smsbackup.databinding.ContentNoBackUpBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag below then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.contentBackup);
        setContainedBinding(this.contentNoBackup);
        setRootTag(root);
        // Schedules a first rebind right after construction, so both children get bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a mask of 0x3 becomes 0x4. The children are
                // invalidated directly below instead of through their bits.
                mDirtyFlags = 0x4L;
        }
        contentNoBackup.invalidateAll();
        contentBackup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x4 after invalidateAll, even if both
            // children are up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentNoBackup.hasPendingBindings()) {
            return true;
        }
        if (contentBackup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentNoBackup.setLifecycleOwner(lifecycleOwner);
        contentBackup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the no-backup child and case 1 the backup child. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentNoBackup((com.example.smsbackup.databinding.ContentNoBackUpBinding) object, fieldId);
            case 1 :
                return onChangeContentBackup((com.example.smsbackup.databinding.ContentBackupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentNoBackup(com.example.smsbackup.databinding.ContentNoBackUpBinding ContentNoBackup, int fieldId) {
        switch (fieldId) {
            // Only a change reported for all fields sets the child's bit. Any single field id
            // returns false and leaves the mask as it was.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentBackup(com.example.smsbackup.databinding.ContentBackupBinding ContentBackup, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the children run means a change flagged during their
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentNoBackup);
        executeBindingsOn(contentBackup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentNoBackup
        flag 1 (0x2L): contentBackup
        flag 2 (0x4L): null
    flag mapping end*/
}
