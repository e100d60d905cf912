/*
 * Declares the view references and the bound LoginVM for layout_login_options, with static
 * factories that inflate that layout or attach to a view already inflated from it. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_login_options. The concrete subclass supplies setVm and the rebinding that
 * connects the model to these views.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.LoginVM;

public abstract class LayoutLoginOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnImgApple;

  @NonNull
  public final ImageButton btnImgFacebook;

  @NonNull
  public final TextView txtOr;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected LoginVM mVm;

  /**
   * _localFieldCount sizes the superclass's table of observed values for this layout.
   */
  protected LayoutLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnImgApple, ImageButton btnImgFacebook, TextView txtOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgApple = btnImgApple;
    this.btnImgFacebook = btnImgFacebook;
    this.txtOr = txtOr;
  }

  public abstract void setVm(@Nullable LoginVM vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginOptionsBinding>inflateInternal(inflater, R.layout.layout_login_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and no container layout params are
    // applied.
    return ViewDataBinding.<LayoutLoginOptionsBinding>inflateInternal(inflater, R.layout.layout_login_options, null, false, component);
  }

  public static LayoutLoginOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_login_options.
    return (LayoutLoginOptionsBinding)bind(component, view, R.layout.layout_login_options);
  }
}
