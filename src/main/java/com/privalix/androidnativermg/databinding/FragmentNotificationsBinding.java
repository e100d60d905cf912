/*
 * Exposes five views of fragment_notifications, among them a SwitchCompat and a LoadingView, and
 * holds a NotificationsVM as its bindable variable. The static inflate overloads build the view
 * tree, and the bind overloads wrap an existing one. The short forms fill in DataBindingUtil's
 * default component before calling the deprecated forms. The view model is stored by a subclass
 * through the abstract setVm, and getVm reads it back from mVm.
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
 * Binding for fragment_notifications: the e-mail notification switch bound to NotificationsVM.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.privalix.core.loading.LoadingView loadingView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchEmail;
    /**
     * The field is named toolbar but is typed MaterialCardView, so only card and View methods
     * apply to it.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView toolbar;
    @NonNull
    public final android.widget.TextView txtNotifications;
    /**
     * viewDividerSwitch is a plain View, with no widget-specific methods.
     */
    @NonNull
    public final android.view.View viewDividerSwitch;

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.NotificationsVM mVm;

    /**
     * The views are stored in the order received; this order must match the subclass's arguments,
     * since the two Views and other fields of similar type would not catch a mix-up at compile
     * time.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privalix.core.loading.LoadingView loadingView
        , androidx.appcompat.widget.SwitchCompat switchEmail
        , com.google.android.material.card.MaterialCardView toolbar
        , android.widget.TextView txtNotifications
        , android.view.View viewDividerSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.switchEmail = switchEmail;
        this.toolbar = toolbar;
        this.txtNotifications = txtNotifications;
        this.viewDividerSwitch = viewDividerSwitch;
    }

    /**
     * Implemented by a subclass, which is expected to keep the value in mVm.
     */
    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.NotificationsVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.NotificationsVM getVm() {
        // Returns null until setVm has stored a view model.
        return mVm;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. A null root gives the view no parent
        // layout parameters.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, leaving placement to the caller.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of this layout.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
