/*
 * Declares the view references pageTitle and txtText and the bound PrismicTextPageModel for
 * layout_prismic_text_page_item, with static factories that inflate that layout or attach to a
 * view already inflated from it. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_prismic_text_page_item. The subclass supplies setItem
 * and the rebinding that fills the two text views.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel;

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

public abstract class LayoutPrismicTextPageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView txtText;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected PrismicTextPageModel mItem;

  /**
   * _localFieldCount sizes the superclass's table of observed objects for this layout.
   */
  protected LayoutPrismicTextPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageTitle, TextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitle = pageTitle;
    this.txtText = txtText;
  }

  public abstract void setItem(@Nullable PrismicTextPageModel item);

  @Nullable
  public PrismicTextPageModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutPrismicTextPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrismicTextPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrismicTextPageItemBinding>inflateInternal(inflater, R.layout.layout_prismic_text_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrismicTextPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrismicTextPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned detached, with no parent and no container layout params.
    return ViewDataBinding.<LayoutPrismicTextPageItemBinding>inflateInternal(inflater, R.layout.layout_prismic_text_page_item, null, false, component);
  }

  public static LayoutPrismicTextPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrismicTextPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_prismic_text_page_item.
    return (LayoutPrismicTextPageItemBinding)bind(component, view, R.layout.layout_prismic_text_page_item);
  }
}
