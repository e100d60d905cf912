/*
 * Declares the data-binding contract for a loyalty-lounge game tile: the three exposed views, the
 * bindable game item and lounge view model, and the factory methods. inflate creates the layout
 * from a LayoutInflater, and bind attaches to an existing view; both go through the library's
 * lookup, which returns the concrete subclass with the setters.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.GameModel;
import com.privalix.modules.sim.view.ImageWithLoadingView;

public abstract class ItemLoyaltyLoungeGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutOverlay;

  @NonNull
  public final ImageWithLoadingView imgGame;

  @NonNull
  public final AppCompatImageView imgPadlockBg;

  /**
   * Current game shown in the tile; the concrete binding writes it in setItem and reads it while
   * binding and when a tap arrives.
   */
  @Bindable
  protected GameModel mItem;

  /**
   * Lounge view model that receives the game tap; it may be null, in which case taps are ignored.
   */
  @Bindable
  protected SanManuelLoyaltyLoungeVM mVm;

  /**
   * The local field count tells the base class how many observables this layout can register.
   */
  protected ItemLoyaltyLoungeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutOverlay, ImageWithLoadingView imgGame,
      AppCompatImageView imgPadlockBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutOverlay = constraintLayoutOverlay;
    this.imgGame = imgGame;
    this.imgPadlockBg = imgPadlockBg;
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind; the views change
   * later, not during this call.
   */
  public abstract void setItem(@Nullable GameModel item);

  @Nullable
  public GameModel getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable SanManuelLoyaltyLoungeVM vm);

  @Nullable
  public SanManuelLoyaltyLoungeVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemLoyaltyLoungeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoyaltyLoungeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds for the inflated view.
    return ViewDataBinding.<ItemLoyaltyLoungeGameBinding>inflateInternal(inflater, R.layout.item_loyalty_lounge_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyLoungeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoyaltyLoungeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemLoyaltyLoungeGameBinding>inflateInternal(inflater, R.layout.item_loyalty_lounge_game, null, false, component);
  }

  public static ItemLoyaltyLoungeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyLoungeGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a cast error if the view was inflated from a different layout than the game tile.
    return (ItemLoyaltyLoungeGameBinding)bind(component, view, R.layout.item_loyalty_lounge_game);
  }
}
