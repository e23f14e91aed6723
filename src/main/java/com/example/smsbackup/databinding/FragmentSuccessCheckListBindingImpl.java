/*
 * Finds every view of fragment_success_check_list once and hands them to the abstract binding;
 * there are no data expressions to keep up to date. The dirty-flag machinery is still present, so
 * invalidateAll and hasPendingBindings report a pending pass, but executeBindings only clears the
 * flag and writes nothing to any view.
 */
package com.example.smsbackup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.smsbackup.R;

public class FragmentSuccessCheckListBindingImpl extends FragmentSuccessCheckListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 19; slot 0 is the root, which is found by its binding tag rather
     * than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_backup, 1);
        sViewsWithIds.put(R.id.tv_creating_backup, 2);
        sViewsWithIds.put(R.id.tv_desc_backup, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.cl_daily, 6);
        sViewsWithIds.put(R.id.tv_backup, 7);
        sViewsWithIds.put(R.id.backup_status, 8);
        sViewsWithIds.put(R.id.div1, 9);
        sViewsWithIds.put(R.id.cl_weekly, 10);
        sViewsWithIds.put(R.id.tv_upload, 11);
        sViewsWithIds.put(R.id.upload_status, 12);
        sViewsWithIds.put(R.id.div2, 13);
        sViewsWithIds.put(R.id.cl_monthly, 14);
        sViewsWithIds.put(R.id.tv_schedule, 15);
        sViewsWithIds.put(R.id.schedule_status, 16);
        sViewsWithIds.put(R.id.div3, 17);
        sViewsWithIds.put(R.id.buttonMainMenu, 18);
        sViewsWithIds.put(R.id.native_ad, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills 20 slots, the root plus the 19 ids above, in one walk of the tree.
     */
    public FragmentSuccessCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (Button) bindings[18]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[17]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            );
        // Clears the root's binding tag and then stores this binding on the root, so
        // DataBindingUtil.getBinding finds it from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the only flag bit, 0x1, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock used by invalidateAll is the only effect; with no
        // expressions, no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
