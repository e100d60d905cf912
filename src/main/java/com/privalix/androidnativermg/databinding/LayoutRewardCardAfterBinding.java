/*
 * Base type for layout_reward_card_after: it exposes five views as public final fields and keeps a
 * bindable contract. LayoutRewardCardAfterBindingImpl passes the views to the constructor, reads
 * the contract's loyalty card details to pick the Lottie background and subtitle, and routes the
 * buy-coins button to the contract. All static factories end in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privalix.androidnativermg.R;

public abstract class LayoutRewardCardAfterBinding extends ViewDataBinding {
  /**
   * Clicks call the contract's onBuyCreditsClicked when a contract is set.
   */
  @NonNull
  public final AppCompatButton btnBuyCoins;

  /**
   * Its background is chosen per tier by LoyaltyCardBindingsKt.setBackgroundForTier during the
   * binding pass.
   */
  @NonNull
  public final LottieAnimationView lottieBackground;

  /**
   * Found by id only; the binding pass never writes to it.
   */
  @NonNull
  public final TextView txtLinkedCard;

  /**
   * Receives the current tier string, or null when the contract, details value or tier is missing.
   */
  @NonNull
  public final TextView txtRewardCardSubtitle;

  /**
   * Found by id only and left untouched by the binding pass.
   */
  @NonNull
  public final TextView txtRewardCardTitle;

  /**
   * Null until setContract; the tier views and the click handler both read it.
   */
  @Bindable
  protected SanManuelRewardCardContract mContract;

  /**
   * The subclass passes 1 as _localFieldCount, one slot for the observed LiveData of loyalty card
   * details.
   */
  protected LayoutRewardCardAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuyCoins, LottieAnimationView lottieBackground, TextView txtLinkedCard,
      TextView txtRewardCardSubtitle, TextView txtRewardCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCoins = btnBuyCoins;
    this.lottieBackground = lottieBackground;
    this.txtLinkedCard = txtLinkedCard;
    this.txtRewardCardSubtitle = txtRewardCardSubtitle;
    this.txtRewardCardTitle = txtRewardCardTitle;
  }

  /**
   * Implementations mark the contract dirty and request a rebind so the tier views follow the new
   * contract.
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
  public static LayoutRewardCardAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardCardAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardCardAfterBinding>inflateInternal(inflater, R.layout.layout_reward_card_after, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutRewardCardAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardCardAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardCardAfterBinding>inflateInternal(inflater, R.layout.layout_reward_card_after, null, false, component);
  }

  /**
   * For a view tree already inflated from layout_reward_card_after, using the default component.
   */
  public static LayoutRewardCardAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardCardAfterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRewardCardAfterBinding)bind(component, view, R.layout.layout_reward_card_after);
  }
}
