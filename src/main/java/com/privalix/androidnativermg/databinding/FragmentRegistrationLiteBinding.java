/*
 * Base binding for the lite registration layout. It holds fixed references to every identified
 * view: the checkboxes, buttons, email and password inputs, error layouts, texts, and a loading
 * view. It also holds a nested binding for an included bonus layout and the bindable view model.
 * Subclasses supply setVm and the actual value updates. The static inflate and bind overloads all
 * resolve to ViewDataBinding helpers keyed to R.layout.fragment_registration_lite, using the
 * default component unless one is passed in.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite.SanManuelRegistrationLiteVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationLiteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox ageCheckbox;

  @NonNull
  public final ImageButton btnApple;

  @NonNull
  public final ImageButton btnFacebook;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatCheckBox checkboxBiometric;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgPasswordCheck;

  @NonNull
  public final AppCompatImageView imgPasswordVisibility;

  /**
   * A binding object rather than a view, because the bonus section is an included layout. Its own
   * views are reached through it.
   */
  @NonNull
  public final LayoutRegistrationBonusBinding layoutBonus;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final LinearLayout layoutErrorEmail;

  /**
   * A custom view type, so bound behaviour for password errors depends on that class.
   */
  @NonNull
  public final ErrorPasswordLayout layoutErrorPassword;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutSocialRegistration;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtErrorHeading;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtRegistrationTitle;

  @NonNull
  public final TextView txtSignUp1;

  @NonNull
  public final TextView txtSignUp2;

  @NonNull
  public final TextView txtTermsDisclaimer;

  @NonNull
  public final AppCompatTextView txtTermsDisclaimerCheckbox;

  @NonNull
  public final LoadingView viewLoading;

  @Bindable
  protected SanManuelRegistrationLiteVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Every view argument
   * is non-null, so the layout must contain all of them.
   */
  protected FragmentRegistrationLiteBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppCompatCheckBox ageCheckbox,
      @NonNull ImageButton btnApple, @NonNull ImageButton btnFacebook,
      @NonNull AppCompatButton btnSignup, @NonNull AppCompatCheckBox checkboxBiometric,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtPassword,
      @NonNull AppCompatImageView imgError, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgPasswordCheck, @NonNull AppCompatImageView imgPasswordVisibility,
      @NonNull LayoutRegistrationBonusBinding layoutBonus,
      @NonNull ConstraintLayout layoutEmail, @NonNull ConstraintLayout layoutError,
      @NonNull LinearLayout layoutErrorEmail, @NonNull ErrorPasswordLayout layoutErrorPassword,
      @NonNull ConstraintLayout layoutPassword,
      @NonNull LinearLayout layoutSocialRegistration, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView txtError,
      @NonNull TextView txtErrorHeading, @NonNull TextView txtOr,
      @NonNull TextView txtRegistrationTitle, @NonNull TextView txtSignUp1,
      @NonNull TextView txtSignUp2, @NonNull TextView txtTermsDisclaimer,
      @NonNull AppCompatTextView txtTermsDisclaimerCheckbox, @NonNull LoadingView viewLoading) {
    // The base constructor must receive the component, root and field count before the fields
    // below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageCheckbox = ageCheckbox;
    this.btnApple = btnApple;
    this.btnFacebook = btnFacebook;
    this.btnSignup = btnSignup;
    this.checkboxBiometric = checkboxBiometric;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgError = imgError;
    this.imgLogo = imgLogo;
    this.imgPasswordCheck = imgPasswordCheck;
    this.imgPasswordVisibility = imgPasswordVisibility;
    // Stores the included layout's binding, giving callers one entry point to both layouts.
    this.layoutBonus = layoutBonus;
    this.layoutEmail = layoutEmail;
    this.layoutError = layoutError;
    this.layoutErrorEmail = layoutErrorEmail;
    this.layoutErrorPassword = layoutErrorPassword;
    this.layoutPassword = layoutPassword;
    this.layoutSocialRegistration = layoutSocialRegistration;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.txtError = txtError;
    this.txtErrorHeading = txtErrorHeading;
    this.txtOr = txtOr;
    this.txtRegistrationTitle = txtRegistrationTitle;
    this.txtSignUp1 = txtSignUp1;
    this.txtSignUp2 = txtSignUp2;
    this.txtTermsDisclaimer = txtTermsDisclaimer;
    this.txtTermsDisclaimerCheckbox = txtTermsDisclaimerCheckbox;
    this.viewLoading = viewLoading;
  }

  /**
   * Subclasses implement this to store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable SanManuelRegistrationLiteVM vm);

  @Nullable
  public SanManuelRegistrationLiteVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegistrationLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it if attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentRegistrationLiteBinding>inflateInternal(inflater, R.layout.fragment_registration_lite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentRegistrationLiteBinding>inflateInternal(inflater, R.layout.fragment_registration_lite, null, false, component);
  }

  public static FragmentRegistrationLiteBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationLiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_registration_lite.
    return (FragmentRegistrationLiteBinding)bind(component, view, R.layout.fragment_registration_lite);
  }
}
