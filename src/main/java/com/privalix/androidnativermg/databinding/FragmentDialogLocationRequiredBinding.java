/*
 * Binds the location-required dialog layout to a LocationRequiredDialogVM and exposes its btnNext
 * button as a public field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with fragment_dialog_location_required, and
 * DataBindingUtil's default component is supplied when the caller gives none. setVm is abstract,
 * so the instance these factories return applies the model to the views.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.ui.dialog.locationrequired.LocationRequiredDialogVM;

public abstract class FragmentDialogLocationRequiredBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the implementation takes it from slot 2 of the mapped views and
   * attaches its click listener.
   */
  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Null until setVm runs; the click callback checks for null before using it.
   */
  @Bindable
  protected LocationRequiredDialogVM mVm;

  /**
   * The implementation passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentDialogLocationRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setVm(@Nullable LocationRequiredDialogVM vm);

  @Nullable
  public LocationRequiredDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogLocationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogLocationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLocationRequiredBinding>inflateInternal(inflater, R.layout.fragment_dialog_location_required, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLocationRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogLocationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentDialogLocationRequiredBinding>inflateInternal(inflater, R.layout.fragment_dialog_location_required, null, false, component);
  }

  public static FragmentDialogLocationRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLocationRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_dialog_location_required.
    return (FragmentDialogLocationRequiredBinding)bind(component, view, R.layout.fragment_dialog_location_required);
  }
}
