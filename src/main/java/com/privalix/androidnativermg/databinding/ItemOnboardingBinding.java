/*
 * Holds the typed entry points for the onboarding page layout. It has two bindable variables, an
 * onboarding model and the page's view model, and leaves their setters abstract so the generated
 * subclass can mark dirty flags and schedule a rebind. Callers get an instance through inflate or
 * bind. Each overload without a component fills in DataBindingUtil's default component and then
 * reaches inflateInternal or the base bind with R.layout.item_onboarding.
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
 * Binding for item_onboarding: one onboarding page with its image, title and subtitle, and the age
 * checkbox and terms text that the view model shows on the last page.
 */
public abstract class ItemOnboardingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.privalix.modules.sim.data.model.OnBoardingModel mItem;
    /**
     * The subclass reads this field when a click or checkbox event fires, so replacing it sends
     * later taps to the new view model.
     */
    @Bindable
    protected air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM mVm;

    protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.privalix.modules.sim.data.model.OnBoardingModel item);

    @Nullable
    public com.privalix.modules.sim.data.model.OnBoardingModel getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM vm);

    @Nullable
    public air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_onboarding; the cast holds because the base bind
     * builds the binding for that layout id.
     */
    public static ItemOnboardingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOnboardingBinding)bind(component, view, R.layout.item_onboarding);
    }
}
