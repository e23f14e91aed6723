/*
 * Holds typed references to the views of the fragment_success_check_list layout, which binds no
 * variables, along with static factories that inflate that layout or attach to an existing view
 * built from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to a deprecated overload that calls ViewDataBinding with this layout's id. The subclass looks up
 * the views and passes them to the constructor.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

/**
 * Has no bindable field, so an instance only exposes views.
 */
public abstract class FragmentSuccessCheckListBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once by the constructor.
   */
  @NonNull
  public final ImageView backupStatus;

  @NonNull
  public final Button buttonMainMenu;

  @NonNull
  public final ConstraintLayout clDaily;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clWeekly;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutBackup;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ImageView scheduleStatus;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvCreatingBackup;

  @NonNull
  public final TextView tvDescBackup;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ImageView uploadStatus;

  /**
   * Views arrive in alphabetical field order; the subclass maps them from slots of its bindings
   * array, so adding a view means changing both lists in step.
   */
  protected FragmentSuccessCheckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backupStatus, Button buttonMainMenu, ConstraintLayout clDaily,
      ConstraintLayout clMonthly, ConstraintLayout clWeekly, View div1, View div2, View div3,
      ImageView imageView2, ConstraintLayout layoutBackup, FrameLayout nativeAd,
      ImageView scheduleStatus, ConstraintLayout topLayout, TextView tvBackup,
      TextView tvCreatingBackup, TextView tvDescBackup, TextView tvSchedule, TextView tvUpload,
      ImageView uploadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupStatus = backupStatus;
    this.buttonMainMenu = buttonMainMenu;
    this.clDaily = clDaily;
    this.clMonthly = clMonthly;
    this.clWeekly = clWeekly;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.imageView2 = imageView2;
    this.layoutBackup = layoutBackup;
    this.nativeAd = nativeAd;
    this.scheduleStatus = scheduleStatus;
    this.topLayout = topLayout;
    this.tvBackup = tvBackup;
    this.tvCreatingBackup = tvCreatingBackup;
    this.tvDescBackup = tvDescBackup;
    this.tvSchedule = tvSchedule;
    this.tvUpload = tvUpload;
    this.uploadStatus = uploadStatus;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSuccessCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the inflate overloads: inflateInternal inflates fragment_success_check_list
   * with the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentSuccessCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessCheckListBinding>inflateInternal(inflater, R.layout.fragment_success_check_list, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is detached.
   */
  @NonNull
  public static FragmentSuccessCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessCheckListBinding>inflateInternal(inflater, R.layout.fragment_success_check_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_success_check_list rather than inflating a
   * new one.
   */
  @NonNull
  public static FragmentSuccessCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind being given this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentSuccessCheckListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSuccessCheckListBinding)bind(component, view, R.layout.fragment_success_check_list);
  }
}
