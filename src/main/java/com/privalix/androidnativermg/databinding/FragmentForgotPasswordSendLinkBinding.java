/*
 * Declares the typed view handles and the vm slot for the send-reset-link layout, plus static
 * entry points that inflate or bind that layout. A subclass receives the resolved views through
 * the protected constructor and must implement setVm, while getVm simply returns the stored field.
 * The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those in turn call ViewDataBinding with
 * R.layout.fragment_forgot_password_send_link.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentForgotPasswordSendLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendResetLink;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutErrorEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * The toolbar is the binding of an included layout rather than a plain view, so its own views
   * and vm are reached through it.
   */
  @NonNull
  public final LayoutForgotPasswordToolbarBinding toolbar;

  @NonNull
  public final TextView txtResetPassword;

  /**
   * Read by getVm with no lock; the subclass's setVm writes it before raising the change
   * notification.
   */
  @Bindable
  protected ForgotPasswordVM mVm;

  protected FragmentForgotPasswordSendLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendResetLink, TextInputEditText edtEmail,
      ConstraintLayout layoutEmail, LinearLayout layoutErrorEmail, TextInputLayout tilEmail,
      LayoutForgotPasswordToolbarBinding toolbar, TextView txtResetPassword) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendResetLink = btnSendResetLink;
    this.edtEmail = edtEmail;
    this.layoutEmail = layoutEmail;
    this.layoutErrorEmail = layoutErrorEmail;
    this.tilEmail = tilEmail;
    this.toolbar = toolbar;
    this.txtResetPassword = txtResetPassword;
  }

  public abstract void setVm(@Nullable ForgotPasswordVM vm);

  @Nullable
  public ForgotPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForgotPasswordSendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have no custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordSendLinkBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_send_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordSendLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentForgotPasswordSendLinkBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_send_link, null, false, component);
  }

  public static FragmentForgotPasswordSendLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordSendLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast presumes the view was inflated from this
    // layout.
    return (FragmentForgotPasswordSendLinkBinding)bind(component, view, R.layout.fragment_forgot_password_send_link);
  }
}
