/*
 * Typed holder for the purchase-limit fragment layout: like the privacy-policy holder, it exposes
 * a loading view, a toolbar card and a web view as final fields and keeps the bound view model in
 * mVm. All static inflate and bind overloads funnel into ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_purchase_limit, which picks the concrete subclass for that layout. setVm
 * is abstract so that the subclass can record the change and schedule a rebind.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit.PurchaseLimitVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentPurchaseLimitBinding extends ViewDataBinding {
  /**
   * Backs getVm and is updated through the subclass's setVm.
   */
  @Bindable
  protected PurchaseLimitVM mVm;

  public final LoadingView loadingView;

  public final MaterialCardView toolbar;

  public final WebView webView;

  /**
   * The views arrive already resolved, and _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentPurchaseLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, MaterialCardView toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable PurchaseLimitVM vm);

  @Nullable
  public PurchaseLimitVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPurchaseLimitBinding>inflateInternal(inflater, R.layout.fragment_purchase_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params.
    return ViewDataBinding.<FragmentPurchaseLimitBinding>inflateInternal(inflater, R.layout.fragment_purchase_limit, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_purchase_limit.
    return (FragmentPurchaseLimitBinding)bind(component, view, R.layout.fragment_purchase_limit);
  }
}
