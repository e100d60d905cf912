/*
 * Base type for layout_reward_card_guest: it exposes the sign-up button and four text views as
 * public final fields and keeps a bindable contract for an implementing subclass. The constructor
 * takes the views in a fixed order from that subclass. The static factories inflate or bind
 * R.layout.layout_reward_card_guest through ViewDataBinding, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutRewardCardGuestBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, so references held by callers stay valid
   * for the binding's life.
   */
  @NonNull
  public final MaterialButton btnSingUpForFree;

  @NonNull
  public final TextView txtRewardBonusCoins;

  @NonNull
  public final TextView txtRewardCardTitle;

  @NonNull
  public final TextView txtUnlockChangeAvatar;

  @NonNull
  public final TextView txtUnlockUpdateDetails;

  /**
   * Null until setContract is called; getContract returns it as stored.
   */
  @Bindable
  protected SanManuelRewardCardContract mContract;

  /**
   * The argument order must match the subclass's call; swapping two TextViews would still compile
   * but bind the wrong views.
   */
  protected LayoutRewardCardGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSingUpForFree, TextView txtRewardBonusCoins, TextView txtRewardCardTitle,
      TextView txtUnlockChangeAvatar, TextView txtUnlockUpdateDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingUpForFree = btnSingUpForFree;
    this.txtRewardBonusCoins = txtRewardBonusCoins;
    this.txtRewardCardTitle = txtRewardCardTitle;
    this.txtUnlockChangeAvatar = txtUnlockChangeAvatar;
    this.txtUnlockUpdateDetails = txtUnlockUpdateDetails;
  }

  /**
   * Abstract so the implementation can mark the contract dirty and request a rebind as well as
   * store it.
   */
  public abstract void setContract(@Nullable SanManuelRewardCardContract contract);

  @Nullable
  public SanManuelRewardCardContract getContract() {
    return mContract;
  }

  /**
   * With attachToRoot true the view is added to root; with false root only supplies layout params.
   */
  @NonNull
  public static LayoutRewardCardGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id is fixed to layout_reward_card_guest.
   */
  @NonNull
  @Deprecated
  public static LayoutRewardCardGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardCardGuestBinding>inflateInternal(inflater, R.layout.layout_reward_card_guest, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static LayoutRewardCardGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardCardGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardCardGuestBinding>inflateInternal(inflater, R.layout.layout_reward_card_guest, null, false, component);
  }

  /**
   * For a view tree already inflated from layout_reward_card_guest, using the default component.
   */
  public static LayoutRewardCardGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardCardGuestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRewardCardGuestBinding)bind(component, view, R.layout.layout_reward_card_guest);
  }
}
