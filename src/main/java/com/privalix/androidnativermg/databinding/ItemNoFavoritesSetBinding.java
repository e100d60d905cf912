/*
 * Declares the data-binding contract for the empty-favourites placeholder: two exposed views, the
 * games view model as its only bindable variable, and factory methods. inflate and bind resolve to
 * the concrete subclass that reacts to the favourites filter of the view model.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public abstract class ItemNoFavoritesSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final TextView txtFavoritesEmpty;

  /**
   * View model whose favourites-filter state decides which placeholder views are visible.
   */
  @Bindable
  protected SanManuelGamesVM mVm;

  /**
   * The local field count tells the base class how many observables this layout can register.
   */
  protected ItemNoFavoritesSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeart, TextView txtFavoritesEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeart = imgHeart;
    this.txtFavoritesEmpty = txtFavoritesEmpty;
  }

  /**
   * Implementations store the view model and schedule a rebind; the views update later, in the
   * next binding pass.
   */
  public abstract void setVm(@Nullable SanManuelGamesVM vm);

  @Nullable
  public SanManuelGamesVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemNoFavoritesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoFavoritesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates for the inflated view.
    return ViewDataBinding.<ItemNoFavoritesSetBinding>inflateInternal(inflater, R.layout.item_no_favorites_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoFavoritesSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoFavoritesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemNoFavoritesSetBinding>inflateInternal(inflater, R.layout.item_no_favorites_set, null, false, component);
  }

  public static ItemNoFavoritesSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoFavoritesSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view did not come from the empty-favourites layout.
    return (ItemNoFavoritesSetBinding)bind(component, view, R.layout.item_no_favorites_set);
  }
}
