/*
 * Declares the typed binding for the fortune-wheel promo list item layout. It exposes the spin
 * button, the background image and the included timer binding, plus two bindable variables: a view
 * model and a FortuneWheelModel item. Every static inflate and bind overload resolves to the same
 * layout resource through the Android data binding library. setVm and setItem are left to the
 * concrete subclass, which applies the values on its next binding pass.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.promo.FortuneWheelModel;
import com.privalix.modules.sim.view.ImageWithLoadingView;

@SuppressWarnings("unchecked")
public abstract class ItemPromotionsFortuneWheelPromoBinding extends ViewDataBinding {
    /**
     * Spin button; the concrete binding sets its label, visibility and click listener.
     */
    @NonNull
    public final AppCompatButton btnSpin;
    @NonNull
    public final ImageWithLoadingView imgPromoBg;
    /**
     * Binding of the included timer layout; its own variables are driven from this binding's item.
     */
    @NonNull
    public final LayoutItemPromoTimerBinding layoutPromoTimer;
    /**
     * Read by the concrete binding only when a click arrives; while it is null, clicks do nothing.
     */
    @Bindable
    protected SanManuelPromosVM mVm;
    /**
     * Source of the button label, image URLs, timer and lobby flag shown by this item.
     */
    @Bindable
    protected FortuneWheelModel mItem;

    /**
     * _localFieldCount is the number of observed slots the subclass registers; here those are the
     * item and the timer binding.
     */
    protected ItemPromotionsFortuneWheelPromoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnSpin, ImageWithLoadingView imgPromoBg,
            LayoutItemPromoTimerBinding layoutPromoTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpin = btnSpin;
        this.imgPromoBg = imgPromoBg;
        this.layoutPromoTimer = layoutPromoTimer;
    }

    public abstract void setVm(@Nullable SanManuelPromosVM vm);

    @Nullable
    public SanManuelPromosVM getVm() {
        return mVm;
    }

    public abstract void setItem(@Nullable FortuneWheelModel item);

    @Nullable
    public FortuneWheelModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPromotionsFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotionsFortuneWheelPromoBinding>inflateInternal(inflater, R.layout.item_promotions_fortune_wheel_promo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotionsFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsFortuneWheelPromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and the view is never attached, so the caller adds the root itself.
        return ViewDataBinding.<ItemPromotionsFortuneWheelPromoBinding>inflateInternal(inflater, R.layout.item_promotions_fortune_wheel_promo, null, false, component);
    }

    public static ItemPromotionsFortuneWheelPromoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromotionsFortuneWheelPromoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a view inflated from this layout for the cast to hold.
        return (ItemPromotionsFortuneWheelPromoBinding)bind(component, view, R.layout.item_promotions_fortune_wheel_promo);
    }
}
