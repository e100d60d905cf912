/*
 * Fills the more-info item's title and body from a ContactUsModel and prepares the body view for
 * web links. setItem registers the item for change notifications, sets a dirty bit and requests a
 * rebind. An item change with field id 0 sets the same bit, and executeBindings then copies
 * heading and text into the two views. A full refresh, as done by the constructor, also applies
 * adaptForWebLink to txtText.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel;
import air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutDialogMoreInfoItemBindingImpl extends LayoutDialogMoreInfoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are looked up by id; all three are found through their binding markers.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutDialogMoreInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views: slot 0 is the root LinearLayout, slot 1 the title and slot 2 the body text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutDialogMoreInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, slot 0, observes the item.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pageTitle.setTag(null);
    this.txtText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit and 0x1 means the item changed. No bit is used for vm.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setVm((air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM) variable);
    }
    else if (6 == variableId) {
      setItem((air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable RewardCardInfoVM Vm) {
    // Only stores the view model. No dirty bit or rebind follows, and executeBindings does not
    // read it.
    this.mVm = Vm;
  }

  public void setItem(@Nullable ContactUsModel Item) {
    // Registering first moves observation from any previous item to this one. A null item stops
    // observation.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ContactUsModel Item, int fieldId) {
    // Only a whole-object change (field id 0) marks the item dirty. Changes reported for
    // individual properties return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableStringBuilder pageTitleText = null;
    air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel item = mItem;
    SpannableStringBuilder txtTextText = null;

    // 0x5 covers item changes and full refresh. For example, after setItem with a new model the
    // flags are 0x1, so both texts update but adaptForWebLink is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // read item.heading
        pageTitleText = item.getHeading();
        // read item.text
        txtTextText = item.getText();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, pageTitleText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtText, txtTextText);
    }
    // Runs only on full refresh, so the link setup on txtText is applied after construction or
    // invalidateAll, not on every item change.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingUtilsKt.adaptForWebLink(this.txtText, true);
    }
  }
}
