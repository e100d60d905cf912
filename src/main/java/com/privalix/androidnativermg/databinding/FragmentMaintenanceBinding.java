/*
 * Base binding for the fragment_maintenance layout. It exposes the logo image and the title and
 * message text views as final fields, and it holds a bindable MaintenanceVM whose setter a
 * subclass supplies. The static inflate and bind methods create instances through
 * ViewDataBinding's helpers; overloads without a component use DataBindingUtil's default
 * component.
 */
package com.privalix.androidnativermg.databinding;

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
import com.privalix.modules.sim.presentation.viewmodel.MaintenanceVM;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView maintenanceErrorMessage;

  @NonNull
  public final TextView maintenanceErrorTitle;

  @Bindable
  protected MaintenanceVM mVm;

  /**
   * The subclass supplies the views already cast; _localFieldCount is the number of observable
   * slots it tracks.
   */
  protected FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLogo, TextView maintenanceErrorMessage, TextView maintenanceErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.maintenanceErrorMessage = maintenanceErrorMessage;
    this.maintenanceErrorTitle = maintenanceErrorTitle;
  }

  /**
   * The subclass decides whether setting the view model marks anything dirty or requests a rebind.
   */
  public abstract void setVm(@Nullable MaintenanceVM vm);

  @Nullable
  public MaintenanceVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to fragment_maintenance; when attachToRoot is true, the
    // inflated root is added to root.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, null, false, component);
  }

  public static FragmentMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_maintenance, since bind looks up
    // the binding for that layout id.
    return (FragmentMaintenanceBinding)bind(component, view, R.layout.fragment_maintenance);
  }
}
