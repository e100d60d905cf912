/*
 * Declares the binding for the game promo lobby item layout. It exposes the clickable card view,
 * holds bindable vm and item fields that getters return, and provides static helpers that either
 * inflate item_lobby_game_promo or bind an already inflated view.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.promo.GamePromoModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses must implement the two setters, so that each assignment also schedules a rebind.
 */
public abstract class ItemLobbyGamePromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView imgThumbnail;

  @Bindable
  protected SanManuelGamesVM mVm;

  @Bindable
  protected GamePromoModel mItem;

  /**
   * The card is passed in by the subclass after view mapping, and the field count tells the base
   * how many observable slots to reserve.
   */
  protected ItemLobbyGamePromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView imgThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
  }

  public abstract void setVm(@Nullable SanManuelGamesVM vm);

  @Nullable
  public SanManuelGamesVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable GamePromoModel item);

  @Nullable
  public GamePromoModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLobbyGamePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLobbyGamePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lobby_game_promo and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ItemLobbyGamePromoBinding>inflateInternal(inflater, R.layout.item_lobby_game_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLobbyGamePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLobbyGamePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view is never attached to a parent.
    return ViewDataBinding.<ItemLobbyGamePromoBinding>inflateInternal(inflater, R.layout.item_lobby_game_promo, null, false, component);
  }

  public static ItemLobbyGamePromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLobbyGamePromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_lobby_game_promo.
    return (ItemLobbyGamePromoBinding)bind(component, view, R.layout.item_lobby_game_promo);
  }
}
