/*
 * Declares the views of layout fragment_reward_account_linking_success as public final fields,
 * together with one bindable variable and the static methods that build a binding for that layout.
 * The subclass supplies setVm and locates the views it passes to the constructor. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and bind wraps a
 * view that has already been inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public abstract class FragmentRewardAccountLinkingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackToAccount;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final LinearLayout linearLayoutInfo;

  @NonNull
  public final TextView txtHeader;

  /**
   * Set by setVm in the subclass; null until a variable is first set, which is what getVm then
   * returns.
   */
  @Bindable
  protected SanManuelRewardCardVM mVm;

  /**
   * The subclass passes the views it located and the count of observed field slots; each view
   * reference is stored once and cannot be reassigned.
   */
  protected FragmentRewardAccountLinkingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBackToAccount, AppCompatImageView imgCard,
      LinearLayout linearLayoutInfo, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToAccount = btnBackToAccount;
    this.imgCard = imgCard;
    this.linearLayoutInfo = linearLayoutInfo;
    this.txtHeader = txtHeader;
  }

  /**
   * Left abstract so the implementation can also mark its dirty flag and request a rebind when the
   * variable changes.
   */
  public abstract void setVm(@Nullable SanManuelRewardCardVM vm);

  @Nullable
  public SanManuelRewardCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRewardAccountLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardAccountLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource under root and returns the binding attached to
    // it; attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentRewardAccountLinkingSuccessBinding>inflateInternal(inflater, R.layout.fragment_reward_account_linking_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardAccountLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardAccountLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller must
    // add it.
    return ViewDataBinding.<FragmentRewardAccountLinkingSuccessBinding>inflateInternal(inflater, R.layout.fragment_reward_account_linking_success, null, false, component);
  }

  public static FragmentRewardAccountLinkingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardAccountLinkingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (FragmentRewardAccountLinkingSuccessBinding)bind(component, view, R.layout.fragment_reward_account_linking_success);
  }
}
