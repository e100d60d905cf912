/*
 * Declares the three views of the reward card info dialog layout and the bound RewardCardInfoVM,
 * and leaves setVm to a subclass. The static inflate and bind methods create or attach a binding
 * for R.layout.fragment_dialog_reward_card_info. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogRewardCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCta;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;

    @NonNull
    public final android.widget.LinearLayout linearLayoutRoot;

    @Bindable
    protected RewardCardInfoVM mVm;

    protected FragmentDialogRewardCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCta
        , androidx.appcompat.widget.AppCompatImageView imgClose
        , android.widget.LinearLayout linearLayoutRoot
    ) {
        // _localFieldCount sizes the observed-field table that a subclass registers against; the
        // views are passed in already found.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCta = btnCta;
        this.imgClose = imgClose;
        this.linearLayoutRoot = linearLayoutRoot;
    }
    public abstract void setVm(@Nullable RewardCardInfoVM vm);

    @Nullable
    public RewardCardInfoVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDialogRewardCardInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root; when it is false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogRewardCardInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDialogRewardCardInfoBinding)androidx.databinding.ViewDataBinding.<FragmentDialogRewardCardInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_reward_card_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogRewardCardInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogRewardCardInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view's XML layout parameters are not applied until
        // the view is added to one.
        return (FragmentDialogRewardCardInfoBinding)androidx.databinding.ViewDataBinding.<FragmentDialogRewardCardInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_reward_card_info, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDialogRewardCardInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogRewardCardInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated fragment_dialog_reward_card_info
        // layout; the layout id is passed so the matching binding is produced.
        return (FragmentDialogRewardCardInfoBinding)bind(bindingComponent, view, R.layout.fragment_dialog_reward_card_info);
    }
}
