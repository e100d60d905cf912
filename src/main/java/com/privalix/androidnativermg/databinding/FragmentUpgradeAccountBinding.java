/*
 * Declares typed view references and a bindable UpgradeAccountVM holder for the
 * fragment_upgrade_account layout, plus static factories that either inflate that layout or bind
 * an existing view and return the result as this type. Callers get an instance through inflate or
 * bind, then supply the view model through setVm, which a concrete subclass implements; getVm
 * returns the stored mVm. Each view field is final and assigned once in the constructor, so the
 * references stay fixed for the binding's lifetime.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUpgradeAccountBinding extends ViewDataBinding {

    @Bindable
    protected UpgradeAccountVM mVm;
    @NonNull
    public final AppCompatButton btnSignup;
    @NonNull
    public final AppCompatCheckBox checkboxBiometric;
    @NonNull
    public final TextInputEditText edtEmail;
    @NonNull
    public final TextInputEditText edtPassword;
    @NonNull
    public final AppCompatImageButton imgBtnClose;
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final AppCompatImageView imgPasswordCheck;
    @NonNull
    public final AppCompatImageView imgPasswordVisibility;
    @NonNull
    public final ConstraintLayout layoutEmail;
    @NonNull
    public final LinearLayout layoutErrorEmail;
    @NonNull
    public final ErrorPasswordLayout layoutErrorPassword;
    @NonNull
    public final ConstraintLayout layoutPassword;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextView txtRegistrationTitle;
    @NonNull
    public final TextView txtTermsDisclaimer;
    @NonNull
    public final LoadingView viewLoading;
    /**
     * The subclass passes in the views it finds in the inflated layout, and _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected FragmentUpgradeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSignup, AppCompatCheckBox checkboxBiometric, TextInputEditText edtEmail,
            TextInputEditText edtPassword, AppCompatImageButton imgBtnClose, AppCompatImageView imgLogo,
            AppCompatImageView imgPasswordCheck, AppCompatImageView imgPasswordVisibility,
            ConstraintLayout layoutEmail, LinearLayout layoutErrorEmail, ErrorPasswordLayout layoutErrorPassword,
            ConstraintLayout layoutPassword, TextInputLayout tilEmail, TextInputLayout tilPassword,
            TextView txtRegistrationTitle, TextView txtTermsDisclaimer, LoadingView viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignup = btnSignup;
        this.checkboxBiometric = checkboxBiometric;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.imgBtnClose = imgBtnClose;
        this.imgLogo = imgLogo;
        this.imgPasswordCheck = imgPasswordCheck;
        this.imgPasswordVisibility = imgPasswordVisibility;
        this.layoutEmail = layoutEmail;
        this.layoutErrorEmail = layoutErrorEmail;
        this.layoutErrorPassword = layoutErrorPassword;
        this.layoutPassword = layoutPassword;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.txtRegistrationTitle = txtRegistrationTitle;
        this.txtTermsDisclaimer = txtTermsDisclaimer;
        this.viewLoading = viewLoading;
    }
    /**
     * Only declared here; the concrete subclass decides how storing the view model updates the
     * views.
     */
    public abstract void setVm(@Nullable UpgradeAccountVM vm);

    @Nullable
    public UpgradeAccountVM getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot adds the
     * inflated view to root when true.
     */
    @NonNull
    public static FragmentUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_upgrade_account and returns its binding; the overloads taking
        // a component are deprecated in favour of those without one.
        return ViewDataBinding.<FragmentUpgradeAccountBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached, the same as passing a null root
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpgradeAccountBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_upgrade_account instead of inflating a new one.
     */
    @NonNull
    public static FragmentUpgradeAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpgradeAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that belongs to fragment_upgrade_account.
        return (FragmentUpgradeAccountBinding)bind(component, view, R.layout.fragment_upgrade_account);
    }
}
