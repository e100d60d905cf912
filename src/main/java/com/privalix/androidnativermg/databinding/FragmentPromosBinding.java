/*
 * Typed holder for the promos fragment layout: it exposes the loading view, promos RecyclerView
 * and swipe-to-refresh container as final fields and keeps the bound view model in mVm. Each
 * static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_promos, which returns the concrete subclass for that layout. setVm is abstract
 * so that the subclass can record the change and request a rebind.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;

public abstract class FragmentPromosBinding extends ViewDataBinding {
  /**
   * Returned by getVm and written only through the subclass's setVm.
   */
  @Bindable
  protected SanManuelPromosVM mVm;

  public final LoadingView loadingView;

  public final RecyclerView recyclerPromos;

  public final SwipeRefreshLayout swipeToRefreshPromos;

  /**
   * The subclass passes 2 as _localFieldCount, one for each observable it watches.
   */
  protected FragmentPromosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RecyclerView recyclerPromos, SwipeRefreshLayout swipeToRefreshPromos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerPromos = recyclerPromos;
    this.swipeToRefreshPromos = swipeToRefreshPromos;
  }

  public abstract void setVm(@Nullable SanManuelPromosVM vm);

  @Nullable
  public SanManuelPromosVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPromosBinding>inflateInternal(inflater, R.layout.fragment_promos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentPromosBinding>inflateInternal(inflater, R.layout.fragment_promos, null, false, component);
  }

  @NonNull
  public static FragmentPromosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_promos.
    return (FragmentPromosBinding)bind(component, view, R.layout.fragment_promos);
  }
}
