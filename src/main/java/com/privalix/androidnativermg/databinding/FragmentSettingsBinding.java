/*
 * Holds the views and the SettingsVM variable for the fragment_settings layout, and offers static
 * ways to obtain a binding for it. inflate builds the view tree from fragment_settings, while bind
 * attaches to a view tree that already exists. Every path ends in ViewDataBinding with the
 * fragment_settings layout id. The view fields are fixed in the constructor, and mVm is written by
 * the subclass through setVm.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

/**
 * Binding for fragment_settings: the back button, the notifications entry and the biometric login
 * switch, bound to SettingsVM.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchFingerprint;
    @NonNull
    public final com.google.android.material.card.MaterialCardView toolbar;
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.SettingsVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; it is passed
     * straight to ViewDataBinding along with the component and root.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat switchFingerprint
        , com.google.android.material.card.MaterialCardView toolbar
        , android.widget.TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchFingerprint = switchFingerprint;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract so that the subclass can mark the binding dirty and schedule a rebind whenever the
     * view model is replaced.
     */
    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.SettingsVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.SettingsVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so the deprecated four-argument form does the
        // work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the parent, and attachToRoot decides whether the new view is added to it or
        // only takes its layout params.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root has no parent yet and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_settings tree; the result is cast from the base
        // ViewDataBinding type.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
