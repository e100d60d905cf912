/*
 * Base type for layout_reward_card_before: it exposes six views as public final fields, including
 * the root ConstraintLayout, and keeps a bindable contract. LayoutRewardCardBeforeBindingImpl
 * wires only the enable button, forwarding its clicks to the contract; the binding pass writes
 * none of the other views. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutRewardCardBeforeBinding extends ViewDataBinding {
  /**
   * Clicks call the contract's onEnableRewardCardClicked when a contract is set.
   */
  @NonNull
  public final AppCompatButton btnEnableRewardCard;

  /**
   * Found by id only; the binding pass never writes to it.
   */
  @NonNull
  public final AppCompatImageView imgRewardCard;

  /**
   * The binding's root view, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout layoutRewardCardBefore;

  /**
   * The three texts are found by id, like the image, and left untouched by the binding.
   */
  @NonNull
  public final TextView txtRewardCardTitle;

  @NonNull
  public final TextView txtRewardCardTitleMessage;

  @NonNull
  public final TextView txtRewardPromo;

  /**
   * Read at click time, so replacing it redirects later clicks without any view update.
   */
  @Bindable
  protected SanManuelRewardCardContract mContract;

  /**
   * The subclass passes 0 local fields because nothing here is observed.
   */
  protected LayoutRewardCardBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEnableRewardCard, AppCompatImageView imgRewardCard,
      ConstraintLayout layoutRewardCardBefore, TextView txtRewardCardTitle,
      TextView txtRewardCardTitleMessage, TextView txtRewardPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableRewardCard = btnEnableRewardCard;
    this.imgRewardCard = imgRewardCard;
    this.layoutRewardCardBefore = layoutRewardCardBefore;
    this.txtRewardCardTitle = txtRewardCardTitle;
    this.txtRewardCardTitleMessage = txtRewardCardTitleMessage;
    this.txtRewardPromo = txtRewardPromo;
  }

  /**
   * Implementations store the contract and mark it dirty, yet it is read only when the button is
   * clicked.
   */
  public abstract void setContract(@Nullable SanManuelRewardCardContract contract);

  @Nullable
  public SanManuelRewardCardContract getContract() {
    return mContract;
  }

  /**
   * With attachToRoot false the view is not added to root, which then only supplies layout params.
   */
  @NonNull
  public static LayoutRewardCardBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardCardBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardCardBeforeBinding>inflateInternal(inflater, R.layout.layout_reward_card_before, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutRewardCardBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardCardBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardCardBeforeBinding>inflateInternal(inflater, R.layout.layout_reward_card_before, null, false, component);
  }

  /**
   * For a view tree already inflated from layout_reward_card_before, using the default component.
   */
  public static LayoutRewardCardBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardCardBeforeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRewardCardBeforeBinding)bind(component, view, R.layout.layout_reward_card_before);
  }
}
