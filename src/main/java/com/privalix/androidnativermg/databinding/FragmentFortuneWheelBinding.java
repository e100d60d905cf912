/*
 * Holds typed handles to the fortune-wheel layout's loading view, toolbar row and web view, plus a
 * FortuneWheelVM slot that a subclass sets through setVm. The static inflate and bind methods
 * resolve R.layout.fragment_fortune_wheel through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.sim.presentation.viewmodel.FortuneWheelVM;

public abstract class FragmentFortuneWheelBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  /**
   * Here the toolbar is a plain LinearLayout rather than a nested binding, so it carries no vm of
   * its own.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final WebView webView;

  /**
   * getVm reads this field with no lock; only a subclass writes it.
   */
  @Bindable
  protected FortuneWheelVM mVm;

  protected FragmentFortuneWheelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, LinearLayout toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract, so the subclass decides how setting vm reaches the views.
   */
  public abstract void setVm(@Nullable FortuneWheelVM vm);

  @Nullable
  public FortuneWheelVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFortuneWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentFortuneWheelBinding>inflateInternal(inflater, R.layout.fragment_fortune_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortuneWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no layout parameters from a container.
    return ViewDataBinding.<FragmentFortuneWheelBinding>inflateInternal(inflater, R.layout.fragment_fortune_wheel, null, false, component);
  }

  public static FragmentFortuneWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast presumes the view came from
    // fragment_fortune_wheel.
    return (FragmentFortuneWheelBinding)bind(component, view, R.layout.fragment_fortune_wheel);
  }
}
