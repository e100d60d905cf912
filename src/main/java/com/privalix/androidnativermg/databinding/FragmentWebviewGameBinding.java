/*
 * Typed handle for the fragment_webview_game layout that exposes its card, Lottie animation,
 * toolbar and WebView as fields, plus a bindable view model. The static inflate and bind methods
 * create an instance through ViewDataBinding. A subclass such as FragmentWebviewGameBindingImpl
 * fills the views and implements setVm.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.SanManuelGameWebViewVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privalix.androidnativermg.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentWebviewGameBinding extends ViewDataBinding {
  /**
   * Read by the subclass's bindings; getVm returns it as set, with no rebind.
   */
  @Bindable
  protected SanManuelGameWebViewVM mVm;

  @NonNull
  public final MaterialCardView cardGame;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Toolbar toolbarWeb;

  @NonNull
  public final WebView webView;

  protected FragmentWebviewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardGame, LottieAnimationView lottieView, Toolbar toolbarWeb,
      WebView webView) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGame = cardGame;
    this.lottieView = lottieView;
    this.toolbarWeb = toolbarWeb;
    this.webView = webView;
  }

  public SanManuelGameWebViewVM getVm() {
    return mVm;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable SanManuelGameWebViewVM vm);

  @NonNull
  public static FragmentWebviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_webview_game into root and returns the matching binding.
    return ViewDataBinding.<FragmentWebviewGameBinding>inflateInternal(inflater, R.layout.fragment_webview_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentWebviewGameBinding>inflateInternal(inflater, R.layout.fragment_webview_game, null, false, component);
  }

  public static FragmentWebviewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_webview_game instead of inflating a new
    // one.
    return (FragmentWebviewGameBinding)bind(component, view, R.layout.fragment_webview_game);
  }
}
