/*
 * Declares the abstract binding for the terms checkbox row used in the accept terms dialog. It
 * exposes the single CheckBox as a final field, holds one bindable dialog view model, and offers
 * static factories that inflate item_tick_boxes_terms_and_conditions_challenge or bind an existing
 * view of it. After obtaining an instance, callers pass the view model through setVm, which the
 * concrete subclass implements.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public abstract class ItemTickBoxesTermsAndConditionsChallengeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxTermsAndConditions;
    /**
     * Read by getVm but written only through the abstract setVm, so the subclass can mark the
     * binding dirty. It is null until set.
     */
    @Bindable
    protected SanManuelAcceptTermsAndConditionsDialogVM mVm;

    /**
     * Receives the checkbox already located by the subclass. _localFieldCount sizes the base
     * class's observable slots.
     */
    protected ItemTickBoxesTermsAndConditionsChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxTermsAndConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxTermsAndConditions = checkboxTermsAndConditions;
    }

    public abstract void setVm(@Nullable SanManuelAcceptTermsAndConditionsDialogVM Vm);

    @Nullable
    public SanManuelAcceptTermsAndConditionsDialogVM getVm() {
        return mVm;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is false, the parent only
     * supplies layout params and the row is not added to it.
     */
    @NonNull
    public static ItemTickBoxesTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTickBoxesTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTickBoxesTermsAndConditionsChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tick_boxes_terms_and_conditions_challenge, root, attachToRoot, component);
    }

    /**
     * Inflates standalone, with no parent and without attaching.
     */
    @NonNull
    public static ItemTickBoxesTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTickBoxesTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTickBoxesTermsAndConditionsChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tick_boxes_terms_and_conditions_challenge, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of creating one.
     */
    public static ItemTickBoxesTermsAndConditionsChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTickBoxesTermsAndConditionsChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTickBoxesTermsAndConditionsChallengeBinding) bind(component, view, R.layout.item_tick_boxes_terms_and_conditions_challenge);
    }
}
