/*
 * Gives direct access to the button, image and two text views of
 * fragment_forgot_password_password_change_success, and carries a ForgotPasswordVM as its bindable
 * variable. Callers get an instance from inflate, which builds the view tree, or from bind, which
 * attaches to a tree already built. In both families, the overloads without a component use
 * DataBindingUtil's default one. setVm is abstract, and getVm reads back whatever the subclass
 * stored in mVm.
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
 * Binding for fragment_forgot_password_password_change_success, bound to ForgotPasswordVM.
 */
public abstract class FragmentForgotPasswordPasswordChangeSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOpenEmailApp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSuccess;
    @NonNull
    public final android.widget.TextView txtChangeSuccess;
    @NonNull
    public final android.widget.TextView txtPasswordChanged;

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM mVm;

    /**
     * The four views are assigned once here and, being final, are never reassigned.
     */
    protected FragmentForgotPasswordPasswordChangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnOpenEmailApp
        , androidx.appcompat.widget.AppCompatImageView imgSuccess
        , android.widget.TextView txtChangeSuccess
        , android.widget.TextView txtPasswordChanged
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenEmailApp = btnOpenEmailApp;
        this.imgSuccess = imgSuccess;
        this.txtChangeSuccess = txtChangeSuccess;
        this.txtPasswordChanged = txtPasswordChanged;
    }

    /**
     * A subclass decides how a new view model reaches the views; this class only declares the
     * setter.
     */
    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM getVm() {
        // Returns null until setVm has stored a view model.
        return mVm;
    }

    @NonNull
    public static FragmentForgotPasswordPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component that is not a DataBindingComponent makes ViewDataBinding throw
        // IllegalArgumentException; null is accepted.
        return ViewDataBinding.<FragmentForgotPasswordPasswordChangeSuccessBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_password_change_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgotPasswordPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so layout parameters come only from whatever later
        // adds the view.
        return ViewDataBinding.<FragmentForgotPasswordPasswordChangeSuccessBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_password_change_success, null, false, component);
    }

    public static FragmentForgotPasswordPasswordChangeSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgotPasswordPasswordChangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting to this type requires the view to be the root of the matching layout.
        return (FragmentForgotPasswordPasswordChangeSuccessBinding)bind(component, view, R.layout.fragment_forgot_password_password_change_success);
    }
}
