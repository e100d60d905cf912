/*
 * Abstract binding for the fragment_gdpr_policy layout, exposing its loading view and a
 * MaterialCardView toolbar plus a bindable SanManuelGdprPolicyVM. The static inflate and bind
 * factories all end in inflateInternal or bind with the fragment_gdpr_policy resource; overloads
 * without a component use DataBindingUtil's default component. setVm is abstract, so a subclass
 * decides how a new view model is applied.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy.SanManuelGdprPolicyVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.core.loading.LoadingView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentGdprPolicyBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final MaterialCardView toolbar;
  @Bindable
  protected SanManuelGdprPolicyVM mVm;

  /**
   * The two views are kept as final public fields; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected FragmentGdprPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, MaterialCardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(
      @Nullable SanManuelGdprPolicyVM vm);

  @Nullable
  public SanManuelGdprPolicyVM getVm() {
    // Returns the last view model stored, or null before any was set.
    return mVm;
  }

  @NonNull
  public static FragmentGdprPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflating fragment_gdpr_policy with the given component, which may be
    // null.
    return (FragmentGdprPolicyBinding)ViewDataBinding.inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_gdpr_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return (FragmentGdprPolicyBinding)ViewDataBinding.inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_gdpr_policy, null, false, component);
  }

  public static FragmentGdprPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_gdpr_policy rather than inflating a new one.
    return (FragmentGdprPolicyBinding)bind(component, view, com.privalix.androidnativermg.R.layout.fragment_gdpr_policy);
  }
}
