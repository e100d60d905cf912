/*
 * Declares the typed view references and the view-model slot for the leaderboard layout, with
 * static factories that inflate or bind that layout. The inflate overloads without a component
 * delegate to those taking DataBindingUtil's default component, which pass
 * R.layout.fragment_leaderboard to ViewDataBinding. bind does the same for an existing view and
 * casts the result. Subclasses supply setVm, which stores the view model that getVm returns.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LayoutLeaderboardTimerBinding layoutCountdown;

  @NonNull
  public final LoadingView loadingViewLeaderboard;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerLeaderboard;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLeaderboard;

  @NonNull
  public final ConstraintLayout toolbarFilter;

  @NonNull
  public final TextView txtTimer;

  /**
   * Bindable so a change can be announced with notifyPropertyChanged; subclasses write it in
   * setVm.
   */
  @Bindable
  protected SanManuelLeaderboardVM mVm;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the view arguments come from
   * the mapped layout.
   */
  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LayoutLeaderboardTimerBinding layoutCountdown,
      LoadingView loadingViewLeaderboard, RecyclerView recyclerFilter,
      RecyclerView recyclerLeaderboard, SwipeRefreshLayout swipeToRefreshLeaderboard,
      ConstraintLayout toolbarFilter, TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutCountdown = layoutCountdown;
    this.loadingViewLeaderboard = loadingViewLeaderboard;
    this.recyclerFilter = recyclerFilter;
    this.recyclerLeaderboard = recyclerLeaderboard;
    this.swipeToRefreshLeaderboard = swipeToRefreshLeaderboard;
    this.toolbarFilter = toolbarFilter;
    this.txtTimer = txtTimer;
  }

  public abstract void setVm(@Nullable SanManuelLeaderboardVM vm);

  @Nullable
  public SanManuelLeaderboardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when false, root still
    // supplies layout params.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_leaderboard.
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
