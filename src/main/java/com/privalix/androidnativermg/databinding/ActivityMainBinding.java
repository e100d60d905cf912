/*
 * Declares the views of activity_main as fields along with the MainVM variable, and leaves the
 * binding work to a subclass that implements setVm. All inflate and bind factories go through the
 * data binding runtime with the activity_main layout id. The overloads without a component pass
 * DataBindingUtil's default component, and the component-taking overloads are deprecated. Callers
 * inflate or bind, then call setVm so the layout has values to read.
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
 * Binding for activity_main: the toolbar (avatar, balance, level, fortune wheel timer), the
 * navigation host and the bottom navigation, bound to MainVM.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationXpStar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintIconToolbarFortuneWheel;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icCoinBalance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFortuneWheelBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgUserAvatar;
    /**
     * No binding expression writes to progressBarExperience, txtXpProgress or animationXpStar;
     * they are exposed only as fields for code to set directly.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarExperience;
    @NonNull
    public final com.google.android.material.card.MaterialCardView toolbar;
    @NonNull
    public final android.widget.TextView txtFortuneWheelTimer;
    @NonNull
    public final android.widget.TextView txtToolbarBalance;
    @NonNull
    public final android.widget.TextView txtXpLevel;
    @NonNull
    public final android.widget.TextView txtXpProgress;

    // variables
    @Bindable
    protected air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM mVm;

    /**
     * Receives the views already found in the inflated layout, plus the count of observed fields
     * the subclass tracks, and stores them in the final fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationXpStar
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNav
        , androidx.constraintlayout.widget.ConstraintLayout constraintIconToolbarFortuneWheel
        , androidx.fragment.app.FragmentContainerView content
        , androidx.appcompat.widget.AppCompatImageView icCoinBalance
        , androidx.appcompat.widget.AppCompatImageView imgFortuneWheelBackground
        , androidx.appcompat.widget.AppCompatImageView imgUserAvatar
        , android.widget.ProgressBar progressBarExperience
        , com.google.android.material.card.MaterialCardView toolbar
        , android.widget.TextView txtFortuneWheelTimer
        , android.widget.TextView txtToolbarBalance
        , android.widget.TextView txtXpLevel
        , android.widget.TextView txtXpProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationXpStar = animationXpStar;
        this.bottomNav = bottomNav;
        this.constraintIconToolbarFortuneWheel = constraintIconToolbarFortuneWheel;
        this.content = content;
        this.icCoinBalance = icCoinBalance;
        this.imgFortuneWheelBackground = imgFortuneWheelBackground;
        this.imgUserAvatar = imgUserAvatar;
        this.progressBarExperience = progressBarExperience;
        this.toolbar = toolbar;
        this.txtFortuneWheelTimer = txtFortuneWheelTimer;
        this.txtToolbarBalance = txtToolbarBalance;
        this.txtXpLevel = txtXpLevel;
        this.txtXpProgress = txtXpProgress;
    }

    /**
     * The implementation stores the view model and schedules a rebind; null is accepted and leaves
     * every bound value null.
     */
    public abstract void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM vm);

    @Nullable
    public air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM getVm() {
        // Returns the last value passed to setVm, or null before the first call.
        return mVm;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which the deprecated overload hands
        // on to the runtime.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime inflates activity_main, adds it to root when attachToRoot is true, and the
        // result is cast to this type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied and the view is left
        // unattached for the caller to place.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main, because the runtime picks the
        // binding from that root's tag; a view without it fails.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
