/*
 * Exposes four included layouts of fragment_login through their own binding objects, plus a
 * LoadingView, and carries a LoginVM as its bindable variable. Each include is a binding rather
 * than a view, so the views inside it are reached one level down, through that binding's own
 * fields. The static inflate and bind overloads create the binding, with the short forms supplying
 * DataBindingUtil's default component. setVm is left abstract.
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
 * Binding for fragment_login: the included login layouts and the loading view, bound to LoginVM.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutLoginBinding layoutLogin;
    /**
     * The include bindings' types differ, so each is reached only through its own field, even if
     * their layouts look alike.
     */
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutLoginAppleBackBinding layoutLoginAppleBack;
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutLoginBackBinding layoutLoginBack;
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutLoginFacebookBackBinding layoutLoginFacebookBack;
    /**
     * loadingView is held directly as a view, unlike the four include bindings.
     */
    @NonNull
    public final com.privalix.core.loading.LoadingView loadingView;

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.LoginVM mVm;

    /**
     * The four include bindings arrive ready-made as arguments and are stored as given, together
     * with the LoadingView.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privalix.androidnativermg.databinding.LayoutLoginBinding layoutLogin
        , com.privalix.androidnativermg.databinding.LayoutLoginAppleBackBinding layoutLoginAppleBack
        , com.privalix.androidnativermg.databinding.LayoutLoginBackBinding layoutLoginBack
        , com.privalix.androidnativermg.databinding.LayoutLoginFacebookBackBinding layoutLoginFacebookBack
        , com.privalix.core.loading.LoadingView loadingView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLogin = layoutLogin;
        this.layoutLoginAppleBack = layoutLoginAppleBack;
        this.layoutLoginBack = layoutLoginBack;
        this.layoutLoginFacebookBack = layoutLoginFacebookBack;
        this.loadingView = loadingView;
    }

    /**
     * A subclass implements this and is expected to store the view model in mVm.
     */
    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LoginVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.LoginVM getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component that is not a DataBindingComponent makes ViewDataBinding throw
        // IllegalArgumentException.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the returned root carries no parent layout
        // parameters.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from fragment_login.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
