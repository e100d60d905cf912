/*
 * Declares the typed handle for the login screen layout: one final field per view it exposes, plus
 * the LoginVM the views are bound to. Instances come from the static inflate overloads, which
 * inflate R.layout.layout_login, or from bind, which wraps a view already inflated from that
 * layout. Both return a concrete subclass that implements setVm. Callers hand the model in through
 * setVm and read it back with getVm, while the view fields stay fixed for the life of the binding.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox checkboxBiometric;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView imgYamaavaLogo;

  @NonNull
  public final ConstraintLayout layoutError;

  /**
   * Typed as the included layout's own binding rather than a plain view, so that layout's model
   * and rebinds can be driven from this object.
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
  public final TextView txtSignUp1;

  @NonNull
  public final TextView txtSignUp2;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Current model, null until setVm runs. It is protected so the concrete subclass can assign it
   * in setVm, and Bindable so property-change notifications can name it.
   */
  @Bindable
  protected LoginVM mVm;

  /**
   * Takes the views already found in the inflated hierarchy and pins each to a final field. The
   * base class sizes its per-slot observation storage from _localFieldCount.
   */
  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatCheckBox checkboxBiometric, EditText edtPassword,
      AppCompatImageView imgError, AppCompatImageView imgYamaavaLogo,
      ConstraintLayout layoutError, LayoutLoginOptionsBinding layoutOptions,
      TextInputLayout tilEmail, TextInputLayout tilPassword, TextView txtError,
      TextView txtErrorHeading, TextView txtForgotPassword, TextView txtSignUp1,
      TextView txtSignUp2, TextView txtWelcomeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkboxBiometric = checkboxBiometric;
    this.edtPassword = edtPassword;
    this.imgError = imgError;
    this.imgYamaavaLogo = imgYamaavaLogo;
    this.layoutError = layoutError;
    this.layoutOptions = layoutOptions;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.txtError = txtError;
    this.txtErrorHeading = txtErrorHeading;
    this.txtForgotPassword = txtForgotPassword;
    this.txtSignUp1 = txtSignUp1;
    this.txtSignUp2 = txtSignUp2;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  /**
   * Left abstract so the concrete binding can store the model and schedule a rebind. It accepts
   * null.
   */
  public abstract void setVm(@Nullable LoginVM vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload below, each passing
   * R.layout.layout_login to the base class.
   */
  @Deprecated
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned hierarchy is attached nowhere until the caller adds
   * it.
   */
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  /**
   * For a view that was inflated from R.layout.layout_login; it finds the views in it instead of
   * inflating new ones.
   */
  @NonNull
  public static LayoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for R.layout.layout_login.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }
}
