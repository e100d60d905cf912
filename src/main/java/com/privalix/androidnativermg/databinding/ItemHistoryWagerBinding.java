/*
 * Holds a wager history row: its details container, its divider and five text views for the date,
 * description, reference, wager and balance. It also holds two bindable variables, the history
 * view model and a wager item. Static inflate and bind factories build it from the
 * item_history_wager layout. The subclass implements setVm and setItem and writes the values into
 * the views, while the getters return whatever was last set.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.history.WagerHistoryModel;

public abstract class ItemHistoryWagerBinding extends ViewDataBinding {
  /**
   * Kept for direct access; the subclass writes no item value into this container.
   */
  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRef;

  @NonNull
  public final TextView txtWager;

  /**
   * Typed as a plain View; nothing is bound to it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Receives onItemSelected when the row is tapped; null until setVm is called.
   */
  @Bindable
  protected HistoryVM mVm;

  /**
   * Supplies the date, reference, balance, bet and game strings for the row.
   */
  @Bindable
  protected WagerHistoryModel mItem;

  /**
   * Parameters arrive in alphabetical order, not layout order; the subclass picks each one from
   * its binding slot.
   */
  protected ItemHistoryWagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDetails, TextView txtBalance, TextView txtDate, TextView txtDescription,
      TextView txtRef, TextView txtWager, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDetails = layoutDetails;
    this.txtBalance = txtBalance;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtRef = txtRef;
    this.txtWager = txtWager;
    this.viewDivider = viewDivider;
  }

  public abstract void setVm(@Nullable HistoryVM vm);

  @Nullable
  public HistoryVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable WagerHistoryModel item);

  @Nullable
  public WagerHistoryModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; the parent supplies layout params and is attached to only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemHistoryWagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWagerBinding>inflateInternal(inflater, R.layout.item_history_wager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning an unattached root.
   */
  @NonNull
  public static ItemHistoryWagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWagerBinding>inflateInternal(inflater, R.layout.item_history_wager, null, false, component);
  }

  /**
   * Binds an already inflated item_history_wager view.
   */
  public static ItemHistoryWagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryWagerBinding)bind(component, view, R.layout.item_history_wager);
  }
}
