/*
 * Concrete binding for the terms item: it maps the inflated views, keeps a bit set of pending
 * changes, and on each rebind copies the heading, text and text-visible flag from the item into
 * the views. Setters, item property notifications and invalidateAll only set bits and request a
 * rebind. executeBindings later snapshots and clears the bits, then runs only the view updates
 * those bits select. Clicks on the heading and on the arrow both reach the view model through
 * _internalCallbackOnClick, which reads mVm and mItem at click time.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemTermsAndConditionsBindingImpl extends ItemTermsAndConditionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the divider is located by id, and it lands at index 4 of the bindings array.
        // Indices 0 to 3 come from the views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_switch, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final OnClickListener mCallback139;
    @Nullable
    private final OnClickListener mCallback140;

    public ItemTermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of five view slots. The index order decides which view each cast in the
        // private constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot (0) is reserved, used for the item. bindings[1] is the
        // heading, [2] the arrow, [3] the text and [4] the divider.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (View) bindings[4]);
        // Clears the tags that were needed only to locate the views during mapping.
        this.imgArrowExpand.setTag(null);
        this.mboundView0	 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHeading.setTag(null);
        this.txtText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback139 = new OnClickListener(this, 1);
        mCallback140 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with the one-time bit 0x4. Because 0x4 also matches the
            // 0x5 mask, the first rebind reads the item as well as attaching the listeners.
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
        // Variable id 6 routes to setItem and 10 to setVm. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.account.AccountPageModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.account.AccountPageModel Item) {
        // Registers before storing, so property notifications from the new item set flag 0x1 and
        // the previous item's listener is dropped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 is in neither mask that executeBindings tests (0x5 and 0x4), so a new view
            // model alone rewrites no view. The click handlers still see it because they read mVm
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.account.AccountPageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.account.AccountPageModel Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. Other property ids return false and schedule
        // nothing.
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
            // Snapshots and clears under the lock, so a setter running during the rebind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder itemHeading = null;
        android.text.SpannableStringBuilder itemText = null;
        boolean androidDatabindingViewDataBindingSafeUnboxItemIsTextVisible = false;
        int vmMColorPrimary = 0;
        int vmMColorTextPrimary = 0;
        com.privalix.modules.sim.data.model.account.AccountPageModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM vm = mVm;
        java.lang.Boolean itemIsTextVisibleJavaLangObjectNull = null;

        // Runs on the first pass (0x4) or after the item changed (0x1). Example: after setItem
        // alone, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero, so the item is reread, while 0x1 &
        // 0x4 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {

                // color resource ids, resolved by setTextColor
                vmMColorPrimary = R.color.buttonColorPrimary;
                vmMColorTextPrimary = R.color.textColorPrimary;
                // Re-registering slot 0 keeps the observation in step with mItem even when this
                // pass came from invalidateAll.
                updateRegistration(0, item);

                // With a null item, heading and text stay null, the raw visibility Boolean stays
                // null, and its unboxed form becomes false.
                if (item != null) {
                    // read item.textVisible
                    itemIsTextVisibleJavaLangObjectNull = item.isTextVisible();
                    // read item.heading
                    itemHeading = item.getHeading();
                    // read item.text
                    itemText = item.getText();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.textVisible)
                androidDatabindingViewDataBindingSafeUnboxItemIsTextVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemIsTextVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once only. The listeners never change; only the mVm and mItem they read do.
            this.imgArrowExpand.setOnClickListener(mCallback140);
            this.txtHeading.setOnClickListener(mCallback139);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.adaptForWebLink(this.txtHeading, true);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.adaptForWebLink(this.txtText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // switchArrowIcon receives the raw, possibly null Boolean, while setTextColor and
            // setVisibility get the unboxed value, in which null counts as false.
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.switchArrowIcon(this.imgArrowExpand, itemIsTextVisibleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeading, itemHeading);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setTextColor(this.txtHeading, vmMColorPrimary, vmMColorTextPrimary, androidDatabindingViewDataBindingSafeUnboxItemIsTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtText, itemText);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtText, androidDatabindingViewDataBindingSafeUnboxItemIsTextVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Both sources call the same handler with the current item. With a null view model the
        // click is ignored, and a null item is passed on as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM vm = mVm;
                // item
                com.privalix.modules.sim.data.model.account.AccountPageModel item = mItem;

                if (vm != null) {
                    vm.onTermsItemClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM vm1 = mVm;
                // item
                com.privalix.modules.sim.data.model.account.AccountPageModel item1 = mItem;

                if (vm1 != null) {
                    vm1.onTermsItemClicked(item1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): one-time listener and link setup
    flag mapping end*/
}
