/*
 * Connects the premium_dialog_layout_2 views to the superclass fields through one walk of the
 * inflated tree. A static table gives each of 25 view ids a slot, and mapBindings returns a
 * 26-entry array with the root ConstraintLayout in slot 0. The private constructor casts the slots
 * in the superclass parameter order. With no variables or expressions in the layout, the dirty
 * flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.example.smsbackup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

public class PremiumDialogLayout2BindingImpl extends PremiumDialogLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgHeader, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.tv_become_vip_label, 3);
        sViewsWithIds.put(R.id.tv_access_label, 4);
        sViewsWithIds.put(R.id.ll_ul_backups, 5);
        sViewsWithIds.put(R.id.ll_no_ads, 6);
        sViewsWithIds.put(R.id.ll_daily_backup, 7);
        sViewsWithIds.put(R.id.rlYearly, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.tvLifetime, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.ivYearlyChecked, 12);
        sViewsWithIds.put(R.id.rlSix, 13);
        sViewsWithIds.put(R.id.textView10b, 14);
        sViewsWithIds.put(R.id.tvSix, 15);
        sViewsWithIds.put(R.id.textView11b, 16);
        sViewsWithIds.put(R.id.ivSixChecked, 17);
        sViewsWithIds.put(R.id.rlOneMonths, 18);
        sViewsWithIds.put(R.id.textView10c, 19);
        sViewsWithIds.put(R.id.tvOneMonth, 20);
        sViewsWithIds.put(R.id.textView11c, 21);
        sViewsWithIds.put(R.id.ivOneChecked, 22);
        sViewsWithIds.put(R.id.bottomBtnLayout, 23);
        sViewsWithIds.put(R.id.btnBuyNow, 24);
        sViewsWithIds.put(R.id.btnClose, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PremiumDialogLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = root slot 0 plus the 25 id'd views; this count must grow whenever a slot is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PremiumDialogLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, so each cast picks its slot by index: bindings[23]
        // becomes bottomBtnLayout and bindings[1] becomes imgHeader.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after the lookup. setRootTag then attaches this binding to
        // the root so it can be recovered from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call overwrites earlier flag bits with 1, under the same lock
                // executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flag is all ones, until executeBindings sets it to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only binding work is clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
