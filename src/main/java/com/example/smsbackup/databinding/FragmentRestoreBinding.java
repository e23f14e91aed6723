/*
 * Exposes the views of the restore layout as final typed fields: two checkboxes with their row
 * containers, icons and labels, two dividers, a native ad container, a top layout and several text
 * views. Callers get an instance only through the static factories. These inflate fragment_restore
 * with or without a parent, or attach to a tree already inflated from it. The overloads without a
 * component fetch the default binding component and forward to the ones that take it.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

/**
 * Abstract, so each instance is a subclass that provides all fifteen views.
 */
public abstract class FragmentRestoreBinding extends ViewDataBinding {
  /**
   * cbCallLogs and cbMessages are AppCompatCheckBox, so code that reads the checked state uses
   * that class rather than a plain CheckBox.
   */
  @NonNull
  public final AppCompatCheckBox cbCallLogs;

  @NonNull
  public final AppCompatCheckBox cbMessages;

  @NonNull
  public final ConstraintLayout clLogs;

  @NonNull
  public final ConstraintLayout clMessages;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView ivCallLocalPhone;

  @NonNull
  public final ImageView ivLogs;

  /**
   * A FrameLayout slot that holds the native ad view rather than the ad itself.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvLocToStore;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvUnprotectedCalls;

  @NonNull
  public final TextView tvUnprotectedMessages;

  /**
   * Arguments follow alphabetical field order. Swapping two arguments of the same type, such as
   * two of the five TextViews, compiles but wires the wrong views.
   */
  protected FragmentRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCallLogs, AppCompatCheckBox cbMessages, ConstraintLayout clLogs,
      ConstraintLayout clMessages, View div1, View div2, ImageView ivCallLocalPhone,
      ImageView ivLogs, FrameLayout nativeAd, ConstraintLayout topLayout, TextView tvLocToStore,
      TextView tvLogs, TextView tvMessages, TextView tvUnprotectedCalls,
      TextView tvUnprotectedMessages) {
    // The base class receives the component, root and observed-field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCallLogs = cbCallLogs;
    this.cbMessages = cbMessages;
    this.clLogs = clLogs;
    this.clMessages = clMessages;
    this.div1 = div1;
    this.div2 = div2;
    this.ivCallLocalPhone = ivCallLocalPhone;
    this.ivLogs = ivLogs;
    this.nativeAd = nativeAd;
    this.topLayout = topLayout;
    this.tvLocToStore = tvLocToStore;
    this.tvLogs = tvLogs;
    this.tvMessages = tvMessages;
    this.tvUnprotectedCalls = tvUnprotectedCalls;
    this.tvUnprotectedMessages = tvUnprotectedMessages;
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestoreBinding>inflateInternal(inflater, R.layout.fragment_restore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentRestoreBinding>inflateInternal(inflater, R.layout.fragment_restore, null, false, component);
  }

  public static FragmentRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_restore, because the base result is cast to
    // this type.
    return (FragmentRestoreBinding)bind(component, view, R.layout.fragment_restore);
  }
}
