/*
 * Defines the abstract view holder for one top-ranked leaderboard row. It holds ten final view
 * references, set once in the constructor, and a nullable PlayerItemModel that getItem exposes.
 * The inflate overloads create the item_leaderboard_top_player layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. Storing the model and refreshing the views is left to the concrete subclass, whose
 * setItem must write mItem for getItem to return it.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel;

public abstract class ItemLeaderboardTopPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAwardAmount;

  @NonNull
  public final ImageView imgAwardSpins;

  @NonNull
  public final ImageView imgBgTop3;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LottieAnimationView lottieCrown;

  @NonNull
  public final TextView txtAward;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSpins;

  /**
   * Only a subclass's setItem writes this field. It stays null until the first call, and getItem
   * returns null until then.
   */
  @Bindable
  protected PlayerItemModel mItem;

  /**
   * The views must come from the inflated layout; the fields are final and never replaced.
   * _localFieldCount is the number of observable slots passed to ViewDataBinding.
   */
  protected ItemLeaderboardTopPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAwardAmount, ImageView imgAwardSpins,
      ImageView imgBgTop3, ImageView imgRank, ConstraintLayout layoutRoot,
      LottieAnimationView lottieCrown, TextView txtAward, TextView txtName, TextView txtScore,
      TextView txtSpins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAwardAmount = imgAwardAmount;
    this.imgAwardSpins = imgAwardSpins;
    this.imgBgTop3 = imgBgTop3;
    this.imgRank = imgRank;
    this.layoutRoot = layoutRoot;
    this.lottieCrown = lottieCrown;
    this.txtAward = txtAward;
    this.txtName = txtName;
    this.txtScore = txtScore;
    this.txtSpins = txtSpins;
  }

  /**
   * This is abstract so the implementation can also set its dirty flag and schedule a rebind
   * besides storing the value. A null model makes the next binding pass push null or zero values
   * into the views.
   */
  public abstract void setItem(@Nullable PlayerItemModel Item);

  @Nullable
  public PlayerItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLeaderboardTopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default binding component. Because it can be resolved at compile
    // time, call sites avoid the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardTopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies the layout parameters, and attachToRoot
    // decides whether the new view is also added to root.
    return ViewDataBinding.<ItemLeaderboardTopPlayerBinding>inflateInternal(inflater, R.layout.item_leaderboard_top_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderboardTopPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardTopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied. The
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemLeaderboardTopPlayerBinding>inflateInternal(inflater, R.layout.item_leaderboard_top_player, null, false, component);
  }

  @NonNull
  public static ItemLeaderboardTopPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardTopPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_leaderboard_top_player layout. The result of
    // the generic bind is cast to this type.
    return (ItemLeaderboardTopPlayerBinding)bind(component, view, R.layout.item_leaderboard_top_player);
  }
}
