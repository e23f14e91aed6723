/*
 * Binds one list row for a Drive file: it holds a GoogleDriveFileHolder and writes that holder's
 * name into the row's title text view, leaving the icon and checkbox to other code.
 * setGoogleDriveFileHolder (directly or through setVariable) sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock and pushes the
 * name to the view. The dirty flags are the only state shared between the setters and the binding
 * pass.
 */
package com.example.smsbackup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.smsbackup.R;

public class CustomBackupFileItemBindingImpl extends CustomBackupFileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon and the checkbox are found by id, at slots 2 and 3. Slot 0 is the root
        // layout and slot 1 is the title, which is located through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_folder_icon, 2);
        sViewsWithIds.put(R.id.cb_item_backup, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomBackupFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot index used, here 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomBackupFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the title removes the binding markers once they have
        // been resolved into fields.
        this.mboundView0.setTag(null);
        this.tvTitleBackup.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass writes the title even before any holder is set,
        // which shows null text.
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
        // Variable id 3 is the only one accepted. Any other id returns false, which tells the
        // caller the value was not applied.
        if (3 == variableId) {
            setGoogleDriveFileHolder((com.example.smsbackup.model.GoogleDriveFileHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoogleDriveFileHolder(@Nullable com.example.smsbackup.model.GoogleDriveFileHolder GoogleDriveFileHolder) {
        this.mGoogleDriveFileHolder = GoogleDriveFileHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside one lock means a setter running during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String googleDriveFileHolderName = null;
        com.example.smsbackup.model.GoogleDriveFileHolder googleDriveFileHolder = mGoogleDriveFileHolder;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder leaves the name null, so the title is cleared rather than keeping
                // the previous row's text.
                if (googleDriveFileHolder != null) {
                    // read googleDriveFileHolder.name
                    googleDriveFileHolderName = googleDriveFileHolder.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleBackup, googleDriveFileHolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): googleDriveFileHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
