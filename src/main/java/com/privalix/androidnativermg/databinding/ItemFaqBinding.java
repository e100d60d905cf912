/*
 * Abstract data-binding holder for the item_faq layout. It keeps the expand arrow, heading, body
 * text and divider views, plus two bindable variables: a FAQ view model and an AccountPageModel
 * item. The setters are abstract, so a subclass handles change tracking and rendering, while the
 * getters only return the stored fields. The static inflate and bind factories delegate to
 * ViewDataBinding, passing R.layout.item_faq.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM;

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
import com.privalix.modules.sim.data.model.account.AccountPageModel;

public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrowExpand;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final View viewDividerSwitch;

  /**
   * Stored only through the subclass's setVm; getVm returns null until that has been called.
   */
  @Bindable
  protected SanManuelFaqVM mVm;

  /**
   * The page entry for this row; getItem returns whatever the subclass's setItem stored last.
   */
  @Bindable
  protected AccountPageModel mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrowExpand, TextView txtHeading, TextView txtText,
      View viewDividerSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowExpand = imgArrowExpand;
    this.txtHeading = txtHeading;
    this.txtText = txtText;
    this.viewDividerSwitch = viewDividerSwitch;
  }

  public abstract void setVm(@Nullable SanManuelFaqVM vm);

  @Nullable
  public SanManuelFaqVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable AccountPageModel item);

  @Nullable
  public AccountPageModel getItem() {
    return mItem;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, the root supplies layout params but the inflated view is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no container layout params and stays unattached.
   */
  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view hierarchy came from item_faq, since R.layout.item_faq is passed to
   * bind.
   */
  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
