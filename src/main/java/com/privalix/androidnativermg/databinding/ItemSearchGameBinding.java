/*
 * Declares the binding for the item_search_game layout. It exposes the game image view and holds
 * the vm and item variables that a generated subclass binds. Its static inflate and bind factories
 * pass this layout's id to ViewDataBinding.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.GameModel;
import com.privalix.modules.sim.view.ImageWithLoadingView;

public abstract class ItemSearchGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithLoadingView imgGame;

  /**
   * The subclass setters update these fields and mark views dirty; writing a field directly skips
   * the rebind.
   */
  @Bindable
  protected SanManuelSearchGamesVM mVm;

  @Bindable
  protected GameModel mItem;

  protected ItemSearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithLoadingView imgGame) {
    // _localFieldCount sizes the base class table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGame = imgGame;
  }

  public abstract void setVm(@Nullable SanManuelSearchGamesVM vm);

  @Nullable
  public SanManuelSearchGamesVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable GameModel item);

  @Nullable
  public GameModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemSearchGameBinding>inflateInternal(inflater, R.layout.item_search_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemSearchGameBinding>inflateInternal(inflater, R.layout.item_search_game, null, false, component);
  }

  public static ItemSearchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the layout id selects the binding
    // class that is built.
    return (ItemSearchGameBinding)bind(component, view, R.layout.item_search_game);
  }
}
