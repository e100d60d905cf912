/*
 * Declares the typed binding for the credits purchase success dialog as a holder of the back
 * button, close icon, card, root layout and credits-amount text view. There is no bindable
 * variable, so the amount text and listeners are set on the public fields by whoever owns the
 * binding. Instances come from the fragment_dialog_credits_purchase_success layout through the
 * inflate or bind factories. The overloads without a component fall back to the default one.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentDialogCreditsPurchaseSuccessBinding extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final MaterialCardView dialogCardView;

  public final ImageView imgClose;

  public final LinearLayout linearLayoutRoot;

  public final TextView txtCreditsAmount;

  protected FragmentDialogCreditsPurchaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, MaterialCardView dialogCardView,
      ImageView imgClose, LinearLayout linearLayoutRoot, TextView txtCreditsAmount) {
    // The views come in already found in the inflated tree, and the base constructor records the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.dialogCardView = dialogCardView;
    this.imgClose = imgClose;
    this.linearLayoutRoot = linearLayoutRoot;
    this.txtCreditsAmount = txtCreditsAmount;
  }

  @NonNull
  public static FragmentDialogCreditsPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreditsPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters but does not receive the view.
    return ViewDataBinding.<FragmentDialogCreditsPurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_credits_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCreditsPurchaseSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreditsPurchaseSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentDialogCreditsPurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_credits_purchase_success, null, false, component);
  }

  public static FragmentDialogCreditsPurchaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCreditsPurchaseSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (FragmentDialogCreditsPurchaseSuccessBinding)bind(component, view, R.layout.fragment_dialog_credits_purchase_success);
  }
}
