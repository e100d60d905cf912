/*
 * Declares the typed handle for the item_history_deposit layout. It holds four text views and a
 * divider, plus a PurchaseHistoryModel item and a HistoryVM as bindable variables. The static
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.item_history_deposit,
 * and use the default binding component when none is passed. The concrete subclass holds the
 * dirty-flag logic that fills the views and wires the row click.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.history.PurchaseHistoryModel;

public abstract class ItemHistoryDepositBinding extends ViewDataBinding {
  /**
   * The subclass fills this view with the item's end balance, not a bonus figure.
   */
  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRef;

  /**
   * The divider is found by its id in the layout, and no data is bound to it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Read by the subclass only when binding or when the row is clicked; it is not observed for
   * changes.
   */
  @Bindable
  protected PurchaseHistoryModel mItem;

  @Bindable
  protected HistoryVM mVm;

  protected ItemHistoryDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBonus, TextView txtDate, TextView txtDescription, TextView txtRef,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBonus = txtBonus;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtRef = txtRef;
    this.viewDivider = viewDivider;
  }

  /**
   * Setting a new item marks it dirty and queues a rebind; edits made inside the same model object
   * afterwards are not picked up on their own.
   */
  public abstract void setItem(@Nullable PurchaseHistoryModel item);

  @Nullable
  public PurchaseHistoryModel getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable HistoryVM vm);

  @Nullable
  public HistoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHistoryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemHistoryDepositBinding>inflateInternal(inflater, R.layout.item_history_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemHistoryDepositBinding>inflateInternal(inflater, R.layout.item_history_deposit, null, false, component);
  }

  public static ItemHistoryDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_history_deposit layout.
    return (ItemHistoryDepositBinding)bind(component, view, R.layout.item_history_deposit);
  }
}
