/*
 * Declares the binding contract for the item_leaderboard_last layout, with a LeaderboardVM and a
 * LastItemModel kept in @Bindable fields that are set through abstract setters and read back
 * through the getters. Static inflate and bind methods either create the binding by inflating the
 * layout or attach it to an existing view. The short overloads pass DataBindingUtil's default
 * component on to the overloads that take a component.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.model.leaderboard.LastItemModel;
import com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public abstract class ItemLeaderboardLastBinding extends ViewDataBinding {
  @Bindable
  protected LeaderboardVM mVm;

  @Bindable
  protected LastItemModel mItem;

  protected ItemLeaderboardLastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable LeaderboardVM vm);

  @Nullable
  public LeaderboardVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable LastItemModel item);

  @Nullable
  public LastItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLeaderboardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_leaderboard_last into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemLeaderboardLastBinding>inflateInternal(inflater, R.layout.item_leaderboard_last, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderboardLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated with a null root and is not attached.
    return ViewDataBinding.<ItemLeaderboardLastBinding>inflateInternal(inflater, R.layout.item_leaderboard_last, null, false, component);
  }

  public static ItemLeaderboardLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderboardLastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // item_leaderboard_last.
    return (ItemLeaderboardLastBinding)bind(component, view, R.layout.item_leaderboard_last);
  }
}
