/*
 * Exposes the two text views of the more-info dialog item layout and holds two bindable inputs: a
 * RewardCardInfoVM and a ContactUsModel item. The static inflate and bind methods resolve the
 * concrete binding through ViewDataBinding using layout_dialog_more_info_item, and the setters are
 * left to that binding. The item fills pageTitle and txtText, while vm is only stored.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel;
import air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM;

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

public abstract class LayoutDialogMoreInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView txtText;

  @Bindable
  protected RewardCardInfoVM mVm;

  /**
   * Item that supplies the heading and body text. It is null until setItem runs, and while it is
   * null both views get null text.
   */
  @Bindable
  protected ContactUsModel mItem;

  protected LayoutDialogMoreInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageTitle, TextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitle = pageTitle;
    this.txtText = txtText;
  }

  public abstract void setVm(@Nullable RewardCardInfoVM vm);

  @Nullable
  public RewardCardInfoVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable ContactUsModel item);

  @Nullable
  public ContactUsModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutDialogMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutDialogMoreInfoItemBinding>inflateInternal(inflater, R.layout.layout_dialog_more_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutDialogMoreInfoItemBinding>inflateInternal(inflater, R.layout.layout_dialog_more_info_item, null, false, component);
  }

  @NonNull
  public static LayoutDialogMoreInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMoreInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutDialogMoreInfoItemBinding)bind(component, view, R.layout.layout_dialog_more_info_item);
  }
}
