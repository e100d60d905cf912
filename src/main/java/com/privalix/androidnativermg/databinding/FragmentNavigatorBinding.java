/*
 * Base binding for the fragment_navigator layout, exposing its progress bar and declaring no
 * bindable variables. Static inflate and bind overloads create it through ViewDataBinding helpers,
 * falling back to DataBindingUtil's default component when none is given.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public abstract class FragmentNavigatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the progress bar is stored; _localFieldCount comes from the subclass.
   */
  protected FragmentNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to fragment_navigator; when attachToRoot is true,
    // the inflated root is added to root.
    return ViewDataBinding.<FragmentNavigatorBinding>inflateInternal(inflater, R.layout.fragment_navigator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<FragmentNavigatorBinding>inflateInternal(inflater, R.layout.fragment_navigator, null, false, component);
  }

  public static FragmentNavigatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_navigator.
    return (FragmentNavigatorBinding)bind(component, view, R.layout.fragment_navigator);
  }
}
