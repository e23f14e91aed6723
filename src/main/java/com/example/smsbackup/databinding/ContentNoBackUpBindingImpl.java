/*
 * Concrete binding for content_no_back_up that only looks up views: it has no variables and no
 * expressions, so its dirty mask merely follows the rebind cycle. The constructor maps the eleven
 * views, clears the root's tag, registers itself on the root and calls invalidateAll. The
 * executeBindings that follows only clears the mask.
 */
package com.example.smsbackup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smsbackup.R;

public class ContentNoBackUpBindingImpl extends ContentNoBackUpBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.no_back_up_empty_state, 1);
    sViewsWithIds.put(R.id.no_back_up_tv, 2);
    sViewsWithIds.put(R.id.sms_icon_layout, 3);
    sViewsWithIds.put(R.id.call_icon_layout, 4);
    sViewsWithIds.put(R.id.tv_sms_count, 5);
    sViewsWithIds.put(R.id.tv_logs_count, 6);
    sViewsWithIds.put(R.id.card_btn_backup_now, 7);
    sViewsWithIds.put(R.id.btn_backup_now, 8);
    sViewsWithIds.put(R.id.privacy_tv, 9);
    sViewsWithIds.put(R.id.native_ad, 10);
  }

  public ContentNoBackUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ContentNoBackUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must agree with sViewsWithIds, e.g. btnBackupNow reads slot 8 because
    // R.id.btn_backup_now is mapped to 8.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // The root's tag served only the lookup and is cleared now that the view is held in a field.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses; it marks a full refresh, which here writes nothing
        // to the views.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is all that is needed, since no view here takes a bound value;
    // hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
