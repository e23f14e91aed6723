/*
 * Holds the button and three text views of the disclaimer screen and creates them from
 * fragment_disclaimer through static inflate and bind methods. No binding variables are declared,
 * so the text and click handling for these views are set by the calling code.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

public abstract class FragmentDisclaimerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDisclaimer;
    @NonNull
    public final android.widget.TextView privacyTv;
    @NonNull
    public final android.widget.TextView tvDisclaimer;
    @NonNull
    public final android.widget.TextView tvDisclaimerText;
    /**
     * The constructor is protected, so only a concrete subclass that resolves the inflated views
     * supplies these four references, in this order.
     */
    protected FragmentDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDisclaimer
        , android.widget.TextView privacyTv
        , android.widget.TextView tvDisclaimer
        , android.widget.TextView tvDisclaimerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDisclaimer = btnDisclaimer;
        this.privacyTv = privacyTv;
        this.tvDisclaimer = tvDisclaimer;
        this.tvDisclaimerText = tvDisclaimerText;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated tree is added
     * to root immediately.
     */
    @NonNull
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_disclaimer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<FragmentDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_disclaimer, null, false, component);
    }

    public static FragmentDisclaimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated    public static FragmentDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast holds only for views inflated from fragment_disclaimer.
        return (FragmentDisclaimerBinding)bind(component, view, R.layout.fragment_disclaimer);
    }
}
