/*
 * Gives typed access to the views of the content_no_back_up layout and nothing else: unlike
 * ContentBackupBinding it declares no bindable value, so the code that holds the binding must fill
 * these views itself. inflate builds the layout and bind wraps one that was already inflated. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. The view references are final and set once in the constructor.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

public abstract class ContentNoBackUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackupNow;

  @NonNull
  public final ImageView callIconLayout;

  @NonNull
  public final CardView cardBtnBackupNow;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ImageView noBackUpEmptyState;

  @NonNull
  public final TextView noBackUpTv;

  @NonNull
  public final TextView privacyTv;

  /**
   * The top-level view here is a ScrollView, not a ConstraintLayout as in ContentBackupBinding.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ImageView smsIconLayout;

  @NonNull
  public final TextView tvLogsCount;

  @NonNull
  public final TextView tvSmsCount;

  /**
   * Views arrive already located, in the order of the parameters; _localFieldCount is 0 when
   * called from ContentNoBackUpBindingImpl.
   */
  protected ContentNoBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackupNow, ImageView callIconLayout, CardView cardBtnBackupNow,
      FrameLayout nativeAd, ImageView noBackUpEmptyState, TextView noBackUpTv, TextView privacyTv,
      ScrollView root, ImageView smsIconLayout, TextView tvLogsCount, TextView tvSmsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackupNow = btnBackupNow;
    this.callIconLayout = callIconLayout;
    this.cardBtnBackupNow = cardBtnBackupNow;
    this.nativeAd = nativeAd;
    this.noBackUpEmptyState = noBackUpEmptyState;
    this.noBackUpTv = noBackUpTv;
    this.privacyTv = privacyTv;
    this.root = root;
    this.smsIconLayout = smsIconLayout;
    this.tvLogsCount = tvLogsCount;
    this.tvSmsCount = tvSmsCount;
  }

  @NonNull
  public static ContentNoBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNoBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_no_back_up and returns the binding with every view field set; the
    // component is passed on unchanged.
    return ViewDataBinding.<ContentNoBackUpBinding>inflateInternal(inflater, R.layout.content_no_back_up, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNoBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNoBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ContentNoBackUpBinding>inflateInternal(inflater, R.layout.content_no_back_up, null, false, component);
  }

  @NonNull
  public static ContentNoBackUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNoBackUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from content_no_back_up, the layout id passed
    // here.
    return (ContentNoBackUpBinding)bind(component, view, R.layout.content_no_back_up);
  }
}
