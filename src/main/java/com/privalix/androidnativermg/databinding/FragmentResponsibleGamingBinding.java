/*
 * Base binding for the responsible-gaming layout. It holds the loading view, the card-style
 * toolbar and the WebView, plus the bindable view model whose setter subclasses implement. The
 * static inflate and bind overloads end in ViewDataBinding helpers keyed to
 * R.layout.fragment_responsible_gaming.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming.YaamavaResponsibleGamingVM;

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

public abstract class FragmentResponsibleGamingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  /**
   * Typed as a card view, so callers get card-specific methods without casting.
   */
  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected YaamavaResponsibleGamingVM mVm;

  protected FragmentResponsibleGamingBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LoadingView loadingView,
      @NonNull MaterialCardView toolbar, @NonNull WebView webView) {
    // The field count passed through is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable YaamavaResponsibleGamingVM vm);

  @Nullable
  public YaamavaResponsibleGamingVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentResponsibleGamingBinding>inflateInternal(inflater, R.layout.fragment_responsible_gaming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentResponsibleGamingBinding>inflateInternal(inflater, R.layout.fragment_responsible_gaming, null, false, component);
  }

  public static FragmentResponsibleGamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResponsibleGamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_responsible_gaming.
    return (FragmentResponsibleGamingBinding)bind(component, view, R.layout.fragment_responsible_gaming);
  }
}
