/*
 * Declares the binding contract for the item_environment layout: an EnvironmentModel item and an
 * EnvironmentVM, each held in a @Bindable field that subclasses fill through the abstract setters.
 * Static inflate and bind methods create the binding for that layout or attach it to an existing
 * view, and the short overloads pass DataBindingUtil's default component to the ones that take a
 * component.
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
import com.privalix.modules.sim.data.model.environment.EnvironmentModel;
import com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM;

public abstract class ItemEnvironmentBinding extends ViewDataBinding {
  @Bindable
  protected EnvironmentModel mItem;

  @Bindable
  protected EnvironmentVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EnvironmentModel item);

  @Nullable
  public EnvironmentModel getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable EnvironmentVM vm);

  @Nullable
  public EnvironmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_environment into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemEnvironmentBinding>inflateInternal(inflater, R.layout.item_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated with a null root and left unattached for the
    // caller to add.
    return ViewDataBinding.<ItemEnvironmentBinding>inflateInternal(inflater, R.layout.item_environment, null, false, component);
  }

  public static ItemEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // item_environment.
    return (ItemEnvironmentBinding)bind(component, view, R.layout.item_environment);
  }
}
