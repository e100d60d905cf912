/*
 * Declares the abstract binding for the item_account layout. It holds the bindable
 * SanManuelAccountVM and AccountNavigationModel, exposes getters for them, and offers static
 * factories that inflate the layout or bind an existing view through ViewDataBinding, using the
 * default binding component when none is given. Setting the two values is left to a subclass,
 * which also decides how they reach the views.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.AccountNavigationModel;

public abstract class ItemAccountBinding extends ViewDataBinding {
  @Bindable
  protected SanManuelAccountVM mVm;

  @Bindable
  protected AccountNavigationModel mItem;

  /**
   * The local field count is passed straight through, so the subclass states how many observable
   * slots it needs.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can set its own dirty flags and request a rebind when the
   * view model changes.
   */
  public abstract void setVm(@Nullable SanManuelAccountVM vm);

  @Nullable
  public SanManuelAccountVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable AccountNavigationModel item);

  @Nullable
  public AccountNavigationModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_account. When attachToRoot is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the item_account
    // layout.
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
