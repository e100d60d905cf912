/*
 * Declares the abstract binding for the challenge variant of the terms item layout. It exposes the
 * heading and text views as final fields, holds one bindable AccountPageModel item, and offers
 * static factories that inflate item_terms_and_conditions_challenge or bind an existing view of
 * it. Callers then pass the item through setItem, which the concrete subclass implements.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.account.AccountPageModel;

public abstract class ItemTermsAndConditionsChallengeBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtHeading;
    @NonNull
    public final TextView txtText;
    /**
     * Written only through the abstract setItem, so the subclass can re-register its property
     * listener and schedule a rebind. It is null until set.
     */
    @Bindable
    protected AccountPageModel mItem;

    /**
     * Receives the two views already located by the subclass. _localFieldCount sizes the base
     * class's observable slots.
     */
    protected ItemTermsAndConditionsChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtHeading, TextView txtText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeading = txtHeading;
        this.txtText = txtText;
    }

    public abstract void setItem(@Nullable AccountPageModel Item);

    @Nullable
    public AccountPageModel getItem() {
        return mItem;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is false, the parent only
     * supplies layout params.
     */
    @NonNull
    public static ItemTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTermsAndConditionsChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_terms_and_conditions_challenge, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTermsAndConditionsChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTermsAndConditionsChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_terms_and_conditions_challenge, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static ItemTermsAndConditionsChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTermsAndConditionsChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTermsAndConditionsChallengeBinding) bind(component, view, R.layout.item_terms_and_conditions_challenge);
    }
}
