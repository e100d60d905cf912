/*
 * Declares the binding type for the loyalty lounge layout. It exposes final references to the
 * layout's views and included-layout bindings, each assigned once in the constructor, plus a
 * bindable vm that a subclass stores through setVm. The static inflate and bind methods build
 * instances for R.layout.fragment_loyalty_lounge. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;

public abstract class FragmentLoyaltyLoungeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final LayoutRewardCardAfterBinding layoutRewardAfter;

  @NonNull
  public final LayoutRewardCardBeforeBinding layoutRewardBefore;

  @NonNull
  public final LayoutRewardCardGuestBinding layoutRewardGuest;

  @NonNull
  public final LayoutSocialNetworkBinding layoutSocialMediaLinks;

  @NonNull
  public final LoadingView loadingViewLoyaltyLounger;

  @NonNull
  public final RecyclerView recyclerGamesList;

  @NonNull
  public final TextView txtErrorMessage;

  /**
   * Held by the subclass's setVm and read back by getVm; it stays null until a vm is set.
   */
  @Bindable
  protected SanManuelLoyaltyLoungeVM mVm;

  /**
   * _localFieldCount goes to the base class, which sizes its slots for observed sources from it.
   */
  protected FragmentLoyaltyLoungeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnErrorRetry, LayoutRewardCardAfterBinding layoutRewardAfter,
      LayoutRewardCardBeforeBinding layoutRewardBefore,
      LayoutRewardCardGuestBinding layoutRewardGuest,
      LayoutSocialNetworkBinding layoutSocialMediaLinks, LoadingView loadingViewLoyaltyLounger,
      RecyclerView recyclerGamesList, TextView txtErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnErrorRetry = btnErrorRetry;
    this.layoutRewardAfter = layoutRewardAfter;
    this.layoutRewardBefore = layoutRewardBefore;
    this.layoutRewardGuest = layoutRewardGuest;
    this.layoutSocialMediaLinks = layoutSocialMediaLinks;
    this.loadingViewLoyaltyLounger = loadingViewLoyaltyLounger;
    this.recyclerGamesList = recyclerGamesList;
    this.txtErrorMessage = txtErrorMessage;
  }

  /**
   * A subclass stores the vm in mVm and schedules a rebind, so the views reflect the new model.
   */
  public abstract void setVm(@Nullable SanManuelLoyaltyLoungeVM vm);

  @Nullable
  public SanManuelLoyaltyLoungeVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoyaltyLoungeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyLoungeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_loyalty_lounge under root, attaching it only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentLoyaltyLoungeBinding>inflateInternal(inflater, R.layout.fragment_loyalty_lounge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyLoungeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyLoungeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is returned unattached to any parent.
    return ViewDataBinding.<FragmentLoyaltyLoungeBinding>inflateInternal(inflater, R.layout.fragment_loyalty_lounge, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyLoungeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyLoungeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_loyalty_lounge instead of inflating a
    // new one.
    return (FragmentLoyaltyLoungeBinding)bind(component, view, R.layout.fragment_loyalty_lounge);
  }
}
