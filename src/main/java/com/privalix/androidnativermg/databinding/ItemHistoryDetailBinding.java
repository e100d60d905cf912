/*
 * Holds a history detail row: direct references to its three text views and two bindable
 * variables, a detail view model and the row item. Static factories inflate or bind the
 * item_history_detail layout. Callers get an instance through inflate or bind, then call setVm and
 * setItem. The subclass implements those setters and pushes the values into the views, while the
 * getters return whatever was last set, which may be null.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM;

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
import com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel;

public abstract class ItemHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHistoryDescription;

  @NonNull
  public final TextView txtHistoryTitle;

  @NonNull
  public final TextView txtMoveDetails;

  /**
   * Read by the subclass click callback when the move-details text is tapped; null until setVm is
   * called.
   */
  @Bindable
  protected HistoryDetailVM mVm;

  /**
   * Source of the title, description and details visibility shown in the row.
   */
  @Bindable
  protected HistoryDetailModel mItem;

  /**
   * The local field count comes from the subclass; the three views are kept as final public fields
   * for direct access.
   */
  protected ItemHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHistoryDescription, TextView txtHistoryTitle, TextView txtMoveDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHistoryDescription = txtHistoryDescription;
    this.txtHistoryTitle = txtHistoryTitle;
    this.txtMoveDetails = txtMoveDetails;
  }

  public abstract void setVm(@Nullable HistoryDetailVM vm);

  @Nullable
  public HistoryDetailVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable HistoryDetailModel item);

  @Nullable
  public HistoryDetailModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryDetailBinding>inflateInternal(inflater, R.layout.item_history_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent layout params.
   */
  @NonNull
  public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryDetailBinding>inflateInternal(inflater, R.layout.item_history_detail, null, false, component);
  }

  /**
   * Wraps an already inflated item_history_detail view instead of inflating a new one.
   */
  public static ItemHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryDetailBinding)bind(component, view, R.layout.item_history_detail);
  }
}
