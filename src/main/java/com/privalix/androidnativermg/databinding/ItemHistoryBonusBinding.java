/*
 * Declares the typed handle for the item_history_bonus layout. It holds five text views and a
 * divider view, plus a BonusHistoryModel item and a HistoryVM as bindable variables. Every static
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.item_history_bonus, and
 * uses the default binding component when none is given. The concrete subclass stores the
 * variables, writes the text and wires the row click.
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
import com.privalix.modules.sim.data.model.history.BonusHistoryModel;

public abstract class ItemHistoryBonusBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBalance;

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
   * Row data and the screen's view model; the subclass reads both only when binding or when the
   * row is clicked.
   */
  @Bindable
  protected BonusHistoryModel mItem;

  @Bindable
  protected HistoryVM mVm;

  protected ItemHistoryBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAmount, TextView txtBalance, TextView txtDate, TextView txtDescription,
      TextView txtRef, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.txtBalance = txtBalance;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtRef = txtRef;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass stores this item without observing it, so later changes inside the model appear
   * only after another setItem or a full invalidation.
   */
  public abstract void setItem(@Nullable BonusHistoryModel item);

  @Nullable
  public BonusHistoryModel getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable HistoryVM vm);

  @Nullable
  public HistoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHistoryBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemHistoryBonusBinding>inflateInternal(inflater, R.layout.item_history_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemHistoryBonusBinding>inflateInternal(inflater, R.layout.item_history_bonus, null, false, component);
  }

  public static ItemHistoryBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_history_bonus layout.
    return (ItemHistoryBonusBinding)bind(component, view, R.layout.item_history_bonus);
  }
}
