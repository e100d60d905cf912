/*
 * Abstract binding for a promo timer. It exposes a title text and four nested box bindings, one
 * each for days, hours, minutes and seconds, so each box is reached through its own binding
 * object. It has three variables: a PromoTimerModel item and two Boolean flags, isFortuneWheel and
 * isOnLobby. Their setters are abstract and the getters return the protected fields. Every inflate
 * and bind overload uses R.layout.layout_item_promo_timer, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

/**
 * Binding for layout_item_promo_timer: a title and the four day/hour/minute/second boxes of a
 * promo timer.
 */
public abstract class LayoutItemPromoTimerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerDays;
    /**
     * Each nested box binding has its own variables, so values such as a box's amount are set
     * through it, not through this binding.
     */
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerHours;
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerMinutes;
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerSeconds;
    @NonNull
    public final android.widget.TextView txtPromoTimerTitle;

    // variables
    @Bindable
    protected com.privalix.modules.sim.data.model.PromoTimerModel mItem;
    /**
     * Boxed Boolean variables can be null as well as true or false, so null is a third state
     * distinct from false.
     */
    @Bindable
    protected java.lang.Boolean mIsFortuneWheel;
    @Bindable
    protected java.lang.Boolean mIsOnLobby;

    /**
     * A subclass must pass the four boxes in days, hours, minutes, seconds order, followed by the
     * title text; swapping them would put each value in the wrong box.
     */
    protected LayoutItemPromoTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerDays
        , com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerHours
        , com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerMinutes
        , com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding layoutPromoTimerSeconds
        , android.widget.TextView txtPromoTimerTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPromoTimerDays = layoutPromoTimerDays;
        this.layoutPromoTimerHours = layoutPromoTimerHours;
        this.layoutPromoTimerMinutes = layoutPromoTimerMinutes;
        this.layoutPromoTimerSeconds = layoutPromoTimerSeconds;
        this.txtPromoTimerTitle = txtPromoTimerTitle;
    }

    /**
     * How a new item reaches the views is up to the subclass; getItem only returns the stored
     * field.
     */
    public abstract void setItem(@Nullable com.privalix.modules.sim.data.model.PromoTimerModel item);

    @Nullable
    public com.privalix.modules.sim.data.model.PromoTimerModel getItem() {
        return mItem;
    }

    /**
     * This accepts null, which getIsFortuneWheel then returns as is.
     */
    public abstract void setIsFortuneWheel(@Nullable java.lang.Boolean isFortuneWheel);

    @Nullable
    public java.lang.Boolean getIsFortuneWheel() {
        return mIsFortuneWheel;
    }

    /**
     * As with the other flag, null is accepted and returned unchanged.
     */
    public abstract void setIsOnLobby(@Nullable java.lang.Boolean isOnLobby);

    @Nullable
    public java.lang.Boolean getIsOnLobby() {
        return mIsOnLobby;
    }

    @NonNull
    public static LayoutItemPromoTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemPromoTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated together with its nested box bindings, and the view is attached
        // to root only if attachToRoot is true.
        return ViewDataBinding.<LayoutItemPromoTimerBinding>inflateInternal(inflater, R.layout.layout_item_promo_timer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemPromoTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemPromoTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is not attached, and LayoutInflater ignores any parent
        // layout parameters.
        return ViewDataBinding.<LayoutItemPromoTimerBinding>inflateInternal(inflater, R.layout.layout_item_promo_timer, null, false, component);
    }

    public static LayoutItemPromoTimerBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout; it supplies the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemPromoTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (LayoutItemPromoTimerBinding)bind(component, view, R.layout.layout_item_promo_timer);
    }
}
