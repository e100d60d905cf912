/*
 * Holds the logo image, the loading view and the SplashVM variable for the fragment_splash layout,
 * and offers static factories that inflate that layout or bind an existing view tree to it. Every
 * factory ends in ViewDataBinding with the fragment_splash layout id. The overloads without a
 * component use the default one. The view fields are fixed in the constructor, and mVm is written
 * by the subclass through setVm.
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
 * Binding for fragment_splash, which holds SplashVM and shows the splash art.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLogo;
    @NonNull
    public final com.privalix.core.loading.LoadingView loadingView;

    // variables
    @Bindable
    protected air.com.gameaccount.sanmanuel.slots.ui.fragment.splash.SplashVM mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding; it is the number of observable slots the
     * subclass tracks.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgLogo
        , com.privalix.core.loading.LoadingView loadingView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.loadingView = loadingView;
    }

    /**
     * Abstract so that the subclass can record the new vm as dirty and request a rebind.
     */
    public abstract void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.splash.SplashVM vm);

    @Nullable
    public air.com.gameaccount.sanmanuel.slots.ui.fragment.splash.SplashVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and hands off to the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the parent, and attachToRoot decides whether the new view is added to it.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }

    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_splash tree; the result is cast from the base
        // type.
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }
}
