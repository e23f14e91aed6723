/*
 * Gives callers typed access to the 25 views of the premium_dialog_layout_2 layout. Static inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and bind overloads attach to a
 * tree that already exists. Both paths end in a subclass constructor that fills every public final
 * field in one pass. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

/**
 * Abstract, so instances come only from inflate or bind. The subclass supplies the id-to-slot
 * lookup and the rebind logic.
 */
public abstract class PremiumDialogLayout2Binding extends ViewDataBinding {
  public final LinearLayout bottomBtnLayout;

  public final Button btnBuyNow;

  public final ImageView btnClose;

  public final ImageView imageView4;

  public final ImageView imgHeader;

  public final ImageView ivOneChecked;

  public final ImageView ivSixChecked;

  public final ImageView ivYearlyChecked;

  public final LinearLayout llDailyBackup;

  public final LinearLayout llNoAds;

  public final LinearLayout llUlBackups;

  public final RelativeLayout rlOneMonths;

  public final RelativeLayout rlSix;

  public final RelativeLayout rlYearly;

  public final TextView textView10;

  public final TextView textView10b;

  public final TextView textView10c;

  public final TextView textView11;

  public final TextView textView11b;

  public final TextView textView11c;

  public final TextView tvAccessLabel;

  public final TextView tvBecomeVipLabel;

  public final TextView tvLifetime;

  public final TextView tvOneMonth;

  public final TextView tvSix;

  /**
   * Parameter order must match the order in which the subclass passes its cast array slots.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but wire
   * those fields to the wrong views.
   */
  protected PremiumDialogLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtnLayout, Button btnBuyNow, ImageView btnClose, ImageView imageView4,
      ImageView imgHeader, ImageView ivOneChecked, ImageView ivSixChecked,
      ImageView ivYearlyChecked, LinearLayout llDailyBackup, LinearLayout llNoAds,
      LinearLayout llUlBackups, RelativeLayout rlOneMonths, RelativeLayout rlSix,
      RelativeLayout rlYearly, TextView textView10, TextView textView10b, TextView textView10c,
      TextView textView11, TextView textView11b, TextView textView11c, TextView tvAccessLabel,
      TextView tvBecomeVipLabel, TextView tvLifetime, TextView tvOneMonth, TextView tvSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.imageView4 = imageView4;
    this.imgHeader = imgHeader;
    this.ivOneChecked = ivOneChecked;
    this.ivSixChecked = ivSixChecked;
    this.ivYearlyChecked = ivYearlyChecked;
    this.llDailyBackup = llDailyBackup;
    this.llNoAds = llNoAds;
    this.llUlBackups = llUlBackups;
    this.rlOneMonths = rlOneMonths;
    this.rlSix = rlSix;
    this.rlYearly = rlYearly;
    this.textView10 = textView10;
    this.textView10b = textView10b;
    this.textView10c = textView10c;
    this.textView11 = textView11;
    this.textView11b = textView11b;
    this.textView11c = textView11c;
    this.tvAccessLabel = tvAccessLabel;
    this.tvBecomeVipLabel = tvBecomeVipLabel;
    this.tvLifetime = tvLifetime;
    this.tvOneMonth = tvOneMonth;
    this.tvSix = tvSix;
  }

  @NonNull
  public static PremiumDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  LayoutInflater  that will be used to construct the  View  for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static PremiumDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects premium_dialog_layout_2, and the result is cast by the type
    // argument.
    return ViewDataBinding.<PremiumDialogLayout2Binding>inflateInternal(inflater, R.layout.premium_dialog_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the dialog tree is built detached, with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  LayoutInflater  that will be used to construct the  View  for this
   * binding.
   */
  @NonNull
  @Deprecated
  public static PremiumDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's XML layout parameters from a parent are not applied.
    // The caller, for example a dialog, must place the returned view itself.
    return ViewDataBinding.<PremiumDialogLayout2Binding>inflateInternal(inflater, R.layout.premium_dialog_layout_2, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; only the binding object is created.
   */
  public static PremiumDialogLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method will bind to given  View  associated with binding.
   */
  @Deprecated
  public static PremiumDialogLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from premium_dialog_layout_2.
    return (PremiumDialogLayout2Binding)bind(component, view, R.layout.premium_dialog_layout_2);
  }
}
