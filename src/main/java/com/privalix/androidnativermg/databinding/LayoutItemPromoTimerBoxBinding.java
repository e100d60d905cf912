/*
 * Declares the abstract binding for the layout_item_promo_timer_box layout, holding the bindable
 * amount and title ints that subclasses set and write to views. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The promo timer binding
 * holds four bindings of this type and feeds them counts and title ids through setAmount and
 * setTitle.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public abstract class LayoutItemPromoTimerBoxBinding extends ViewDataBinding {
    /**
     * This is the count the box shows; the implementation passes it to
     * PromoTimerBindingsKt.setPromoTimerValue.
     */
    @Bindable
    protected int mAmount;
    /**
     * This holds a string resource id, not text, because the implementation hands it to
     * TextView.setText(int).
     */
    @Bindable
    protected int mTitle;

    protected LayoutItemPromoTimerBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value, set a dirty bit and request a rebind; the getters below
     * just return the stored field.
     */
    public abstract void setAmount(int Amount);

    public abstract void setTitle(int Title);

    public int getAmount() {
        return mAmount;
    }


    public int getTitle() {
        return mTitle;
    }

    @Nullable
    public static com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding>inflateInternal(inflater, R.layout.layout_item_promo_timer_box, root, attachToRoot, component);
    }
    @Nullable
    public static com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding>inflateInternal(inflater, R.layout.layout_item_promo_timer_box, null, false, component);
    }
    @Nullable
    public static com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_item_promo_timer_box.
        return (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding)bind(component, view, R.layout.layout_item_promo_timer_box);
    }
}
