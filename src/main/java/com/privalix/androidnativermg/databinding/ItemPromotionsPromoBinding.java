/*
 * Declares the binding for the item_promotions_promo layout. It exposes the promo background image
 * view and the nested timer binding, and holds the vm and item variables that a generated subclass
 * binds. Its static inflate and bind factories pass this layout's id to ViewDataBinding.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.promo.PromoModel;
import com.privalix.modules.sim.view.ImageWithLoadingView;

public abstract class ItemPromotionsPromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithLoadingView imgPromoBg;

  /**
   * Binding of the included timer layout, so the parent binding can set the timer's own variables.
   */
  @NonNull
  public final LayoutItemPromoTimerBinding layoutPromoTimer;

  /**
   * The subclass setters update these fields and also mark views dirty; writing a field directly
   * skips that step.
   */
  @Bindable
  protected SanManuelPromosVM mVm;

  @Bindable
  protected PromoModel mItem;

  protected ItemPromotionsPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithLoadingView imgPromoBg, LayoutItemPromoTimerBinding layoutPromoTimer) {
    // _localFieldCount sizes the base class table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPromoBg = imgPromoBg;
    this.layoutPromoTimer = layoutPromoTimer;
  }

  public abstract void setVm(@Nullable SanManuelPromosVM vm);

  @Nullable
  public SanManuelPromosVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable PromoModel item);

  @Nullable
  public PromoModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPromotionsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemPromotionsPromoBinding>inflateInternal(inflater, R.layout.item_promotions_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemPromotionsPromoBinding>inflateInternal(inflater, R.layout.item_promotions_promo, null, false, component);
  }

  public static ItemPromotionsPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionsPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the layout id selects the binding
    // class that is built.
    return (ItemPromotionsPromoBinding)bind(component, view, R.layout.item_promotions_promo);
  }
}
