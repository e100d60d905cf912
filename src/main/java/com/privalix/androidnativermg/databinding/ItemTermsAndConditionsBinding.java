/*
 * Declares the abstract binding for the terms and conditions list item layout. It exposes the four
 * views of that layout as final fields, holds two bindable variables (a view model and an
 * AccountPageModel item), and offers static factories that inflate the layout or bind an existing
 * view. Callers get an instance from inflate or bind, then call setVm and setItem. The concrete
 * subclass turns those calls into view updates.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.account.AccountPageModel;

public abstract class ItemTermsAndConditionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgArrowExpand;
    @NonNull
    public final TextView txtHeading;
    @NonNull
    public final TextView txtText;
    @NonNull
    public final View viewDividerSwitch;
    /**
     * Read by getVm but written only through the abstract setVm, so the subclass can mark the
     * binding dirty and schedule a rebind. It is null until setVm is called.
     */
    @Bindable
    protected SanManuelTermsAndConditionsVM mVm;
    /**
     * Written only through the abstract setItem, which lets the subclass move its property
     * listener from the old item to the new one.
     */
    @Bindable
    protected AccountPageModel mItem;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the base class reserves for change tracking.
     */
    protected ItemTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgArrowExpand, TextView txtHeading, TextView txtText, View viewDividerSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowExpand = imgArrowExpand;
        this.txtHeading = txtHeading;
        this.txtText = txtText;
        this.viewDividerSwitch = viewDividerSwitch;
    }

    public abstract void setVm(@Nullable SanManuelTermsAndConditionsVM Vm);

    @Nullable
    public SanManuelTermsAndConditionsVM getVm() {
        return mVm;
    }

    public abstract void setItem(@Nullable AccountPageModel Item);

    @Nullable
    public AccountPageModel getItem() {
        return mItem;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is false, the parent only
     * supplies layout params and the view is not added to it.
     */
    @NonNull
    public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTermsAndConditionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_terms_and_conditions, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent and attachToRoot false: the layout is inflated standalone.
     */
    @NonNull
    public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTermsAndConditionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_terms_and_conditions, null, false, component);
    }

    /**
     * Wraps a view hierarchy already inflated from item_terms_and_conditions instead of inflating
     * a new one.
     */
    public static ItemTermsAndConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTermsAndConditionsBinding) bind(component, view, R.layout.item_terms_and_conditions);
    }
}
