/*
 * Declares the typed binding for the credits purchase error dialog as a plain holder of the CTA
 * button, two text views, close icon, card and root layout. It has no bindable variable, so any
 * text or listeners must be set on the public fields by the caller. Instances come from the
 * inflate or bind factories for fragment_dialog_credits_purchase_error. The overloads without a
 * component use the default one.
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

public abstract class FragmentDialogCreditsPurchaseErrorBinding extends ViewDataBinding {
  public final AppCompatButton btnCta;

  public final TextView creditPurchase;

  public final MaterialCardView dialogCardView;

  public final ImageView imgClose;

  public final LinearLayout linearLayoutRoot;

  public final TextView txtMessage;

  /**
   * The views arrive already found in the inflated tree, and the base constructor records the
   * local field count.
   */
  protected FragmentDialogCreditsPurchaseErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCta, TextView creditPurchase,
      MaterialCardView dialogCardView, ImageView imgClose, LinearLayout linearLayoutRoot,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.creditPurchase = creditPurchase;
    this.dialogCardView = dialogCardView;
    this.imgClose = imgClose;
    this.linearLayoutRoot = linearLayoutRoot;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static FragmentDialogCreditsPurchaseErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreditsPurchaseErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the view stays out of root, which then only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentDialogCreditsPurchaseErrorBinding>inflateInternal(inflater, R.layout.fragment_dialog_credits_purchase_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCreditsPurchaseErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCreditsPurchaseErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<FragmentDialogCreditsPurchaseErrorBinding>inflateInternal(inflater, R.layout.fragment_dialog_credits_purchase_error, null, false, component);
  }

  public static FragmentDialogCreditsPurchaseErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCreditsPurchaseErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast assumes the binding found for it is
    // of this type.
    return (FragmentDialogCreditsPurchaseErrorBinding)bind(component, view, R.layout.fragment_dialog_credits_purchase_error);
  }
}
