/*
 * Abstract binding for the fragment_on_boarding layout. It exposes the next button, two
 * guidelines, tab layout, loading view and view pager as final fields, and holds a nullable
 * SanManuelOnBoardingVM for a subclass to bind. The inflate overloads create the layout from a
 * LayoutInflater, optionally attaching it to a parent, and bind wraps a view that was already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final Guideline guidelineTabLayout;

  @NonNull
  public final TabLayout tabLayoutOnboarding;

  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  /**
   * Written only by the subclass's setVm, which also schedules a rebind. getVm returns it as-is,
   * and it is null until a view model is set.
   */
  @Bindable
  protected SanManuelOnBoardingVM mVm;

  /**
   * _localFieldCount is how many observable values the subclass watches. The view arguments arrive
   * already cast from the array that mapBindings filled.
   */
  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, Guideline guidelineButton, Guideline guidelineTabLayout,
      TabLayout tabLayoutOnboarding, LoadingView viewLoading, ViewPager2 viewPagerOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guidelineButton = guidelineButton;
    this.guidelineTabLayout = guidelineTabLayout;
    this.tabLayoutOnboarding = tabLayoutOnboarding;
    this.viewLoading = viewLoading;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  public abstract void setVm(@Nullable SanManuelOnBoardingVM vm);

  @Nullable
  public SanManuelOnBoardingVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
  }

  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_on_boarding layout, since the base bind is
    // given that layout id.
    return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
  }
}
