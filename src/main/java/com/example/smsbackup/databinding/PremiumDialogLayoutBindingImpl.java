/*
 * Gives typed access to the views of the premium dialog layout, with no binding expressions to
 * evaluate. The static table assigns each view id a slot in the array that mapBindings fills from
 * the inflated root. The private constructor hands those slots to the superclass in the
 * superclass's parameter order and keeps slot 0 as the root. The dirty-flag methods only record
 * whether a rebind is pending, because executeBindings has nothing to apply beyond clearing the
 * flag.
 */
package com.example.smsbackup.databinding;

import com.example.smsbackup.R;
import com.example.smsbackup.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class PremiumDialogLayoutBindingImpl extends PremiumDialogLayoutBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 19 are indexes into the bindings array. Slot 0 is reserved for the root
        // ConstraintLayout, which is why the constructor asks mapBindings for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgHeader, 1);
        sViewsWithIds.put(R.id.tv_become_vip_label, 2);
        sViewsWithIds.put(R.id.tv_access_label, 3);
        sViewsWithIds.put(R.id.ll_ul_backups, 4);
        sViewsWithIds.put(R.id.ll_no_ads, 5);
        sViewsWithIds.put(R.id.ll_daily_backup, 6);
        sViewsWithIds.put(R.id.rlYearly, 7);
        sViewsWithIds.put(R.id.tvYearly, 8);
        sViewsWithIds.put(R.id.ivYealyChecked, 9);
        sViewsWithIds.put(R.id.rlSixMonths, 10);
        sViewsWithIds.put(R.id.tvSixMonths, 11);
        sViewsWithIds.put(R.id.ivSixChecked, 12);
        sViewsWithIds.put(R.id.rlLifetime, 13);
        sViewsWithIds.put(R.id.tvLifetime, 14);
        sViewsWithIds.put(R.id.ivLifetimeChecked, 15);
        sViewsWithIds.put(R.id.bottomBtnLayout, 16);
        sViewsWithIds.put(R.id.btnBuyNow, 17);
        sViewsWithIds.put(R.id.btnContinue, 18);
        sViewsWithIds.put(R.id.btnClose, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PremiumDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index. For example, the view with id btnBuyNow lands at
        // index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PremiumDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: bottomBtnLayout
        // from slot 16 comes first, then btnBuyNow from slot 17. Each cast must match the view
        // type in the layout, or construction throws ClassCastException. The 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value of
            // mDirtyFlags.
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
        // The switch has no cases, so every field change returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // use; no expressions follow because the layout declares none.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
