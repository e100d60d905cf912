/*
 * Exposes the forgot-password toolbar layout's inner toolbar view and holds the ForgotPasswordVM
 * bound to it. The static inflate and bind methods resolve the concrete binding for
 * layout_forgot_password_toolbar through ViewDataBinding. setVm is left to that binding, whose
 * back button click forwards to the view model.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM;

public abstract class LayoutForgotPasswordToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbar;

  /**
   * May be null until setVm runs; a click with no view model does nothing.
   */
  @Bindable
  protected ForgotPasswordVM mVm;

  protected LayoutForgotPasswordToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ForgotPasswordVM vm);

  @Nullable
  public ForgotPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutForgotPasswordToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForgotPasswordToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<LayoutForgotPasswordToolbarBinding>inflateInternal(inflater, R.layout.layout_forgot_password_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForgotPasswordToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForgotPasswordToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutForgotPasswordToolbarBinding>inflateInternal(inflater, R.layout.layout_forgot_password_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutForgotPasswordToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForgotPasswordToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_forgot_password_toolbar for the cast to hold.
    return (LayoutForgotPasswordToolbarBinding)bind(component, view, R.layout.layout_forgot_password_toolbar);
  }
}
