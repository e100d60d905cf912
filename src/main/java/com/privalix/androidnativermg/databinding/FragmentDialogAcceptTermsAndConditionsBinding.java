/*
 * Gives typed access to the views of the accept-terms dialog layout and holds the dialog's view
 * model for the layout's expressions. Setting that model is left to the concrete subclass, which
 * implements setVm. The static inflate and bind factories all resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_dialog_accept_terms_and_conditions. The overloads
 * without a component use DataBindingUtil's default component. The view fields are final and fixed
 * at construction.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;

public abstract class FragmentDialogAcceptTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerAcceptTermsContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setVm is called. getVm returns it unchanged, so callers must expect null.
   */
  @Bindable
  protected SanManuelAcceptTermsAndConditionsDialogVM mVm;

  /**
   * Each view argument is stored as-is in the public field of the same name. _localFieldCount is
   * forwarded to the base class, which sizes its change tracking from it.
   */
  protected FragmentDialogAcceptTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView imgClose, LoadingView loadingView,
      RecyclerView recyclerAcceptTermsContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.loadingView = loadingView;
    this.recyclerAcceptTermsContent = recyclerAcceptTermsContent;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass supplies the body. Writing mVm directly would skip whatever rebinding it
   * performs.
   */
  public abstract void setVm(@Nullable SanManuelAcceptTermsAndConditionsDialogVM vm);

  @Nullable
  public SanManuelAcceptTermsAndConditionsDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogAcceptTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the deprecated one called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAcceptTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters, and the caller must
    // attach the returned root view.
    return ViewDataBinding.<FragmentDialogAcceptTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_dialog_accept_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAcceptTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAcceptTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters and is left
    // unattached.
    return ViewDataBinding.<FragmentDialogAcceptTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_dialog_accept_terms_and_conditions, null, false, component);
  }

  public static FragmentDialogAcceptTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAcceptTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated accept-terms layout. The general bind result is
    // cast to this type.
    return (FragmentDialogAcceptTermsAndConditionsBinding)bind(component, view, R.layout.fragment_dialog_accept_terms_and_conditions);
  }
}
