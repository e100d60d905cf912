/*
 * Base type for the change-password step of the forgot-password flow: it exposes nine views of
 * fragment_forgot_password_change_password as final fields, holds a bindable ForgotPasswordVM, and
 * offers static inflate and bind factories. A subclass passes the views in through the protected
 * constructor and implements setVm. Factory overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), then go through inflateInternal or bind with this layout
 * id.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentForgotPasswordChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSendNewPassword;
    @NonNull
    public final TextInputEditText edtPassword;
    @NonNull
    public final AppCompatImageView imgPasswordCheck;
    @NonNull
    public final AppCompatImageView imgPasswordVisibility;
    @NonNull
    public final ErrorPasswordLayout layoutErrorPassword;
    @NonNull
    public final ConstraintLayout layoutPassword;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextView txtEnterPassword;
    @NonNull
    public final TextView txtResetPasswordTitle;
    /**
     * Set through the subclass's setVm and read by getVm; it is null until a view model is
     * supplied.
     */
    @Bindable
    protected ForgotPasswordVM mVm;

    /**
     * Each view is assigned once here and never reassigned, so callers can hold on to these fields
     * for the binding's lifetime.
     */
    protected FragmentForgotPasswordChangePasswordBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatButton btnSendNewPassword, TextInputEditText edtPassword, AppCompatImageView imgPasswordCheck
        , AppCompatImageView imgPasswordVisibility, ErrorPasswordLayout layoutErrorPassword
        , ConstraintLayout layoutPassword, TextInputLayout tilPassword, TextView txtEnterPassword
        , TextView txtResetPasswordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendNewPassword = btnSendNewPassword;
        this.edtPassword = edtPassword;
        this.imgPasswordCheck = imgPasswordCheck;
        this.imgPasswordVisibility = imgPasswordVisibility;
        this.layoutErrorPassword = layoutErrorPassword;
        this.layoutPassword = layoutPassword;
        this.tilPassword = tilPassword;
        this.txtEnterPassword = txtEnterPassword;
        this.txtResetPasswordTitle = txtResetPasswordTitle;
    }
    @NonNull
    public static FragmentForgotPasswordChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // params.
        return ViewDataBinding.<FragmentForgotPasswordChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForgotPasswordChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return ViewDataBinding.<FragmentForgotPasswordChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_change_password, null, false, component);
    }
    public static FragmentForgotPasswordChangePasswordBinding bind(@NonNull View view) {
        // Reuses the default component so that bind and inflate resolve adapters the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForgotPasswordChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id and casts it to this type.
        return (FragmentForgotPasswordChangePasswordBinding)bind(component, view, R.layout.fragment_forgot_password_change_password);
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable ForgotPasswordVM vm);

    /**
     * Returns whatever setVm last stored, which may be null.
     */
    @Nullable
    public ForgotPasswordVM getVm() {
        return mVm;
    }
}
