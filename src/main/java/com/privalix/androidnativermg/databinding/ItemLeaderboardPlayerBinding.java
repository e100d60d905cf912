/*
 * Gives typed access to the views of the leaderboard player row and holds its two bindable
 * variables, a LeaderboardVM and the PlayerItemModel shown in the row. Callers get an instance
 * through inflate or bind, then call setVm and setItem. The concrete subclass implements those
 * setters and turns their changes into view updates, while the getters here only return the stored
 * fields. Every inflate and bind overload resolves to the item_leaderboard_player layout, and the
 * forms without a component argument fill in the default binding component.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel;
import com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM;

public abstract class ItemLeaderboardPlayerBinding extends ViewDataBinding {
  /**
   * Views from the layout that the constructor receives already looked up, so each is non-null for
   * the lifetime of the binding.
   */
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final Guideline guidelineRankRewards;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView txtAwardAmount;

  @NonNull
  public final TextView txtAwardSpins;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtScore;

  /**
   * Backing fields for the bindable variables. Only the subclass setters write them, and the
   * getters return whatever was last set, including null.
   */
  @Bindable
  protected LeaderboardVM mVm;

  @Bindable
  protected PlayerItemModel mItem;

  protected ItemLeaderboardPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerEnd, View dividerStart, Guideline guidelineRankRewards, ImageView imgAvatar,
      TextView txtAwardAmount, TextView txtAwardSpins, TextView txtName, TextView txtRank,
      TextView txtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.guidelineRankRewards = guidelineRankRewards;
    this.imgAvatar = imgAvatar;
    this.txtAwardAmount = txtAwardAmount;
    this.txtAwardSpins = txtAwardSpins;
    this.txtName = txtName;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
  }

  public abstract void setVm(@Nullable LeaderboardVM vm);

  @Nullable
  public LeaderboardVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable PlayerItemModel item);

  @Nullable
  public PlayerItemModel getItem() {
    return mItem;
  }

  /**
   * Passes root and attachToRoot through unchanged: root supplies layout parameters, and when
   * attachToRoot is true the inflated row is also added to it.
   */
  @NonNull
  public static ItemLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardPlayerBinding>inflateInternal(inflater, R.layout.item_leaderboard_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardPlayerBinding>inflateInternal(inflater, R.layout.item_leaderboard_player, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of an item_leaderboard_player
   * layout, because the lookup uses that layout id.
   */
  public static ItemLeaderboardPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderboardPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeaderboardPlayerBinding)bind(component, view, R.layout.item_leaderboard_player);
  }
}
