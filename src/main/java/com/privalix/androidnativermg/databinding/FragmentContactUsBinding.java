/*
 * Exposes the fragment_contact_us layout's loading view, toolbar and WebView, and two bindable
 * variables: a ContactUsVM and an IWebFileHandler. The static inflate and bind overloads without a
 * component substitute DataBindingUtil's default and delegate to the deprecated variants. Those
 * variants pass R.layout.fragment_contact_us to ViewDataBinding. Setters for both variables are
 * left to the subclass, which stores them in mVm and mWebFileHandler; the getters only read those
 * fields.
 */
package com.privalix.androidnativermg.databinding;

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
import com.privalix.core.webview.IWebFileHandler;
import com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ContactUsVM mVm;

  /**
   * Set independently of mVm. The subclass passes both to the WebView's chrome client, so either
   * one can be replaced on its own.
   */
  @Bindable
  protected IWebFileHandler mWebFileHandler;

  /**
   * Only three views are public here; the subclass holds the back image privately.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, MaterialCardView toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable ContactUsVM vm);

  @Nullable
  public ContactUsVM getVm() {
    return mVm;
  }

  public abstract void setWebFileHandler(@Nullable IWebFileHandler webFileHandler);

  @Nullable
  public IWebFileHandler getWebFileHandler() {
    return mWebFileHandler;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. In either case root supplies the layout
    // params.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the caller must attach the returned root view.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from fragment_contact_us.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
