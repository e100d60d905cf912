/*
 * Typed handle for the fragment_welcome layout that exposes its guest and login buttons, logo,
 * loading view, sign-up texts, terms link and filler view as fields, plus a bindable WelcomeVM.
 * Static inflate and bind methods create an instance through ViewDataBinding, and setVm is left to
 * a subclass. Callers reach the views through these fields rather than by looking up ids.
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
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  /**
   * Holds whatever setVm last stored; getVm returns it without triggering a rebind.
   */
  @Bindable
  protected WelcomeVM mVm;

  @NonNull
  public final MaterialButton btnGuest;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView txtSignUp1;

  @NonNull
  public final TextView txtSignUp2;

  @NonNull
  public final TextView txtTermsLink;

  @NonNull
  public final View viewVerticalMarginFiller;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGuest, MaterialButton btnLogin, AppCompatImageView imgLogo,
      LoadingView loadingView, TextView txtSignUp1, TextView txtSignUp2, TextView txtTermsLink,
      View viewVerticalMarginFiller) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.imgLogo = imgLogo;
    this.loadingView = loadingView;
    this.txtSignUp1 = txtSignUp1;
    this.txtSignUp2 = txtSignUp2;
    this.txtTermsLink = txtTermsLink;
    this.viewVerticalMarginFiller = viewVerticalMarginFiller;
  }

  public WelcomeVM getVm() {
    return mVm;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable WelcomeVM vm);

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_welcome into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_welcome instead of inflating a new one.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
