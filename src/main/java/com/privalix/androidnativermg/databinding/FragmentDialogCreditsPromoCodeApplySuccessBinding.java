/*
 * Declares the typed binding for the promo-code success dialog, holding the back button, card and
 * root linear layout as final fields and the bindable view model in mVm. The static inflate and
 * bind methods build an instance from the fragment_dialog_credits_promo_code_apply_success layout.
 * The shorter overloads supply the default binding component, and the concrete subclass supplies
 * setVm and the view updates.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.PromoCodeApplySuccessDialogVM;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentDialogCreditsPromoCodeApplySuccessBinding extends ViewDataBinding {
  @Bindable
  protected PromoCodeApplySuccessDialogVM mVm;

  public final AppCompatButton btnBack;

  public final MaterialCardView dialogCardView;

  public final LinearLayout linearLayoutRoot;

  /**
   * The subclass passes views it has already found in the inflated tree, and _localFieldCount is
   * the number of fields it observes.
   */
  protected FragmentDialogCreditsPromoCodeApplySuccessBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnBack, MaterialCardView dialogCardView,
      LinearLayout linearLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.dialogCardView = dialogCardView;
    this.linearLayoutRoot = linearLayoutRoot;
  }

  /**
   * In the subclass this stores the vm, sets its dirty bit and schedules a rebind.
   */
  public abstract void setVm(@Nullable PromoCodeApplySuccessDialogVM vm);

  @Nullable
  public PromoCodeApplySuccessDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogCreditsPromoCodeApplySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom component get the same result as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreditsPromoCodeApplySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, and root only provides its layout
    // parameters.
    return ViewDataBinding.<FragmentDialogCreditsPromoCodeApplySuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_credits_promo_code_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCreditsPromoCodeApplySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreditsPromoCodeApplySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentDialogCreditsPromoCodeApplySuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_credits_promo_code_apply_success, null, false, component);
  }

  public static FragmentDialogCreditsPromoCodeApplySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCreditsPromoCodeApplySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast assumes the binding found for
    // it is of this type.
    return (FragmentDialogCreditsPromoCodeApplySuccessBinding)bind(component, view, R.layout.fragment_dialog_credits_promo_code_apply_success);
  }
}
