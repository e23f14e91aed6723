/*
 * Gives callers typed access to the 19 views of the premium_dialog_layout layout, with the header
 * held as a GifImageView from the pl.droidsonroids.gif library. inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree. Both reach a
 * subclass that passes each view to the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract: a subclass fills the fields from the inflated tree, and callers obtain instances only
 * through inflate or bind.
 */
public abstract class PremiumDialogLayoutBinding extends ViewDataBinding {
  public final LinearLayout bottomBtnLayout;

  public final Button btnBuyNow;

  public final ImageView btnClose;

  public final TextView btnContinue;

  /**
   * Typed as GifImageView rather than ImageView, so the matching view in the layout must be that
   * class or the subclass cast fails.
   */
  public final GifImageView imgHeader;

  public final ImageView ivLifetimeChecked;

  public final ImageView ivSixChecked;

  public final ImageView ivYealyChecked;

  public final LinearLayout llDailyBackup;

  public final LinearLayout llNoAds;

  public final LinearLayout llUlBackups;

  public final RelativeLayout rlLifetime;

  public final RelativeLayout rlSixMonths;

  public final RelativeLayout rlYearly;

  public final TextView tvAccessLabel;

  public final TextView tvBecomeVipLabel;

  public final TextView tvLifetime;

  public final TextView tvSixMonths;

  public final TextView tvYearly;

  /**
   * Each view is stored once in a final field. The argument order has to match the one the
   * subclass uses, since several parameters share a type and a swap would not be caught at compile
   * time.
   */
  protected PremiumDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtnLayout, Button btnBuyNow, ImageView btnClose, TextView btnContinue,
      GifImageView imgHeader, ImageView ivLifetimeChecked, ImageView ivSixChecked,
      ImageView ivYealyChecked, LinearLayout llDailyBackup, LinearLayout llNoAds,
      LinearLayout llUlBackups, RelativeLayout rlLifetime, RelativeLayout rlSixMonths,
      RelativeLayout rlYearly, TextView tvAccessLabel, TextView tvBecomeVipLabel,
      TextView tvLifetime, TextView tvSixMonths, TextView tvYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.imgHeader = imgHeader;
    this.ivLifetimeChecked = ivLifetimeChecked;
    this.ivSixChecked = ivSixChecked;
    this.ivYealyChecked = ivYealyChecked;
    this.llDailyBackup = llDailyBackup;
    this.llNoAds = llNoAds;
    this.llUlBackups = llUlBackups;
    this.rlLifetime = rlLifetime;
    this.rlSixMonths = rlSixMonths;
    this.rlYearly = rlYearly;
    this.tvAccessLabel = tvAccessLabel;
    this.tvBecomeVipLabel = tvBecomeVipLabel;
    this.tvLifetime = tvLifetime;
    this.tvSixMonths = tvSixMonths;
    this.tvYearly = tvYearly;
  }

  @NonNull
  public static PremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  LayoutInflater  that will be used to construct the  View  for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static PremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is built, and the type argument casts it to this binding.
    return ViewDataBinding.<PremiumDialogLayoutBinding>inflateInternal(inflater, R.layout.premium_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the result is detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  LayoutInflater  that will be used to construct the  View  for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static PremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached and skips a parent's layout
    // parameters, so the caller must add the returned root itself.
    return ViewDataBinding.<PremiumDialogLayoutBinding>inflateInternal(inflater, R.layout.premium_dialog_layout, null, false, component);
  }

  public static PremiumDialogLayoutBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; creates only the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method will bind to given  View  associated with binding.
   */
  @Deprecated
  public static PremiumDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from premium_dialog_layout.
    return (PremiumDialogLayoutBinding)bind(component, view, R.layout.premium_dialog_layout);
  }
}
