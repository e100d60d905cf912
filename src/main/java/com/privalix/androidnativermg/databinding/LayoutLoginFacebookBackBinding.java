/*
 * Declares the view references and the bound LoginVM for layout_login_facebook_back, plus static
 * factories that create a binding either by inflating that layout or by attaching to a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_login_facebook_back. The concrete subclass supplies setVm and all of the
 * rebinding logic, so callers use this type and never the implementation.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.LoginVM;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutLoginFacebookBackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnOtherWays;

  @NonNull
  public final AppCompatImageView imgUserAvatar;

  @NonNull
  public final TextView txtLoginTitle;

  @NonNull
  public final TextView txtSignUp2;

  /**
   * Only the subclass's setVm writes this. It is null until a model is supplied, and getVm returns
   * it as is.
   */
  @Bindable
  protected LoginVM mVm;

  /**
   * The subclass hands the views in already cast from its bindings array. _localFieldCount tells
   * the superclass how many observed values to reserve slots for.
   */
  protected LayoutLoginFacebookBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFacebook, MaterialButton btnOtherWays, AppCompatImageView imgUserAvatar,
      TextView txtLoginTitle, TextView txtSignUp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnOtherWays = btnOtherWays;
    this.imgUserAvatar = imgUserAvatar;
    this.txtLoginTitle = txtLoginTitle;
    this.txtSignUp2 = txtSignUp2;
  }

  public abstract void setVm(@Nullable LoginVM vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutLoginFacebookBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // ones, so both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginFacebookBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginFacebookBackBinding>inflateInternal(inflater, R.layout.layout_login_facebook_back, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginFacebookBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and no container layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginFacebookBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginFacebookBackBinding>inflateInternal(inflater, R.layout.layout_login_facebook_back, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from
   * layout_login_facebook_back.
   */
  public static LayoutLoginFacebookBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginFacebookBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLoginFacebookBackBinding)bind(component, view, R.layout.layout_login_facebook_back);
  }
}
