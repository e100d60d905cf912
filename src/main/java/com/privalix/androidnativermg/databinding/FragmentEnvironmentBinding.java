/*
 * Exposes the seven views of fragment_environment as final fields and holds an EnvironmentVM as
 * its one bindable variable. A binding is made either by inflating the layout or by wrapping an
 * existing view tree. The overloads without a component supply DataBindingUtil's default one and
 * forward to the deprecated overloads, which call ViewDataBinding. Setting the view model is left
 * to setVm in a subclass, which must store it in mVm for getVm to return it.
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
 * Binding for fragment_environment: the server list, games switch and app info bound to
 * EnvironmentVM.
 */
public abstract class FragmentEnvironmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnOkay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerEnvironment;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchGames;
    @NonNull
    public final android.widget.TextView txtAppCode;
    @NonNull
    public final android.widget.TextView txtAppVersion;
    @NonNull
    public final android.widget.TextView txtFacebookAppEnv;
    @NonNull
    public final android.widget.TextView txtSelectServerTitle;

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM mVm;

    /**
     * Each view argument is stored exactly as given, and the count of observed fields passes
     * straight to ViewDataBinding.
     */
    protected FragmentEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOkay
        , androidx.recyclerview.widget.RecyclerView recyclerEnvironment
        , androidx.appcompat.widget.SwitchCompat switchGames
        , android.widget.TextView txtAppCode
        , android.widget.TextView txtAppVersion
        , android.widget.TextView txtFacebookAppEnv
        , android.widget.TextView txtSelectServerTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.recyclerEnvironment = recyclerEnvironment;
        this.switchGames = switchGames;
        this.txtAppCode = txtAppCode;
        this.txtAppVersion = txtAppVersion;
        this.txtFacebookAppEnv = txtFacebookAppEnv;
        this.txtSelectServerTitle = txtSelectServerTitle;
    }

    /**
     * getVm reads only the field that this method leaves behind, so a subclass that skips mVm
     * makes getVm return null.
     */
    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last given to DataBindingUtil.setDefaultComponent,
        // or null if nothing was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root before it is returned. With a null
        // root, it gets no layout parameters from a parent.
        return ViewDataBinding.<FragmentEnvironmentBinding>inflateInternal(inflater, R.layout.fragment_environment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentEnvironmentBinding>inflateInternal(inflater, R.layout.fragment_environment, null, false, component);
    }

    public static FragmentEnvironmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of a fragment_environment
        // tree.
        return (FragmentEnvironmentBinding)bind(component, view, R.layout.fragment_environment);
    }
}
