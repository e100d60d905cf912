/*
 * Declares the typed handle for the fragment_history_detail layout: the HistoryDetailVM variable,
 * seven view references filled once by the constructor, and static factories that inflate or bind
 * that layout. setVm is abstract, so a subclass supplies it along with the rebinding work. The
 * inflate and bind methods pass R.layout.fragment_history_detail to ViewDataBinding, using either
 * a given binding component or the default one.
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
 * Abstract: setVm and any rebinding logic come from a subclass.
 */
public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM mVm;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgChevron;
    @NonNull
    public final com.privalix.core.loading.LoadingView loadingViewHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerBalance;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerHistory;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.TextView txtHistoryDetailHeader;
    @NonNull
    public final android.widget.TextView txtHistoryDetailTitle;
    // setters
    public abstract void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM vm);
    // variable getters

    public air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM getVm() {
        // Returns mVm as last stored, which is null until something assigns it.
        return mVm;
    }

    /**
     * _localFieldCount is the number of observable sources the subclass tracks; each view argument
     * is stored as given in its public final field.
     */
    protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgChevron
        , com.privalix.core.loading.LoadingView loadingViewHistory
        , androidx.recyclerview.widget.RecyclerView recyclerBalance
        , androidx.recyclerview.widget.RecyclerView recyclerHistory
        , android.widget.LinearLayout toolbar
        , android.widget.TextView txtHistoryDetailHeader
        , android.widget.TextView txtHistoryDetailTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChevron = imgChevron;
        this.loadingViewHistory = loadingViewHistory;
        this.recyclerBalance = recyclerBalance;
        this.recyclerHistory = recyclerHistory;
        this.toolbar = toolbar;
        this.txtHistoryDetailHeader = txtHistoryDetailHeader;
        this.txtHistoryDetailTitle = txtHistoryDetailTitle;
    }

    @NonNull
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through R.layout.fragment_history_detail with the given component, which
        // may be null.
        return androidx.databinding.ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHistoryDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view should come from the fragment_history_detail
        // layout.
        return (FragmentHistoryDetailBinding)bind(bindingComponent, view, R.layout.fragment_history_detail);
    }
}
