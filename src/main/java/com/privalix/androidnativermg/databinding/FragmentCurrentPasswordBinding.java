/*
 * Exposes the views of the current-password layout as typed final fields and holds the view model
 * that the layout's expressions read. The concrete subclass implements setVm, tracks changes and
 * rebinds. Every instance comes from the static inflate and bind methods, which all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_current_password. The overloads
 * without a component pass DataBindingUtil's default component. Each field is assigned once in the
 * constructor, so it refers to the same view for the binding's lifetime.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCurrentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imgPasswordVisibility;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until setVm runs. getVm returns it as-is, so callers must handle null.
   */
  @Bindable
  protected SanManuelChangePasswordVM mVm;

  /**
   * _localFieldCount is how many observable values the subclass may register for change tracking.
   * Each view argument is stored unchanged in the public field of the same name.
   */
  protected FragmentCurrentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, EditText edtPassword, AppCompatImageView imgPasswordVisibility,
      LoadingView loadingView, TextInputLayout tilPassword, CardView toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.imgPasswordVisibility = imgPasswordVisibility;
    this.loadingView = loadingView;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass also marks the view model dirty and requests a rebind here. Assigning mVm
   * directly would leave the views showing old values.
   */
  public abstract void setVm(@Nullable SanManuelChangePasswordVM vm);

  @Nullable
  public SanManuelChangePasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentCurrentPasswordBinding>inflateInternal(inflater, R.layout.fragment_current_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentCurrentPasswordBinding>inflateInternal(inflater, R.layout.fragment_current_password, null, false, component);
  }

  public static FragmentCurrentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_current_password layout. The result of the
    // general bind call is cast to this type.
    return (FragmentCurrentPasswordBinding)bind(component, view, R.layout.fragment_current_password);
  }
}
