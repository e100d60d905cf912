/*
 * Exposes the leaderboard top-three block as three nested player bindings, one per podium
 * position, plus two bindable variables: a SanManuelLeaderboardVM and a LeaderboardTop3Model. The
 * concrete subclass implements setVm and setItem and passes the three players on to the nested
 * bindings. This class only stores the values and offers inflate and bind overloads, all of which
 * resolve to the item_leaderboard_top3 layout.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.leaderboard.LeaderboardTop3Model;

public abstract class ItemLeaderboardTop3Binding extends ViewDataBinding {
  /**
   * Each nested binding owns the views of one included item_leaderboard_top_player layout, so
   * those views are reached through it and not directly.
   */
  @NonNull
  public final ItemLeaderboardTopPlayerBinding layoutRootFirst;

  @NonNull
  public final ItemLeaderboardTopPlayerBinding layoutRootSecond;

  @NonNull
  public final ItemLeaderboardTopPlayerBinding layoutRootThird;

  /**
   * Written by the subclass setters; the getters return the last value set, including null.
   */
  @Bindable
  protected SanManuelLeaderboardVM mVm;

  @Bindable
  protected LeaderboardTop3Model mItem;

  protected ItemLeaderboardTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLeaderboardTopPlayerBinding layoutRootFirst,
      ItemLeaderboardTopPlayerBinding layoutRootSecond,
      ItemLeaderboardTopPlayerBinding layoutRootThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootFirst = layoutRootFirst;
    this.layoutRootSecond = layoutRootSecond;
    this.layoutRootThird = layoutRootThird;
  }

  public abstract void setVm(@Nullable SanManuelLeaderboardVM vm);

  @Nullable
  public SanManuelLeaderboardVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable LeaderboardTop3Model item);

  @Nullable
  public LeaderboardTop3Model getItem() {
    return mItem;
  }

  /**
   * Passes root and attachToRoot through to the shared inflation path; root supplies layout
   * parameters and attachToRoot decides whether the block is added to it.
   */
  @NonNull
  public static ItemLeaderboardTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardTop3Binding>inflateInternal(inflater, R.layout.item_leaderboard_top3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderboardTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardTop3Binding>inflateInternal(inflater, R.layout.item_leaderboard_top3, null, false, component);
  }

  /**
   * The view must be the root of an item_leaderboard_top3 layout, because the lookup uses that
   * layout id.
   */
  public static ItemLeaderboardTop3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderboardTop3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeaderboardTop3Binding)bind(component, view, R.layout.item_leaderboard_top3);
  }
}
