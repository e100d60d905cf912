/*
 * Defines the abstract view holder for a fortune-wheel promo entry in the lobby. It holds a spin
 * button, a thumbnail card and a nested promo-timer binding, plus two nullable variables: a games
 * view model and a FortuneWheelModel. The concrete subclass implements setVm and setItem, and the
 * getters only return the protected fields. The inflate and bind overloads match the other
 * holders: versions without a component pass the default component to deprecated versions, which
 * inflate or bind the item_lobby_fortune_wheel_promo layout.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.promo.FortuneWheelModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLobbyFortuneWheelPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSpin;

  @NonNull
  public final MaterialCardView imgThumbnail;

  /**
   * This field is a binding for an included layout, not a View. Its own views and variables are
   * reached through it.
   */
  @NonNull
  public final LayoutItemPromoTimerBinding layoutPromoTimer;

  /**
   * Both variables stay null until their setters run, and the getters return null until then.
   */
  @Bindable
  protected SanManuelGamesVM mVm;

  @Bindable
  protected FortuneWheelModel mItem;

  /**
   * Every reference is final and set only here, so the views must already belong to the inflated
   * layout.
   */
  protected ItemLobbyFortuneWheelPromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSpin, MaterialCardView imgThumbnail,
      LayoutItemPromoTimerBinding layoutPromoTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpin = btnSpin;
    this.imgThumbnail = imgThumbnail;
    this.layoutPromoTimer = layoutPromoTimer;
  }

  /**
   * Abstract so the implementation can mark its own dirty state and request a rebind when the view
   * model changes.
   */
  public abstract void setVm(@Nullable SanManuelGamesVM Vm);

  @Nullable
  public SanManuelGamesVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable FortuneWheelModel Item);

  @Nullable
  public FortuneWheelModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLobbyFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLobbyFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is also
    // added to root.
    return ViewDataBinding.<ItemLobbyFortuneWheelPromoBinding>inflateInternal(inflater, R.layout.item_lobby_fortune_wheel_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLobbyFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLobbyFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemLobbyFortuneWheelPromoBinding>inflateInternal(inflater, R.layout.item_lobby_fortune_wheel_promo, null, false, component);
  }

  @NonNull
  public static ItemLobbyFortuneWheelPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLobbyFortuneWheelPromoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_lobby_fortune_wheel_promo layout. The generic
    // result is cast to this type.
    return (ItemLobbyFortuneWheelPromoBinding)bind(component, view, R.layout.item_lobby_fortune_wheel_promo);
  }
}
