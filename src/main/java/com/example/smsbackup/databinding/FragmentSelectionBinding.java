/*
 * Declares the binding type for the selection layout: a ConstraintLayout root, a CustomViewPager,
 * a CircleIndicator and three TextViews for previous, next and current page. The inflate overloads
 * all inflate R.layout.fragment_selection and differ only in parent, attach flag and component,
 * while bind wraps an already inflated view. The settings binding also holds one of these as an
 * included layout.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smsbackup.R;
import com.example.smsbackup.views.custom_views.CustomViewPager;
import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentSelectionBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, exposed as a field, so subclasses keep no separate private
   * root.
   */
  @NonNull
  public final ConstraintLayout selectionRoot;

  @NonNull
  public final CustomViewPager selectionViewPager;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final CircleIndicator vpIndicator;

  /**
   * All six views are set once here and never reassigned.
   */
  protected FragmentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout selectionRoot, CustomViewPager selectionViewPager, TextView tvCurrentPage,
      TextView tvNext, TextView tvPrev, CircleIndicator vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRoot = selectionRoot;
    this.selectionViewPager = selectionViewPager;
    this.tvCurrentPage = tvCurrentPage;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.vpIndicator = vpIndicator;
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding subclass.
    return ViewDataBinding.<FragmentSelectionBinding>inflateInternal(inflater, R.layout.fragment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached root.
    return ViewDataBinding.<FragmentSelectionBinding>inflateInternal(inflater, R.layout.fragment_selection, null, false, component);
  }

  public static FragmentSelectionBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_selection for this cast to match.
    return (FragmentSelectionBinding)bind(component, view, R.layout.fragment_selection);
  }
}
