/*
 * Gives typed access to every view in the content_backup layout and carries one bindable value,
 * the last BackupDetails, whose fields the concrete subclass writes into four text views. Callers
 * get an instance from inflate, which builds the layout from scratch, or from bind, which wraps a
 * view already inflated from that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. The view
 * fields are set once in the constructor and never reassigned, so a caller may hold on to them for
 * as long as it keeps the binding. Setting lastBackup goes through the abstract setter, so the
 * subclass decides how and when the views are refreshed.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;
import com.mopub.mobileads.MoPubView;

public abstract class ContentBackupBinding extends ViewDataBinding {
  @NonNull
  public final View backupDividerView;

  @NonNull
  public final TextView btnBackupNow;

  @NonNull
  public final TextView btnSchedule;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final CardView cardBackupComplete;

  @NonNull
  public final CardView cardWarning;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ImageView ivCallLogsBackup;

  @NonNull
  public final ImageView ivCallSchedule;

  @NonNull
  public final ImageView ivSmsBackup;

  @NonNull
  public final ImageView ivSmsSchedule;

  /**
   * The ad view and the nativeAd frame are only held here; nothing in this class configures or
   * loads them.
   */
  @NonNull
  public final MoPubView moPubAdView;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final CardView nextScheduleBackupCard;

  @NonNull
  public final View nextScheduleDivider;

  /**
   * Top-level ConstraintLayout of the screen; the subclass clears its tag once the views have been
   * looked up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBackupDate;

  @NonNull
  public final TextView tvBackupInclude;

  @NonNull
  public final TextView tvBackupIncludeLabel;

  @NonNull
  public final TextView tvBackupTime;

  @NonNull
  public final TextView tvCallBackupRestoredLabel;

  @NonNull
  public final TextView tvCallCountBackup;

  @NonNull
  public final TextView tvCallCountSchedule;

  @NonNull
  public final TextView tvCallScheduleRestoredLabel;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvMsgBackupRestoredLabel;

  @NonNull
  public final TextView tvMsgCountBackup;

  @NonNull
  public final TextView tvMsgCountSchedule;

  @NonNull
  public final TextView tvMsgScheduleRestoredLabel;

  @NonNull
  public final TextView tvNextScheduledTitle;

  @NonNull
  public final TextView tvRemainTimeBackup;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTopTitleWarning;

  @NonNull
  public final TextView tvWarning;

  /**
   * Backing field for lastBackup, protected so the subclass setter can assign it and its bind step
   * can read it; it stays null until set, and null is an accepted value.
   */
  @Bindable
  protected BackupDetails mLastBackup;

  /**
   * Receives each view already located by the caller, in the fixed order of the parameters;
   * _localFieldCount is the number of observable fields the subclass watches, and
   * ContentBackupBindingImpl passes 0.
   */
  protected ContentBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backupDividerView, TextView btnBackupNow, TextView btnSchedule, TextView btnViewDetail,
      CardView cardBackupComplete, CardView cardWarning, ConstraintLayout clSchedule,
      ImageView ivCallLogsBackup, ImageView ivCallSchedule, ImageView ivSmsBackup,
      ImageView ivSmsSchedule, MoPubView moPubAdView, FrameLayout nativeAd,
      CardView nextScheduleBackupCard, View nextScheduleDivider, ConstraintLayout root,
      TextView tvBackupDate, TextView tvBackupInclude, TextView tvBackupIncludeLabel,
      TextView tvBackupTime, TextView tvCallBackupRestoredLabel, TextView tvCallCountBackup,
      TextView tvCallCountSchedule, TextView tvCallScheduleRestoredLabel, TextView tvChangeLocation,
      TextView tvMsgBackupRestoredLabel, TextView tvMsgCountBackup, TextView tvMsgCountSchedule,
      TextView tvMsgScheduleRestoredLabel, TextView tvNextScheduledTitle,
      TextView tvRemainTimeBackup, TextView tvTopTitle, TextView tvTopTitleWarning,
      TextView tvWarning) {
    // The superclass must be initialised first; the assignments below only copy references and
    // perform no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.backupDividerView = backupDividerView;
    this.btnBackupNow = btnBackupNow;
    this.btnSchedule = btnSchedule;
    this.btnViewDetail = btnViewDetail;
    this.cardBackupComplete = cardBackupComplete;
    this.cardWarning = cardWarning;
    this.clSchedule = clSchedule;
    this.ivCallLogsBackup = ivCallLogsBackup;
    this.ivCallSchedule = ivCallSchedule;
    this.ivSmsBackup = ivSmsBackup;
    this.ivSmsSchedule = ivSmsSchedule;
    this.moPubAdView = moPubAdView;
    this.nativeAd = nativeAd;
    this.nextScheduleBackupCard = nextScheduleBackupCard;
    this.nextScheduleDivider = nextScheduleDivider;
    this.root = root;
    this.tvBackupDate = tvBackupDate;
    this.tvBackupInclude = tvBackupInclude;
    this.tvBackupIncludeLabel = tvBackupIncludeLabel;
    this.tvBackupTime = tvBackupTime;
    this.tvCallBackupRestoredLabel = tvCallBackupRestoredLabel;
    this.tvCallCountBackup = tvCallCountBackup;
    this.tvCallCountSchedule = tvCallCountSchedule;
    this.tvCallScheduleRestoredLabel = tvCallScheduleRestoredLabel;
    this.tvChangeLocation = tvChangeLocation;
    this.tvMsgBackupRestoredLabel = tvMsgBackupRestoredLabel;
    this.tvMsgCountBackup = tvMsgCountBackup;
    this.tvMsgCountSchedule = tvMsgCountSchedule;
    this.tvMsgScheduleRestoredLabel = tvMsgScheduleRestoredLabel;
    this.tvNextScheduledTitle = tvNextScheduledTitle;
    this.tvRemainTimeBackup = tvRemainTimeBackup;
    this.tvTopTitle = tvTopTitle;
    this.tvTopTitleWarning = tvTopTitleWarning;
    this.tvWarning = tvWarning;
  }

  /**
   * Abstract because storing the value must be paired with marking the binding dirty and
   * scheduling a rebind, which the subclass does.
   */
  public abstract void setLastBackup(@Nullable BackupDetails lastBackup);

  @Nullable
  public BackupDetails getLastBackup() {
    return mLastBackup;
  }

  @NonNull
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_backup through ViewDataBinding, so the returned object already has
    // every view field set; the component is passed on unchanged.
    return ViewDataBinding.<ContentBackupBinding>inflateInternal(inflater, R.layout.content_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentBackupBinding>inflateInternal(inflater, R.layout.content_backup, null, false, component);
  }

  @NonNull
  public static ContentBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is content_backup.
    return (ContentBackupBinding)bind(component, view, R.layout.content_backup);
  }
}
