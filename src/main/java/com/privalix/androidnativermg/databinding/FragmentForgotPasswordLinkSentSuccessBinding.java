/*
 * Declares the view references and the bindable ForgotPasswordVM slot for the link-sent success
 * screen, plus static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call inflateInternal or bind with
 * R.layout.fragment_forgot_password_link_sent_success. setVm is left abstract for a subclass that
 * stores the vm and schedules the rebind.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM;

public abstract class FragmentForgotPasswordLinkSentSuccessBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnOpenEmailApp;

  @NonNull
  public final AppCompatImageView imgSuccess;

  /**
   * The included toolbar is held as its own nested binding rather than as a plain view.
   */
  @NonNull
  public final LayoutForgotPasswordToolbarBinding toolbar;

  @NonNull
  public final TextView txtLinkSent;

  @NonNull
  public final TextView txtLinkSentTitle;

  /**
   * Returned as is by getVm, so it may be null until setVm has been called.
   */
  @Bindable
  protected ForgotPasswordVM mVm;

  protected FragmentForgotPasswordLinkSentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOpenEmailApp, AppCompatImageView imgSuccess,
      LayoutForgotPasswordToolbarBinding toolbar, TextView txtLinkSent, TextView txtLinkSentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenEmailApp = btnOpenEmailApp;
    this.imgSuccess = imgSuccess;
    this.toolbar = toolbar;
    this.txtLinkSent = txtLinkSent;
    this.txtLinkSentTitle = txtLinkSentTitle;
  }

  public abstract void setVm(@Nullable ForgotPasswordVM vm);

  @Nullable
  public ForgotPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForgotPasswordLinkSentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordLinkSentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordLinkSentSuccessBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_link_sent_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordLinkSentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordLinkSentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentForgotPasswordLinkSentSuccessBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_link_sent_success, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasswordLinkSentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordLinkSentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding found for this layout
    // id.
    return (FragmentForgotPasswordLinkSentSuccessBinding)bind(component, view, R.layout.fragment_forgot_password_link_sent_success);
  }
}
