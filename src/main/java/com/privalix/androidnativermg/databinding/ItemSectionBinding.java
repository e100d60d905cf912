/*
 * Declares the binding contract for the item_section layout: a public tvSectionName text view
 * captured at construction, and an EnvironmentModel item in a @Bindable field set through the
 * abstract setItem. Static inflate and bind methods create the binding from the layout or attach
 * it to an existing view. The short overloads supply DataBindingUtil's default component.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.environment.EnvironmentModel;

public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSectionName;

  @Bindable
  protected EnvironmentModel mItem;

  /**
   * tvSectionName is passed in by the subclass after it maps the layout's views, and it is final
   * once set.
   */
  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionName = tvSectionName;
  }

  public abstract void setItem(@Nullable EnvironmentModel item);

  @Nullable
  public EnvironmentModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_section into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated with a null root and is not attached.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // item_section.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
