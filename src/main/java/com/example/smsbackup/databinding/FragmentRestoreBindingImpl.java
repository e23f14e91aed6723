/*
 * Binds the restore screen: a ConstraintLayout root with top_layout, tv_loc_to_store, the
 * cl_messages and cl_logs sections with their ImageViews, TextViews and AppCompatCheckBoxes, two
 * divider Views and a native_ad FrameLayout. Fifteen id-mapped views go to the parent class in one
 * constructor call, and a full rebind is requested. No variables exist, so rebinds only clear the
 * flag.
 */
package com.example.smsbackup.databinding;

import com.example.smsbackup.R;
import com.example.smsbackup.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentRestoreBindingImpl extends FragmentRestoreBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the order the ids are put here; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.tv_loc_to_store, 2);
        sViewsWithIds.put(R.id.cl_messages, 3);
        sViewsWithIds.put(R.id.iv_call_local_phone, 4);
        sViewsWithIds.put(R.id.tv_messages, 5);
        sViewsWithIds.put(R.id.tv_unprotected_messages, 6);
        sViewsWithIds.put(R.id.cb_messages, 7);
        sViewsWithIds.put(R.id.div1, 8);
        sViewsWithIds.put(R.id.cl_logs, 9);
        sViewsWithIds.put(R.id.iv_logs, 10);
        sViewsWithIds.put(R.id.tv_logs, 11);
        sViewsWithIds.put(R.id.tv_unprotected_calls, 12);
        sViewsWithIds.put(R.id.cb_call_logs, 13);
        sViewsWithIds.put(R.id.div2, 14);
        sViewsWithIds.put(R.id.native_ad, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen id slots; the highest index used is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. For example,
        // cb_call_logs at slot 13 is the first view argument, cb_messages at slot 7 is second, and
        // native_ad at slot 15 is ninth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Without this, hasPendingBindings would still report the all-ones start value, but no
        // rebind would be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind everything.
                mDirtyFlags = 0x1L;
        }
        // Queues the rebind for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, since invalidateAll and executeBindings write the flag.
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
        // No local field ids exist, so this always falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set; the rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
