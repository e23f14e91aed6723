/*
 * Binds the selection layout by mapping the root and five id-marked views into a six-slot array
 * and passing them all to the parent, where the root becomes the public selectionRoot field. The
 * binding can be standalone or included inside the settings binding. It has no variables or
 * observed fields, so a rebind only clears the dirty flag.
 */
package com.example.smsbackup.databinding;

import com.example.smsbackup.R;
import com.example.smsbackup.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSelectionBindingImpl extends FragmentSelectionBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the pager, prev text, indicator, current-page text and next text
        // take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selection_view_pager, 1);
        sViewsWithIds.put(R.id.tv_prev, 2);
        sViewsWithIds.put(R.id.vp_indicator, 3);
        sViewsWithIds.put(R.id.tv_current_page, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }
    // views

    public FragmentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes in as the first field. tv_current_page (slot 4) precedes
        // tv_next (slot 5) and tv_prev (slot 2), following the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.example.smsbackup.views.custom_views.CustomViewPager) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            );
        // selectionRoot is the root, so its mapping tag is cleared here rather than through a
        // private field.
        this.selectionRoot.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // An included copy reports through here to the settings binding's hasPendingBindings.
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
        // No local fields are registered, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no views to update and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
