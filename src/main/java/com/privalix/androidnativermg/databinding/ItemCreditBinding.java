/*
 * Abstract data-binding holder for the item_credit layout. It keeps final references to the card,
 * the coin image, the loyalty panel and eight text views, plus two bindable variables: a credits
 * view model and a Product. The setters are abstract, so a subclass handles change tracking and
 * updating the views, while the getters only return the stored fields. Every static inflate and
 * bind factory routes through ViewDataBinding with R.layout.item_credit, so callers get an
 * instance without naming the subclass.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.billing.domain.entities.Product;
import com.privalix.modules.sim.view.ImageWithLoadingView;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemCreditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCredits;

  @NonNull
  public final ImageWithLoadingView imgCoin;

  @NonNull
  public final ConstraintLayout loyaltyInfo;

  @NonNull
  public final TextView txtBonusGames;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtFreeGames;

  @NonNull
  public final TextView txtFreePlay;

  @NonNull
  public final TextView txtJoinClubSerrano;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPrice;

  /**
   * Written only through the subclass's setVm; getVm returns whatever was stored last, which is
   * null before any call.
   */
  @Bindable
  protected SanManuelCreditsVM mVm;

  /**
   * The product shown in this row; the subclass reads it both when updating the views and when the
   * card is clicked.
   */
  @Bindable
  protected Product mItem;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount tells
   * the base class how many observable slots it must track.
   */
  protected ItemCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCredits, ImageWithLoadingView imgCoin, ConstraintLayout loyaltyInfo,
      TextView txtBonusGames, TextView txtCredit, TextView txtFreeGames, TextView txtFreePlay,
      TextView txtJoinClubSerrano, TextView txtMoreInfo, TextView txtPercentage, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCredits = cardCredits;
    this.imgCoin = imgCoin;
    this.loyaltyInfo = loyaltyInfo;
    this.txtBonusGames = txtBonusGames;
    this.txtCredit = txtCredit;
    this.txtFreeGames = txtFreeGames;
    this.txtFreePlay = txtFreePlay;
    this.txtJoinClubSerrano = txtJoinClubSerrano;
    this.txtMoreInfo = txtMoreInfo;
    this.txtPercentage = txtPercentage;
    this.txtPrice = txtPrice;
  }

  public abstract void setVm(@Nullable SanManuelCreditsVM vm);

  @Nullable
  public SanManuelCreditsVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If a root is given with attachToRoot false, the root still supplies layout params but the view
   * is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditBinding>inflateInternal(inflater, R.layout.item_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  @Deprecated
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditBinding>inflateInternal(inflater, R.layout.item_credit, null, false, component);
  }

  public static ItemCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view hierarchy was inflated from item_credit, because
   * R.layout.item_credit is passed to bind.
   */
  @Deprecated
  public static ItemCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditBinding)bind(component, view, R.layout.item_credit);
  }
}
