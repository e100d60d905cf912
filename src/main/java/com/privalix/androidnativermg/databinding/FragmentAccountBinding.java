/*
 * Declares the account screen binding for the fragment_account layout. It holds one final
 * reference per bound view, including three nested bindings for the reward card variants, and the
 * SanManuelAccountVM variable. Subclasses receive every view through the protected constructor and
 * must implement setVm, which writes mVm. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_account, and cast
 * the result to this type.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the layout-specific subclass supplies setVm and the binding logic, while this type
 * exposes views, the vm getter and factories.
 */
public abstract class FragmentAccountBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgImageUser;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnLogout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgChevronLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCoin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgUserAvatar;

    /**
     * These three are bindings of included layouts rather than plain views; their inner views are
     * reached through these objects.
     */
    @NonNull
    public final LayoutRewardCardAfterBinding layoutRewardAfter;

    @NonNull
    public final LayoutRewardCardBeforeBinding layoutRewardBefore;

    @NonNull
    public final LayoutRewardCardGuestBinding layoutRewardGuest;

    @NonNull
    public final android.widget.ProgressBar progressBarExperience;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAccount;

    @NonNull
    public final com.google.android.material.card.MaterialCardView toolbar;

    @NonNull
    public final android.widget.TextView txtCredits;

    @NonNull
    public final android.widget.TextView txtCurrentXpLevel;

    @NonNull
    public final android.widget.TextView txtLinkUpgrade;

    @NonNull
    public final android.widget.TextView txtNextXpLevel;

    @NonNull
    public final android.widget.TextView txtSpinsToNextLevel;

    @NonNull
    public final android.widget.TextView txtTitle;

    @NonNull
    public final android.widget.TextView txtUpgradeText;

    @NonNull
    public final android.widget.TextView txtUserName;

    // region vm
    @Nullable
    public SanManuelAccountVM getVm() { return mVm; }
    /**
     * The subclass decides how a new vm is stored and bound; callers pass null to leave the
     * binding without a view model.
     */
    public abstract void setVm( @Nullable SanManuelAccountVM Vm);
    @Bindable
    protected SanManuelAccountVM mVm;
    // endregion

    protected FragmentAccountBinding(
    @Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount , @NonNull androidx.constraintlayout.widget.Barrier barrier , @NonNull androidx.appcompat.widget.AppCompatImageView bgImageUser , @NonNull com.google.android.material.button.MaterialButton btnLogout , @NonNull androidx.appcompat.widget.AppCompatImageView imgChevronLeft , @NonNull androidx.appcompat.widget.AppCompatImageView imgCoin , @NonNull androidx.appcompat.widget.AppCompatImageView imgEdit , @NonNull androidx.appcompat.widget.AppCompatImageView imgUserAvatar , @NonNull LayoutRewardCardAfterBinding layoutRewardAfter , @NonNull LayoutRewardCardBeforeBinding layoutRewardBefore , @NonNull LayoutRewardCardGuestBinding layoutRewardGuest , @NonNull android.widget.ProgressBar progressBarExperience , @NonNull androidx.recyclerview.widget.RecyclerView recyclerAccount , @NonNull com.google.android.material.card.MaterialCardView toolbar , @NonNull android.widget.TextView txtCredits , @NonNull android.widget.TextView txtCurrentXpLevel , @NonNull android.widget.TextView txtLinkUpgrade , @NonNull android.widget.TextView txtNextXpLevel , @NonNull android.widget.TextView txtSpinsToNextLevel , @NonNull android.widget.TextView txtTitle , @NonNull android.widget.TextView txtUpgradeText , @NonNull android.widget.TextView txtUserName 
    ) {
        // _localFieldCount is the number of observable slots the subclass registers, passed
        // straight to the base class.
        super(_bindingComponent, _root, _localFieldCount );
        this.barrier = barrier;
        this.bgImageUser = bgImageUser;
        this.btnLogout = btnLogout;
        this.imgChevronLeft = imgChevronLeft;
        this.imgCoin = imgCoin;
        this.imgEdit = imgEdit;
        this.imgUserAvatar = imgUserAvatar;
        this.layoutRewardAfter = layoutRewardAfter;
        this.layoutRewardBefore = layoutRewardBefore;
        this.layoutRewardGuest = layoutRewardGuest;
        this.progressBarExperience = progressBarExperience;
        this.recyclerAccount = recyclerAccount;
        this.toolbar = toolbar;
        this.txtCredits = txtCredits;
        this.txtCurrentXpLevel = txtCurrentXpLevel;
        this.txtLinkUpgrade = txtLinkUpgrade;
        this.txtNextXpLevel = txtNextXpLevel;
        this.txtSpinsToNextLevel = txtSpinsToNextLevel;
        this.txtTitle = txtTitle;
        this.txtUpgradeText = txtUpgradeText;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_account; attachToRoot follows LayoutInflater, adding the view to root
        // when true, and root may be null.
        return (FragmentAccountBinding)ViewDataBinding.inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and, below, no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater cannot resolve parent layout params for the root
        // view.
        return (FragmentAccountBinding)ViewDataBinding.inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_account, null, false, component);
    }
    @NonNull
    public static FragmentAccountBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_account instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is forwarded as given; the cast assumes view came from fragment_account.
        return (FragmentAccountBinding)bind(component, view, com.privalix.androidnativermg.R.layout.fragment_account);
    }
}
