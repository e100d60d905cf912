/*
 * Holds a history message row: the try-again button, the message text and two bindable variables,
 * the history list view model and a message item. Static inflate and bind factories create it from
 * the item_history_message layout. Callers then set vm and item through the abstract setters the
 * subclass implements, and the getters return the last values set, possibly null.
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
import com.privalix.modules.sim.data.model.history.MessageHistoryModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemHistoryMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final TextView txtMessage;

  /**
   * Used by the subclass click handler for the try-again button; null until setVm is called.
   */
  @Bindable
  protected HistoryVM mVm;

  /**
   * Supplies the message text and whether the retry button is shown.
   */
  @Bindable
  protected MessageHistoryModel mItem;

  /**
   * The local field count comes from the subclass; the two views are stored as final public fields
   * for direct access.
   */
  protected ItemHistoryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgain, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.txtMessage = txtMessage;
  }

  public abstract void setVm(@Nullable HistoryVM vm);

  @Nullable
  public HistoryVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable MessageHistoryModel item);

  @Nullable
  public MessageHistoryModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static ItemHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryMessageBinding>inflateInternal(inflater, R.layout.item_history_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ItemHistoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryMessageBinding>inflateInternal(inflater, R.layout.item_history_message, null, false, component);
  }

  /**
   * Wraps an existing item_history_message view rather than inflating one.
   */
  public static ItemHistoryMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryMessageBinding)bind(component, view, R.layout.item_history_message);
  }
}
