/*
 * An abstract binding for a lobby category filter row with an indicator image and a category text
 * view, holding a SanManuelGamesVM and a GameCategory as bindable fields. The subclass implements
 * the setters and change tracking. The static inflate and bind factories create an instance from
 * R.layout.item_filter_lobby through ViewDataBinding, using the default component unless one is
 * passed in.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.GameCategory;

public abstract class ItemFilterLobbyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIndicator;

  @NonNull
  public final TextView txtCategory;

  @Bindable
  protected SanManuelGamesVM mVm;

  @Bindable
  protected GameCategory mItem;

  /**
   * The subclass passes the views it has already mapped; _localFieldCount sets how many observable
   * fields can be registered.
   */
  protected ItemFilterLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIndicator, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIndicator = imgIndicator;
    this.txtCategory = txtCategory;
  }

  /**
   * Abstract: the subclass stores the vm, flags it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable SanManuelGamesVM vm);

  @Nullable
  public SanManuelGamesVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable GameCategory item);

  @Nullable
  public GameCategory getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemFilterLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_lobby into root; attachToRoot decides whether the row is added to that
    // parent.
    return ViewDataBinding.<ItemFilterLobbyBinding>inflateInternal(inflater, R.layout.item_filter_lobby, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached.
    return ViewDataBinding.<ItemFilterLobbyBinding>inflateInternal(inflater, R.layout.item_filter_lobby, null, false, component);
  }

  public static ItemFilterLobbyBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterLobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filter_lobby.
    return (ItemFilterLobbyBinding)bind(component, view, R.layout.item_filter_lobby);
  }
}
