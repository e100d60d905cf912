/*
 * Holds the one button of the fragment_edit_profile_successful layout and offers static factories
 * that return a binding for it. The inflate overloads build a new view tree from the layout, while
 * the bind overloads wrap a tree that already exists. The forms without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which hand the work to
 * ViewDataBinding.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

/**
 * Binding for fragment_edit_profile_successful, a static confirmation that the profile was saved.
 */
public abstract class FragmentEditProfileSuccessfulBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBackToAccount;

    /**
     * The subclass passes in the button it found in the inflated tree, and the final field keeps
     * that same view for the binding's whole life; the observed-field count goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentEditProfileSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBackToAccount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToAccount = btnBackToAccount;
    }

    @NonNull
    public static FragmentEditProfileSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, a non-null root
        // only supplies layout parameters, and a null root leaves the view without them.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal accepts a null component but throws IllegalArgumentException for a
        // non-null object that is not a DataBindingComponent.
        return ViewDataBinding.<FragmentEditProfileSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_successful, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<FragmentEditProfileSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_successful, null, false, component);
    }

    public static FragmentEditProfileSuccessfulBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a tree inflated from this layout.
        return (FragmentEditProfileSuccessfulBinding)bind(component, view, R.layout.fragment_edit_profile_successful);
    }
}
