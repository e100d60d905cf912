/*
 * Concrete binding for the challenge terms item, which shows only a heading and a text taken from
 * the item and has no view model or click handling. setItem and item property notifications set
 * bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits, then
 * rewrites both texts. On the first pass only, it also passes both text views to adaptForWebLink.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privalix.modules.sim.data.model.account.AccountPageModel;

public class ItemTermsAndConditionsChallengeBindingImpl extends ItemTermsAndConditionsChallengeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views for binding
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTermsAndConditionsChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the heading and 2 the text. There is no
        // id map, since every bound view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTermsAndConditionsChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0	 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHeading.setTag(null);
        this.txtText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 matches both the 0x3 and 0x2 masks, so the first rebind sets the texts and runs
            // the link setup.
            mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            setItem((AccountPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AccountPageModel Item) {
        // Moves the property listener from the old item to the new one before storing it.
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
                return onChangeItem((AccountPageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AccountPageModel Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. Other property ids are ignored.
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
            // Taken and cleared together under the lock, so changes made during the rebind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder itemHeading = null;
        android.text.SpannableStringBuilder itemText = null;
        AccountPageModel item = mItem;

        // The same 0x3 mask guards both reading and writing. A null item makes both texts null
        // when written. Example: after setItem, dirtyFlags is 0x1, so both texts are rewritten,
        // but 0x1 & 0x2 is zero, so adaptForWebLink is not called again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.heading
                    itemHeading = item.getHeading();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeading, itemHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtText, itemText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.adaptForWebLink(this.txtHeading, true);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.adaptForWebLink(this.txtText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): one-time link setup
    flag mapping end*/
}
