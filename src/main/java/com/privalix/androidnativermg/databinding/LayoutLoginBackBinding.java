/*
 * Declares the typed views and the LoginVM variable of layout_login_back, plus static entry points
 * that inflate that layout or bind an existing root view and return the concrete binding the
 * library creates for it. The views are fixed once in the constructor. The view model is stored in
 * mVm by a subclass's setVm and read back through getVm.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.LoginVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutLoginBackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final MaterialButton btnOtherWays;

    @NonNull
    public final AppCompatCheckBox checkboxBiometric;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final AppCompatImageView imgError;

    @NonNull
    public final AppCompatImageView imgUserAvatar;

    @NonNull
    public final ConstraintLayout layoutError;

    /**
     * Unlike the other fields this is the binding of an included layout, so its own views are
     * reached through it rather than directly on this class.
     */
    @NonNull
    public final LayoutLoginOptionsBinding layoutOptions;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtErrorHeading;

    @NonNull
    public final TextView txtForgotPassword;

    @NonNull
    public final TextView txtLoginTitle;

    @NonNull
    public final TextView txtNotYou;

    @Bindable
    protected LoginVM mVm;

    /**
     * All fifteen references are passed by position and several share a type, five TextViews, two
     * AppCompatImageViews and two TextInputLayouts, so an argument swapped in a subclass call
     * compiles yet wires the wrong view.
     */
    protected LayoutLoginBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnLogin
        , MaterialButton btnOtherWays
        , AppCompatCheckBox checkboxBiometric
        , EditText edtPassword
        , AppCompatImageView imgError
        , AppCompatImageView imgUserAvatar
        , ConstraintLayout layoutError
        , LayoutLoginOptionsBinding layoutOptions
        , TextInputLayout tilEmail
        , TextInputLayout tilPassword
        , TextView txtError
        , TextView txtErrorHeading
        , TextView txtForgotPassword
        , TextView txtLoginTitle
        , TextView txtNotYou
    ) {
        // The local field count is chosen by the subclass and passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnOtherWays = btnOtherWays;
        this.checkboxBiometric = checkboxBiometric;
        this.edtPassword = edtPassword;
        this.imgError = imgError;
        this.imgUserAvatar = imgUserAvatar;
        this.layoutError = layoutError;
        this.layoutOptions = layoutOptions;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.txtError = txtError;
        this.txtErrorHeading = txtErrorHeading;
        this.txtForgotPassword = txtForgotPassword;
        this.txtLoginTitle = txtLoginTitle;
        this.txtNotYou = txtNotYou;
    }
    public abstract void setVm(@Nullable LoginVM vm);

    @Nullable
    public LoginVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutLoginBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component; this and the other overloads all inflate
        // layout_login_back.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoginBackBinding>inflateInternal(inflater, R.layout.layout_login_back, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLoginBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view with no layout params
        // from a parent.
        return ViewDataBinding.<LayoutLoginBackBinding>inflateInternal(inflater, R.layout.layout_login_back, null, false, component);
    }
    public static LayoutLoginBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_login_back; bind looks up the binding
        // for that layout id on the given view.
        return (LayoutLoginBackBinding)bind(component, view, R.layout.layout_login_back);
    }
}
