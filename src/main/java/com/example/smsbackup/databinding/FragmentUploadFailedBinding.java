/*
 * Gives callers typed access to the views of the fragment_upload_failed layout without any view
 * lookups. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a tree that
 * already exists. Either way a concrete subclass calls the protected constructor, which stores
 * each view in a public final field. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.smsbackup.R;

public abstract class FragmentUploadFailedBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final TextView btnUpdate;

  public final Button buttonCreateAgain;

  public final Button buttonMainMenu;

  public final ConstraintLayout clAdvanceSetting;

  public final ConstraintLayout clUpdate;

  public final View div1;

  public final ConstraintLayout layoutBackup;

  public final FrameLayout nativeAd;

  public final ScrollView svRoot;

  public final ConstraintLayout topLayout;

  public final TextView tvAdvanceSetting;

  public final TextView tvCallCount;

  public final TextView tvCreatingBackup;

  public final TextView tvDescBackup;

  public final TextView tvSmsCount;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view once. Because the fields are final, a binding keeps pointing at the
   * views it was built with.
   */
  protected FragmentUploadFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView btnUpdate, Button buttonCreateAgain,
      Button buttonMainMenu, ConstraintLayout clAdvanceSetting, ConstraintLayout clUpdate,
      View div1, ConstraintLayout layoutBackup, FrameLayout nativeAd, ScrollView svRoot,
      ConstraintLayout topLayout, TextView tvAdvanceSetting, TextView tvCallCount,
      TextView tvCreatingBackup, TextView tvDescBackup, TextView tvSmsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnUpdate = btnUpdate;
    this.buttonCreateAgain = buttonCreateAgain;
    this.buttonMainMenu = buttonMainMenu;
    this.clAdvanceSetting = clAdvanceSetting;
    this.clUpdate = clUpdate;
    this.div1 = div1;
    this.layoutBackup = layoutBackup;
    this.nativeAd = nativeAd;
    this.svRoot = svRoot;
    this.topLayout = topLayout;
    this.tvAdvanceSetting = tvAdvanceSetting;
    this.tvCallCount = tvCallCount;
    this.tvCreatingBackup = tvCreatingBackup;
    this.tvDescBackup = tvDescBackup;
    this.tvSmsCount = tvSmsCount;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentUploadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  LayoutInflater  that will be used to construct the  View  for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentUploadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is built, and the type argument casts the result to
    // this binding type.
    return ViewDataBinding.<FragmentUploadFailedBinding>inflateInternal(inflater, R.layout.fragment_upload_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument overload, so the tree gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  LayoutInflater  that will be used to construct the  View  for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentUploadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater neither attaches the view nor
    // applies a parent's layout parameters. The caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentUploadFailedBinding>inflateInternal(inflater, R.layout.fragment_upload_failed, null, false, component);
  }

  /**
   * Used when the layout was already inflated elsewhere and only the binding object is needed.
   */
  public static FragmentUploadFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method will bind to given  View  associated with binding.
   */
  @Deprecated
  public static FragmentUploadFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_upload_failed.
    return (FragmentUploadFailedBinding)bind(component, view, R.layout.fragment_upload_failed);
  }
}
