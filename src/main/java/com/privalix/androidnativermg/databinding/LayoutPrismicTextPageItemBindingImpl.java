/*
 * Shows a PrismicTextPageModel's heading and text in two text views and re-reads both whenever the
 * model is replaced or reports a whole-object change. setItem registers the model as observed slot
 * 0. setItem and onFieldChange mark bit 0x1, invalidateAll marks 0x2, and executeBindings clears
 * the bits and updates the views. The web-link adapter on txtText is applied only on a full
 * refresh.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPrismicTextPageItemBindingImpl extends LayoutPrismicTextPageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPrismicTextPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: root LinearLayout 0, pageTitle 1 and txtText 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPrismicTextPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the item itself.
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
                // 0x1 means the item was replaced or changed and 0x2 means full refresh. 0x2 is in
                // both masks tested in executeBindings.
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
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setItem((air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel Item) {
        // Registration comes before the field write and moves observation from the old item to the
        // new one. Passing null drops it.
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
                return onChangeItem((air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel Item, int fieldId) {
        // Only fieldId 0 rebinds. A notification naming a single property returns false and leaves
        // the text as it is.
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemHeading = null;
        air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel item = mItem;
        java.lang.CharSequence itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, both views get null text.
                if (item != null) {
                    // read item.heading
                    itemHeading = item.getHeading();
                    // read item.text
                    itemText = item.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, itemHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtText, itemText);
        }
        // Runs only for 0x2, so adaptForWebLink(txtText, true) runs at construction and after
        // invalidateAll but not on each item change. In the first pass it runs after setText,
        // because 0x2 also matches the 0x3 mask above.
        if ((dirtyFlags & 0x2L) != 0) {

            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.adaptForWebLink(this.txtText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
