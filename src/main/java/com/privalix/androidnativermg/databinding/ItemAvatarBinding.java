/*
 * Declares the abstract binding for the item_avatar layout. It keeps the avatar and overlay image
 * views, the bindable AvatarsVM and AvatarModel, and static factories that inflate the layout or
 * bind an existing view through ViewDataBinding, using the default component when none is given.
 * The setters are abstract so a subclass can register for changes and schedule a rebind.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.avatar.AvatarModel;
import com.privalix.modules.sim.presentation.viewmodel.AvatarsVM;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  /**
   * Both image views are final and are set once, in the constructor, from the views mapped out of
   * the layout.
   */
  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @Bindable
  protected AvatarsVM mVm;

  @Bindable
  protected AvatarModel mItem;

  /**
   * The subclass supplies the image views it mapped from the layout, together with its observable
   * slot count.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAvatar, AppCompatImageView imgOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgOverlay = imgOverlay;
  }

  public abstract void setVm(@Nullable AvatarsVM vm);

  @Nullable
  public AvatarsVM getVm() {
    return mVm;
  }

  /**
   * Abstract so that the subclass can start observing the new item before storing it.
   */
  public abstract void setItem(@Nullable AvatarModel item);

  @Nullable
  public AvatarModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only for layout parameters.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  public static ItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an item_avatar layout.
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}
