/*
 * Binds the permissions layout by looking up nineteen views by id and storing each in the matching
 * field of the parent class. An id table maps each view id to a slot from 1 to 19, with slot 0 for
 * the root. The constructor casts each slot to its widget type and passes it in the parent's
 * alphabetical argument order. The layout has no variables and no observed fields, so the dirty
 * mask holds a single bit. executeBindings only clears it, setVariable returns true for every id
 * without storing anything, and onFieldChange always reports no change.
 */
package com.example.smsbackup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smsbackup.R;

public class FragmentPermissionsBindingImpl extends FragmentPermissionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is reached through the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here becomes an index into the bindings array. For example,
        // tv_allow_label gets slot 1, and bindings[1] is passed as tvAllowLabel in the
        // constructor.
        sViewsWithIds.put(R.id.tv_allow_label, 1);
        sViewsWithIds.put(R.id.tv_permission_label, 2);
        sViewsWithIds.put(R.id.sv_perm, 3);
        sViewsWithIds.put(R.id.cl_msgs, 4);
        sViewsWithIds.put(R.id.iv_perm_messages, 5);
        sViewsWithIds.put(R.id.tv_perm_msgs_label, 6);
        sViewsWithIds.put(R.id.tv_perm_msgs_desc, 7);
        sViewsWithIds.put(R.id.cl_logs, 8);
        sViewsWithIds.put(R.id.iv_perm_logs, 9);
        sViewsWithIds.put(R.id.tv_perm_logs_label, 10);
        sViewsWithIds.put(R.id.tv_perm_logs_desc, 11);
        sViewsWithIds.put(R.id.cl_storage, 12);
        sViewsWithIds.put(R.id.iv_perm_storage, 13);
        sViewsWithIds.put(R.id.tv_perm_storage_label, 14);
        sViewsWithIds.put(R.id.tv_perm_storage_desc, 15);
        sViewsWithIds.put(R.id.div, 16);
        sViewsWithIds.put(R.id.tv_notice_label, 17);
        sViewsWithIds.put(R.id.tv_notice, 18);
        sViewsWithIds.put(R.id.btn_allow_pemissions, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPermissionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the root's slot 0 plus the 19 ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases. The casts follow the id
        // table, so btn_allow_pemissions in slot 19 becomes btnAllowPemissions, the first
        // constructor argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and it stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while bit 0 is set, that is, from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, any localFieldId falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so running bindings amounts to clearing the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
