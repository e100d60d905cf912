/*
 * Exposes nineteen views of fragment_history and keeps a HistoryVM as its bindable variable. The
 * views include two RecyclerViews, a MotionLayout, a MaterialToolbar, and a pair of date EditTexts
 * alongside two TextInputLayouts. Instances come from the static inflate and bind overloads: the
 * plain forms pass DataBindingUtil's default component to the deprecated forms, which call into
 * ViewDataBinding. setVm is abstract, so storing the view model in mVm, and therefore what getVm
 * returns, is up to the subclass.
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
 * Binding for fragment_history: the filter bar, date inputs and history list bound to HistoryVM.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSearch;
    /**
     * A Guideline is a ConstraintLayout helper that draws nothing; it is exposed like any other
     * view that has an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * The EditTexts and the TextInputLayouts are separate fields, so code that sets date text and
     * code that sets hint or error state work through different fields.
     */
    @NonNull
    public final android.widget.EditText inputEndDate;
    @NonNull
    public final android.widget.EditText inputStartDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    /**
     * MotionLayout is a ConstraintLayout subclass, so code can drive its transitions through this
     * field, for example with transitionToEnd.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayoutHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerFilter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerHistory;
    /**
     * Note that toolbar is typed as a LinearLayout, while the MaterialToolbar is held in
     * toolbarFilter.
     */
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbarFilter;
    @NonNull
    public final android.widget.TextView txtBalance;
    @NonNull
    public final android.widget.TextView txtDateDesc;
    @NonNull
    public final android.widget.TextView txtHeaderDesc;
    /**
     * These are the TextInputLayout fields; the matching EditText fields are inputEndDate and
     * inputStartDate.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputEndDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputStartDate;
    @NonNull
    public final android.widget.TextView txtRefDesc;
    @NonNull
    public final android.widget.TextView txtSecondColumnHeader;
    /**
     * viewDivider is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View viewDivider;

    // variables
    @Bindable
    protected air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM mVm;

    /**
     * The subclass must pass the views in this exact order. Swapping two arguments of the same
     * type, such as inputEndDate and inputStartDate, or two of the TextViews, would still compile
     * but would store the wrong view in each field.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.button.MaterialButton btnSearch
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.EditText inputEndDate
        , android.widget.EditText inputStartDate
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayoutHistory
        , androidx.recyclerview.widget.RecyclerView recyclerFilter
        , androidx.recyclerview.widget.RecyclerView recyclerHistory
        , android.widget.LinearLayout toolbar
        , com.google.android.material.appbar.MaterialToolbar toolbarFilter
        , android.widget.TextView txtBalance
        , android.widget.TextView txtDateDesc
        , android.widget.TextView txtHeaderDesc
        , com.google.android.material.textfield.TextInputLayout txtInputEndDate
        , com.google.android.material.textfield.TextInputLayout txtInputStartDate
        , android.widget.TextView txtRefDesc
        , android.widget.TextView txtSecondColumnHeader
        , android.view.View viewDivider
        ) {
        // The observed-field count goes to ViewDataBinding before any field is assigned, as Java
        // requires for the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnSearch = btnSearch;
        this.guideline = guideline;
        this.inputEndDate = inputEndDate;
        this.inputStartDate = inputStartDate;
        this.layoutHeader = layoutHeader;
        this.motionLayoutHistory = motionLayoutHistory;
        this.recyclerFilter = recyclerFilter;
        this.recyclerHistory = recyclerHistory;
        this.toolbar = toolbar;
        this.toolbarFilter = toolbarFilter;
        this.txtBalance = txtBalance;
        this.txtDateDesc = txtDateDesc;
        this.txtHeaderDesc = txtHeaderDesc;
        this.txtInputEndDate = txtInputEndDate;
        this.txtInputStartDate = txtInputStartDate;
        this.txtRefDesc = txtRefDesc;
        this.txtSecondColumnHeader = txtSecondColumnHeader;
        this.viewDivider = viewDivider;
    }

    /**
     * Declared here but implemented by a subclass, which is expected to store the value in mVm.
     */
    public abstract void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm);

    @Nullable
    public air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last received, or
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters and
        // the view is not added to it.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }

    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of a fragment_history tree.
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}
