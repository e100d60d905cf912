/*
 * Abstract binding for the fragment_games layout, holding six public view references, a bindable
 * games view model and a social-links listener. The static inflate and bind factories all end in
 * inflateInternal or bind with the fragment_games resource; overloads without a component pass
 * DataBindingUtil's default component. setVm and setListener are abstract, so the subclass decides
 * how each new value reaches the views.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privalix.modules.sim.presentation.view.SocialLinksListener;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGamesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgSearch;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerFilter;
    @NonNull
    public final RecyclerView recyclerGamesList;
    @NonNull
    public final TabLayout tabLayoutPromos;
    @NonNull
    public final ViewPager2 viewPagerPromos;
  @Bindable
  protected SanManuelGamesVM mVm;

  /**
   * Stored by the subclass's setListener; getListener returns whatever was last stored, or null.
   */
  @Bindable
  protected SocialLinksListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are kept as final public fields for direct access.
   */
  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSearch, ProgressBar progressBar, RecyclerView recyclerFilter,
      RecyclerView recyclerGamesList, TabLayout tabLayoutPromos, ViewPager2 viewPagerPromos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
    this.progressBar = progressBar;
    this.recyclerFilter = recyclerFilter;
    this.recyclerGamesList = recyclerGamesList;
    this.tabLayoutPromos = tabLayoutPromos;
    this.viewPagerPromos = viewPagerPromos;
  }

  /**
   * Subclasses must store the value in mVm and schedule whatever rebinding they need.
   */
  public abstract void setVm(
      @Nullable SanManuelGamesVM vm);

  @Nullable
  public SanManuelGamesVM getVm() {
    return mVm;
  }

  public abstract void setListener(
      @Nullable SocialLinksListener listener);

  @Nullable
  public SocialLinksListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflating fragment_games with the given component, which may be null.
    return (FragmentGamesBinding)ViewDataBinding.inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (FragmentGamesBinding)ViewDataBinding.inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_games instead of inflating a new one.
    return (FragmentGamesBinding)bind(component, view, com.privalix.androidnativermg.R.layout.fragment_games);
  }
}
