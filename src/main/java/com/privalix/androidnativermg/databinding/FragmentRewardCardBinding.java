/*
 * Declares the views of layout fragment_reward_card as public final fields together with one
 * bindable variable, and offers static inflate and bind methods that produce a binding for that
 * layout. The constructor fills the fields once from the views a subclass locates. setVm is left
 * to that subclass so that it can request a rebind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_reward_card, and bind wraps a view that
 * has already been inflated.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRewardCardBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final: the constructor receives views that were already looked
   * up, and they cannot be replaced afterwards.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutPin;

  @NonNull
  public final ConstraintLayout constraintLayoutRewardCard;

  @NonNull
  public final TextInputEditText edtPin;

  @NonNull
  public final TextInputEditText edtRewardCard;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView imgPinCheck;

  @NonNull
  public final AppCompatImageView imgRewardCardCheck;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final LinearLayout layoutErrorPin;

  @NonNull
  public final LinearLayout layoutErrorRewardCard;

  /**
   * Unlike the other fields, this one uses the LoadingView type from the core loading package
   * rather than a platform, AppCompat or Material widget.
   */
  @NonNull
  public final LoadingView loadingViewRewardCard;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final TextInputLayout tilRewardCard;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtErrorHeading;

  /**
   * Null until setVm is first called on the subclass; read through getVm.
   */
  @Bindable
  protected SanManuelRewardCardVM mVm;

  /**
   * The seventeen views arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order: several share a type (three ConstraintLayouts, three LinearLayouts, three
   * AppCompatImageViews), so swapping two of them would still compile.
   */
  protected FragmentRewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, ConstraintLayout constraintLayoutPin,
      ConstraintLayout constraintLayoutRewardCard, TextInputEditText edtPin,
      TextInputEditText edtRewardCard, AppCompatImageView imgError, AppCompatImageView imgPinCheck,
      AppCompatImageView imgRewardCardCheck, ConstraintLayout layoutError,
      LinearLayout layoutErrorPin, LinearLayout layoutErrorRewardCard,
      LoadingView loadingViewRewardCard, TextInputLayout tilPin, TextInputLayout tilRewardCard,
      LinearLayout toolbar, TextView txtError, TextView txtErrorHeading) {
    // _localFieldCount tells ViewDataBinding how many observed field slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.constraintLayoutPin = constraintLayoutPin;
    this.constraintLayoutRewardCard = constraintLayoutRewardCard;
    this.edtPin = edtPin;
    this.edtRewardCard = edtRewardCard;
    this.imgError = imgError;
    this.imgPinCheck = imgPinCheck;
    this.imgRewardCardCheck = imgRewardCardCheck;
    this.layoutError = layoutError;
    this.layoutErrorPin = layoutErrorPin;
    this.layoutErrorRewardCard = layoutErrorRewardCard;
    this.loadingViewRewardCard = loadingViewRewardCard;
    this.tilPin = tilPin;
    this.tilRewardCard = tilRewardCard;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.txtErrorHeading = txtErrorHeading;
  }

  /**
   * Left abstract; the implementation decides how setting the variable marks its state and
   * triggers a rebind.
   */
  public abstract void setVm(@Nullable SanManuelRewardCardVM vm);

  @Nullable
  public SanManuelRewardCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardCardBinding>inflateInternal(inflater, R.layout.fragment_reward_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller must
    // add it.
    return ViewDataBinding.<FragmentRewardCardBinding>inflateInternal(inflater, R.layout.fragment_reward_card, null, false, component);
  }

  public static FragmentRewardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout inflated from fragment_reward_card.
    return (FragmentRewardCardBinding)bind(component, view, R.layout.fragment_reward_card);
  }
}
