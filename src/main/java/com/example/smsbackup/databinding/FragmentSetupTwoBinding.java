/*
 * Holds typed references to the views of the fragment_setup_two layout plus one bindable
 * BackupRestoreViewModel, with static factories that either inflate that layout or attach to a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id
 * to ViewDataBinding. The concrete subclass supplies the views to the constructor and implements
 * the view-model setter, so instances come from these factories rather than from direct
 * construction.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.smsbackup.R;
import com.example.smsbackup.view_model.BackupRestoreViewModel;

/**
 * Abstract so that the subclass decides how a new view model reaches the views; each public view
 * field is set once in the constructor and never reassigned.
 */
public abstract class FragmentSetupTwoBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so callers can read them without null checks
   * once a factory has returned.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final AppCompatCheckBox cbDropbox;

  @NonNull
  public final AppCompatCheckBox cbEmail;

  @NonNull
  public final AppCompatCheckBox cbGoogleDrive;

  @NonNull
  public final AppCompatCheckBox cbLocalStorage;

  @NonNull
  public final ConstraintLayout clDrive;

  @NonNull
  public final ConstraintLayout clDropbox;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clLocal;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final View div3;

  /**
   * The one view the subclass fills from data: its text follows the view model's settings.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivCallLocalPhone;

  @NonNull
  public final ImageView ivDropbox;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivGoogleDrive;

  @NonNull
  public final ConstraintLayout layoutBackup;

  @NonNull
  public final ConstraintLayout layoutDrive;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3Dropbox;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvCreatingBackup;

  @NonNull
  public final TextView tvDescBackup;

  @NonNull
  public final TextView tvDropbox;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoogleDrive;

  @NonNull
  public final TextView tvLocToStore;

  @NonNull
  public final TextView tvLocalPhone;

  @NonNull
  public final TextView tvSmsCount;

  /**
   * Returned by the getter below and written by the subclass setter; marked bindable so that
   * setter can announce changes through notifyPropertyChanged.
   */
  @Bindable
  protected BackupRestoreViewModel mBackupRestoreViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order, so the argument list in the
   * subclass must match this parameter list exactly; the subclass passes 0 for _localFieldCount.
   */
  protected FragmentSetupTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView btnUpdate, AppCompatCheckBox cbDropbox,
      AppCompatCheckBox cbEmail, AppCompatCheckBox cbGoogleDrive,
      AppCompatCheckBox cbLocalStorage, ConstraintLayout clDrive, ConstraintLayout clDropbox,
      ConstraintLayout clEmail, ConstraintLayout clLocal, ConstraintLayout clUpdate, View div3,
      EditText etEmail, ImageView ivCallLocalPhone, ImageView ivDropbox, ImageView ivEmail,
      ImageView ivGoogleDrive, ConstraintLayout layoutBackup, ConstraintLayout layoutDrive,
      FrameLayout nativeAd, ScrollView svRoot, TextView textView, TextView textView2,
      TextView textView3, TextView textView3Dropbox, TextView textViewSkip, TextView tvCallCount,
      TextView tvCreatingBackup, TextView tvDescBackup, TextView tvDropbox, TextView tvEmail,
      TextView tvGoogleDrive, TextView tvLocToStore, TextView tvLocalPhone, TextView tvSmsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnUpdate = btnUpdate;
    this.cbDropbox = cbDropbox;
    this.cbEmail = cbEmail;
    this.cbGoogleDrive = cbGoogleDrive;
    this.cbLocalStorage = cbLocalStorage;
    this.clDrive = clDrive;
    this.clDropbox = clDropbox;
    this.clEmail = clEmail;
    this.clLocal = clLocal;
    this.clUpdate = clUpdate;
    this.div3 = div3;
    this.etEmail = etEmail;
    this.ivCallLocalPhone = ivCallLocalPhone;
    this.ivDropbox = ivDropbox;
    this.ivEmail = ivEmail;
    this.ivGoogleDrive = ivGoogleDrive;
    this.layoutBackup = layoutBackup;
    this.layoutDrive = layoutDrive;
    this.nativeAd = nativeAd;
    this.svRoot = svRoot;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView3Dropbox = textView3Dropbox;
    this.textViewSkip = textViewSkip;
    this.tvCallCount = tvCallCount;
    this.tvCreatingBackup = tvCreatingBackup;
    this.tvDescBackup = tvDescBackup;
    this.tvDropbox = tvDropbox;
    this.tvEmail = tvEmail;
    this.tvGoogleDrive = tvGoogleDrive;
    this.tvLocToStore = tvLocToStore;
    this.tvLocalPhone = tvLocalPhone;
    this.tvSmsCount = tvSmsCount;
  }

  /**
   * Implemented by the subclass, which also raises a dirty bit and schedules a rebind; null is
   * accepted and leaves the email text null on the next pass.
   */
  public abstract void setBackupRestoreViewModel(@Nullable BackupRestoreViewModel backupRestoreViewModel);

  /**
   * Returns whatever the setter last stored, or null before any setter call.
   */
  @Nullable
  public BackupRestoreViewModel getBackupRestoreViewModel() {
    return mBackupRestoreViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSetupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the three-argument form: ViewDataBinding.inflateInternal inflates the layout
   * id with the given component and returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static FragmentSetupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupTwoBinding>inflateInternal(inflater, R.layout.fragment_setup_two, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSetupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentSetupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupTwoBinding>inflateInternal(inflater, R.layout.fragment_setup_two, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from fragment_setup_two instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentSetupTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because bind is given this layout's id, so the binding it returns belongs to
   * fragment_setup_two.
   */
  @Deprecated
  @NonNull
  public static FragmentSetupTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetupTwoBinding)bind(component, view, R.layout.fragment_setup_two);
  }
}
