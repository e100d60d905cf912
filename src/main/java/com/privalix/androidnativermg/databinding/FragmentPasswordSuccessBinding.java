/*
 * Abstract binding for the fragment_password_success layout. It exposes the login button,
 * guideline, check image, loading view, subtitle and title as final fields, and holds a nullable
 * SanManuelChangePasswordVM for a subclass to bind. inflate creates the layout from a
 * LayoutInflater, with or without a parent, and bind wraps an already inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;

public abstract class FragmentPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Set only through the subclass's setVm and null until then; getVm returns it unchanged.
   */
  @Bindable
  protected SanManuelChangePasswordVM mVm;

  /**
   * The views arrive already cast from the array built by mapBindings. _localFieldCount is the
   * number of observed values.
   */
  protected FragmentPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, Guideline guideline,
      AppCompatImageView imgCheck, LoadingView loadingView, TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.guideline = guideline;
    this.imgCheck = imgCheck;
    this.loadingView = loadingView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the view model, marks the binding dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable SanManuelChangePasswordVM vm);

  @Nullable
  public SanManuelChangePasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_password_success, null, false, component);
  }

  public static FragmentPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of an inflated fragment_password_success layout,
    // whose id is passed to the base bind.
    return (FragmentPasswordSuccessBinding)bind(component, view, R.layout.fragment_password_success);
  }
}
