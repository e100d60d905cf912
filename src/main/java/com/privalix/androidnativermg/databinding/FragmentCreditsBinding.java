/*
 * Holds typed references to the views of the credits screen layout, plus the view model variable,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_credits layout id, and the result is cast to this type. The constructor takes every
 * view by position and stores it in a final field. setVm is abstract so that a subclass can both
 * store the model and mark the binding for a rebind.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCreditsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass registers it as
   * a contained binding and forwards the view model and lifecycle owner to it.
   */
  @NonNull
  public final LayoutCreditStoreBonusBinding layoutBonus;

  @NonNull
  public final TextInputEditText edtPromo;

  @NonNull
  public final TextInputLayout tilPromo;

  @NonNull
  public final FrameLayout frameLayoutBalance;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frameLayoutCoinsTxt;

  @NonNull
  public final ImageView btnCreditItemsReload;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final FrameLayout frameLayoutGetFreeCoinsTxt;

  @NonNull
  public final Guideline guidelineCoinsBackground;

  @NonNull
  public final LinearLayout layoutPurchaseHistory;

  @NonNull
  public final LoadingView loadingViewCredits;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final LinearLayout layoutErrorPromo;

  @NonNull
  public final TextView txtCreditsEmpty;

  @NonNull
  public final LinearLayout layoutNoItemsAvailable;

  @NonNull
  public final ConstraintLayout layoutPromoCode;

  /**
   * The only bindable variable. It stays null until setVm is called, and getVm returns this
   * reference as it is.
   */
  @Bindable
  protected SanManuelCreditsVM mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 10, which matches the localFieldId cases 0 to 9 it handles on a change.
   */
  protected FragmentCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, ImageView btnCreditItemsReload, TextInputEditText edtPromo,
      FrameLayout frameLayoutBalance, FrameLayout frameLayoutCoinsTxt,
      FrameLayout frameLayoutGetFreeCoinsTxt, Guideline guidelineCoinsBackground,
      LayoutCreditStoreBonusBinding layoutBonus, LinearLayout layoutErrorPromo,
      LinearLayout layoutNoItemsAvailable, ConstraintLayout layoutPromoCode,
      LinearLayout layoutPurchaseHistory, LoadingView loadingViewCredits, ProgressBar progressBar,
      RecyclerView recyclerProducts, TextInputLayout tilPromo, TextView txtBalance,
      TextView txtCreditsEmpty) {
    // The base class receives the root view and the slot count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCreditItemsReload = btnCreditItemsReload;
    this.edtPromo = edtPromo;
    this.frameLayoutBalance = frameLayoutBalance;
    this.frameLayoutCoinsTxt = frameLayoutCoinsTxt;
    this.frameLayoutGetFreeCoinsTxt = frameLayoutGetFreeCoinsTxt;
    this.guidelineCoinsBackground = guidelineCoinsBackground;
    this.layoutBonus = layoutBonus;
    this.layoutErrorPromo = layoutErrorPromo;
    this.layoutNoItemsAvailable = layoutNoItemsAvailable;
    this.layoutPromoCode = layoutPromoCode;
    this.layoutPurchaseHistory = layoutPurchaseHistory;
    this.loadingViewCredits = loadingViewCredits;
    this.progressBar = progressBar;
    this.recyclerProducts = recyclerProducts;
    this.tilPromo = tilPromo;
    this.txtBalance = txtBalance;
    this.txtCreditsEmpty = txtCreditsEmpty;
  }

  /**
   * Callers should go through this method rather than writing mVm, because the implementation also
   * flags the change and requests a rebind.
   */
  public abstract void setVm(@Nullable SanManuelCreditsVM vm);

  @Nullable
  public SanManuelCreditsVM getVm() {
    return mVm;
  }

  /**
   * Supplies the default binding component from DataBindingUtil. root is required here even though
   * the delegate accepts null.
   */
  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentCreditsBinding>inflateInternal(inflater, R.layout.fragment_credits, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the layout's root is not given parameters from
    // a parent.
    return ViewDataBinding.<FragmentCreditsBinding>inflateInternal(inflater, R.layout.fragment_credits, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static FragmentCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from fragment_credits, because the base bind looks up
    // the binding by that layout id.
    return (FragmentCreditsBinding)bind(bindingComponent, view, R.layout.fragment_credits);
  }
}
