/*
 * Declares the typed binding for the password update layout, made up of ten final view fields, the
 * bindable view model, and static factories that inflate the layout or attach to an existing view.
 * Factories that take a component pass it straight to the ViewDataBinding helpers, while the
 * others substitute the DataBindingUtil default. All of them use the same layout resource.
 * Concrete subclasses implement setVm, which decides how the view model reaches the views.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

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
  public final LoadingView loadingView;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until setVm runs, and getVm returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected SanManuelChangePasswordVM mVm;

  /**
   * Views arrive already resolved from the layout and are stored once. Their order must match the
   * arguments the subclass passes, because several share a type and a swap would still compile.
   */
  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, TextInputEditText edtPassword,
      AppCompatImageView imgPasswordCheck, AppCompatImageView imgPasswordVisibility,
      ErrorPasswordLayout layoutErrorPassword, ConstraintLayout layoutPassword,
      LoadingView loadingView, TextInputLayout tilPassword, CardView toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.imgPasswordCheck = imgPasswordCheck;
    this.imgPasswordVisibility = imgPasswordVisibility;
    this.layoutErrorPassword = layoutErrorPassword;
    this.layoutPassword = layoutPassword;
    this.loadingView = loadingView;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public abstract void setVm(@Nullable SanManuelChangePasswordVM vm);

  @Nullable
  public SanManuelChangePasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater still takes layout parameters
    // from root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, since the base
    // helper picks the binding class by the layout id passed here.
    return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
  }
}
