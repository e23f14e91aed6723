/*
 * Concrete binding for the content_backup layout: it finds every view once, then keeps the four
 * text views that show the last backup in step with the lastBackup value. A 64-bit dirty mask
 * records what changed: bit 0x1 means lastBackup was set and bit 0x2 means everything must be
 * redrawn. setLastBackup and invalidateAll set a bit and ask for a rebind. executeBindings later
 * takes and clears the mask, reads four strings from BackupDetails and writes them to the views.
 * Every access to the mask is synchronized on the binding, so a change made while a bind is
 * running is not lost.
 */
package com.example.smsbackup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smsbackup.R;

public class ContentBackupBindingImpl extends ContentBackupBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 to 4 (the root and the four text
   * views written in executeBindings) are absent because those views are found by their layout
   * tags instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.moPubAdView, 5);
    sViewsWithIds.put(R.id.card_backup_complete, 6);
    sViewsWithIds.put(R.id.tv_top_title, 7);
    sViewsWithIds.put(R.id.backup_divider_view, 8);
    sViewsWithIds.put(R.id.tv_backup_include, 9);
    sViewsWithIds.put(R.id.iv_sms_backup, 10);
    sViewsWithIds.put(R.id.tv_msg_count_backup, 11);
    sViewsWithIds.put(R.id.iv_call_logs_backup, 12);
    sViewsWithIds.put(R.id.tv_call_count_backup, 13);
    sViewsWithIds.put(R.id.btn_view_detail, 14);
    sViewsWithIds.put(R.id.cl_schedule, 15);
    sViewsWithIds.put(R.id.next_schedule_backup_card, 16);
    sViewsWithIds.put(R.id.tv_next_scheduled_title, 17);
    sViewsWithIds.put(R.id.tv_remain_time_backup, 18);
    sViewsWithIds.put(R.id.next_schedule_divider, 19);
    sViewsWithIds.put(R.id.tv_backup_include_label, 20);
    sViewsWithIds.put(R.id.iv_sms_schedule, 21);
    sViewsWithIds.put(R.id.tv_msg_count_schedule, 22);
    sViewsWithIds.put(R.id.tv_msg_schedule_restored_label, 23);
    sViewsWithIds.put(R.id.iv_call_schedule, 24);
    sViewsWithIds.put(R.id.tv_call_count_schedule, 25);
    sViewsWithIds.put(R.id.tv_call_schedule_restored_label, 26);
    sViewsWithIds.put(R.id.btn_schedule, 27);
    sViewsWithIds.put(R.id.btn_backup_now, 28);
    sViewsWithIds.put(R.id.native_ad, 29);
    sViewsWithIds.put(R.id.card_warning, 30);
    sViewsWithIds.put(R.id.tv_top_title_warning, 31);
    sViewsWithIds.put(R.id.tv_warning, 32);
    sViewsWithIds.put(R.id.tv_change_location, 33);
  }

  public ContentBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 is the slot count, indices 0 to 33, which matches the highest slot, 33, put in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ContentBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index here must agree with sViewsWithIds and the tag numbering, e.g. btnBackupNow reads
    // slot 28 because R.id.btn_backup_now was mapped to 28; the 0 says no observable fields are
    // watched.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (com.mopub.mobileads.MoPubView) bindings[5]
        , (android.widget.FrameLayout) bindings[29]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.view.View) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        );
    // Clears the tags the lookup relied on, now that the views are held in fields.
    this.root.setTag(null);
    this.tvBackupDate.setTag(null);
    this.tvBackupTime.setTag(null);
    this.tvCallBackupRestoredLabel.setTag(null);
    this.tvMsgBackupRestoredLabel.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can return
    // it.
    setRootTag(root);
    // Schedules a first full bind; lastBackup is still null at this point, so null goes to the
    // four text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone still passes the 0x3
        // test in executeBindings, so no update is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do, including the all-ones starting
        // value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the same id setLastBackup passes to notifyPropertyChanged; any other id
    // returns false and leaves state unchanged.
    if (4 == variableId) {
      setLastBackup((com.example.smsbackup.model.BackupDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLastBackup(@Nullable com.example.smsbackup.model.BackupDetails LastBackup) {
    // The field is written before the bit is set, so a bind that sees the bit also sees the new
    // value.
    this.mLastBackup = LastBackup;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 4 changed, then requests a rebind, which runs
    // executeBindings later rather than inside this call.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask in one locked step means a setLastBackup arriving mid-bind sets
    // a fresh bit and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String lastBackupBackupLogsCount = null;
    java.lang.String lastBackupBackupTime = null;
    java.lang.String lastBackupBackupSmsCount = null;
    com.example.smsbackup.model.BackupDetails lastBackup = mLastBackup;
    java.lang.String lastBackupBackupDate = null;

    // Mask 0x3 covers both bits: after setLastBackup the mask is 0x1, 0x1 & 0x3 = 1, so the
    // getters run; after invalidateAll it is 0x2, 0x2 & 0x3 = 2, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {



        // With lastBackup null the four strings stay null, and null is what gets written to each
        // text view below.
        if (lastBackup != null) {
          // read lastBackup.backupLogsCount
          lastBackupBackupLogsCount = lastBackup.getBackupLogsCount();
          // read lastBackup.backupTime
          lastBackupBackupTime = lastBackup.getBackupTime();
          // read lastBackup.backupSmsCount
          lastBackupBackupSmsCount = lastBackup.getBackupSmsCount();
          // read lastBackup.backupDate
          lastBackupBackupDate = lastBackup.getBackupDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupDate, lastBackupBackupDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupTime, lastBackupBackupTime);
      // The logs count goes to the call label and the SMS count to the message label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallBackupRestoredLabel, lastBackupBackupLogsCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgBackupRestoredLabel, lastBackupBackupSmsCount);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
