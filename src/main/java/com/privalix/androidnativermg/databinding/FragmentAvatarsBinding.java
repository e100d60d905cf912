/*
 * Exposes typed references to the fragment_avatars layout's back chevron, loading view, toolbar
 * card and title, plus the AvatarsVM variable, along with the static inflate and bind calls.
 * Overloads without a component substitute DataBindingUtil's default and delegate to the
 * deprecated ones. Those pass R.layout.fragment_avatars to ViewDataBinding's internal inflater or
 * binder. The subclass implements setVm and stores the model in mVm, which getVm returns.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.sim.presentation.viewmodel.AvatarsVM;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentAvatarsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgChevronLeft;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stored by the subclass's setVm and read again on each binding pass and each chevron click.
   */
  @Bindable
  protected AvatarsVM mVm;

  /**
   * The RecyclerView is not among these fields, because the subclass keeps it private, so callers
   * reach only these four views.
   */
  protected FragmentAvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgChevronLeft, LoadingView loadingView, MaterialCardView toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChevronLeft = imgChevronLeft;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public abstract void setVm(@Nullable AvatarsVM vm);

  @Nullable
  public AvatarsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. In either case root supplies the layout
    // params.
    return ViewDataBinding.<FragmentAvatarsBinding>inflateInternal(inflater, R.layout.fragment_avatars, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root, and its layout params are not
    // taken from a parent.
    return ViewDataBinding.<FragmentAvatarsBinding>inflateInternal(inflater, R.layout.fragment_avatars, null, false, component);
  }

  public static FragmentAvatarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from fragment_avatars.
    return (FragmentAvatarsBinding)bind(component, view, R.layout.fragment_avatars);
  }
}
