/*
 * Exposes the eleven id-bearing views of the activity_restore layout as public final fields, so
 * callers can use them without looking views up by id. The static inflate and bind overloads all
 * resolve to ViewDataBinding with R.layout.activity_restore. They use DataBindingUtil's default
 * component unless one is passed in.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smsbackup.R;

public abstract class ActivityRestoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final AppCompatCheckBox cbCallLogs;

  @NonNull
  public final AppCompatCheckBox cbMessages;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutFinal;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvUnprotectedCalls;

  @NonNull
  public final TextView tvUnprotectedMessages;

  /**
   * The view parameters are in alphabetical order of field name. A subclass must pass each view in
   * the matching position. Two checkboxes, two LinearLayouts and four TextViews share types, so a
   * swapped argument still compiles and silently puts the wrong view in a field.
   */
  protected ActivityRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, AppCompatCheckBox cbCallLogs, AppCompatCheckBox cbMessages,
      ImageView ivBack, LinearLayout layoutFinal, LinearLayout mainLayout, FrameLayout nativeAd,
      TextView tvDate, TextView tvRestore, TextView tvUnprotectedCalls,
      TextView tvUnprotectedMessages) {
    // _localFieldCount goes straight to ViewDataBinding; the view fields are assigned once here
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.cbCallLogs = cbCallLogs;
    this.cbMessages = cbMessages;
    this.ivBack = ivBack;
    this.layoutFinal = layoutFinal;
    this.mainLayout = mainLayout;
    this.nativeAd = nativeAd;
    this.tvDate = tvDate;
    this.tvRestore = tvRestore;
    this.tvUnprotectedCalls = tvUnprotectedCalls;
    this.tvUnprotectedMessages = tvUnprotectedMessages;
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller is left to add the
    // view.
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from the XML have no container to
    // apply to.
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, null, false, component);
  }

  public static ActivityRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a tree already inflated from activity_restore; the layout id tells
    // ViewDataBinding which binding to build.
    return (ActivityRestoreBinding)bind(component, view, R.layout.activity_restore);
  }
}
