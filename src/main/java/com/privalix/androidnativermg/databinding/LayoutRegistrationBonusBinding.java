/*
 * Base type for the registration-bonus layout binding. It keeps the bindable item model and offers
 * static factories that inflate R.layout.layout_registration_bonus or bind to a view tree already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. LayoutRegistrationBonusBindingImpl supplies setItem and the view updates.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.RegistrationBonusTextModel;

public abstract class LayoutRegistrationBonusBinding extends ViewDataBinding {
  /**
   * Last model passed to setItem, read back by getItem and by the subclass when it rebinds; null
   * until set.
   */
  @Bindable
  protected RegistrationBonusTextModel mItem;

  protected LayoutRegistrationBonusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; a null item leaves all
   * three text values null on the next pass.
   */
  public abstract void setItem(@Nullable RegistrationBonusTextModel item);

  @Nullable
  public RegistrationBonusTextModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the view is not added to root, which then only supplies layout params.
   */
  @NonNull
  public static LayoutRegistrationBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationBonusBinding>inflateInternal(inflater, R.layout.layout_registration_bonus, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static LayoutRegistrationBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRegistrationBonusBinding>inflateInternal(inflater, R.layout.layout_registration_bonus, null, false, component);
  }

  /**
   * For a view tree already inflated from layout_registration_bonus, using the default component.
   */
  public static LayoutRegistrationBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegistrationBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRegistrationBonusBinding)bind(component, view, R.layout.layout_registration_bonus);
  }
}
