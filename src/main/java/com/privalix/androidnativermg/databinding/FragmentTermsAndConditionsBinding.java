/*
 * Declares the typed binding for the terms-and-conditions layout. It holds the three views that
 * other code reaches directly and the bindable view model. Its static factories either inflate the
 * layout or wrap a view that is already inflated. Every factory routes into the ViewDataBinding
 * helpers with the same layout resource, and a concrete subclass supplies setVm and the actual
 * view updates.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContentHolder;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialCardView toolbar;

  /**
   * Read by getVm and by the subclass during binding. It stays null until setVm is called, so
   * bindings must cope with a missing view model.
   */
  @Bindable
  protected SanManuelTermsAndConditionsVM mVm;

  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContentHolder, LoadingView loadingView,
      MaterialCardView toolbar) {
    // The local field count sizes the base class's table of observed fields; the subclass below
    // passes 3, one slot per observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentHolder = layoutContentHolder;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SanManuelTermsAndConditionsVM vm);

  @Nullable
  public SanManuelTermsAndConditionsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is registered as the default with DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}
