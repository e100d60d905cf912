/*
 * Holds typed references to every view of the registration screen layout, including a nested
 * LayoutRegistrationBonusBinding for the bonus section, and carries the RegistrationVM to be
 * bound. The constructor only stores the views it is handed. Every static inflate or bind overload
 * resolves to fragment_registration, with DataBindingUtil's default component when none is given.
 * setVm is abstract, so the instance that inflate or bind returns is what pushes the model into
 * these views.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.full.RegistrationVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.view.loading.LoadingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApple;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatCheckBox checkboxBiometric;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgPasswordCheck;

  @NonNull
  public final AppCompatImageView imgPasswordVisibility;

  /**
   * A nested binding rather than a view, so its own views are reached through it and its container
   * through layoutBonus.getRoot().
   */
  @NonNull
  public final LayoutRegistrationBonusBinding layoutBonus;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final LinearLayout layoutErrorEmail;

  @NonNull
  public final ErrorPasswordLayout layoutErrorPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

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
  public final LoadingView viewLoading;

  @NonNull
  public final View viewSeparator;

  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected RegistrationVM mVm;

  /**
   * Parameters follow the alphabetical order of the field names and each is stored unchanged;
   * since many share a type, passing two out of order, such as edtFirstName and edtLastName, still
   * compiles but swaps the fields.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApple, MaterialButton btnFacebook,
      AppCompatButton btnSignup, AppCompatCheckBox checkboxBiometric, EditText edtEmail,
      EditText edtFirstName, EditText edtLastName, EditText edtPassword, AppCompatImageView imgError,
      AppCompatImageView imgLogo, AppCompatImageView imgPasswordCheck,
      AppCompatImageView imgPasswordVisibility, LayoutRegistrationBonusBinding layoutBonus,
      ConstraintLayout layoutError, LinearLayout layoutErrorEmail,
      ErrorPasswordLayout layoutErrorPassword, TextInputLayout tilEmail,
      TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilPassword,
      TextView txtError, TextView txtErrorHeading, TextView txtOr, TextView txtRegistrationTitle,
      TextView txtSignUp1, TextView txtSignUp2, TextView txtTermsDisclaimer, LoadingView viewLoading,
      View viewSeparator) {
    // _localFieldCount sizes the table of observed fields the superclass keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApple = btnApple;
    this.btnFacebook = btnFacebook;
    this.btnSignup = btnSignup;
    this.checkboxBiometric = checkboxBiometric;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.imgError = imgError;
    this.imgLogo = imgLogo;
    this.imgPasswordCheck = imgPasswordCheck;
    this.imgPasswordVisibility = imgPasswordVisibility;
    this.layoutBonus = layoutBonus;
    this.layoutError = layoutError;
    this.layoutErrorEmail = layoutErrorEmail;
    this.layoutErrorPassword = layoutErrorPassword;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.txtError = txtError;
    this.txtErrorHeading = txtErrorHeading;
    this.txtOr = txtOr;
    this.txtRegistrationTitle = txtRegistrationTitle;
    this.txtSignUp1 = txtSignUp1;
    this.txtSignUp2 = txtSignUp2;
    this.txtTermsDisclaimer = txtTermsDisclaimer;
    this.viewLoading = viewLoading;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract; the instance returned by inflate or bind implements it and applies the model to the
   * views.
   */
  public abstract void setVm(@Nullable RegistrationVM vm);

  @Nullable
  public RegistrationVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen to root at once; false returns it unattached, with root
    // supplying only layout params.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_registration, since bind looks up the
    // binding by that layout id.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
