/*
 * Binds one FAQ row, made of a heading text, a body text, an expand arrow and a divider, to an
 * AccountPageModel item and a SanManuelFaqVM. setItem, setVm and invalidateAll record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock and copies the item's heading, text and visibility flag into the views. Bit 0x1
 * means the item changed, 0x2 means the vm changed, and 0x4 is a full invalidation that also
 * attaches the click listeners. Clicks on the heading or the arrow both reach
 * _internalCallbackOnClick, which hands the current item to the vm.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemFaqBindingImpl extends ItemFaqBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by its id; it lands in slot 4 of the bindings array that the
        // private constructor unpacks.
        sViewsWithIds.put(R.id.view_divider_switch, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array (0 to 4) with no included
        // layouts; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only the item is registered, as
        // field 0. Slots 2, 1, 3 and 4 become the arrow, heading, body text and divider.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags of the mapped views are cleared once mapBindings has located them.
        this.imgArrowExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHeading.setTag(null);
        this.txtText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // Runs the first bind with bit 0x4 set, so the listeners and link handling are attached at
        // least once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 & 0x5 = 0x4 is nonzero, so a full invalidation also
                // runs the item branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction, when the flags are all ones, until executeBindings clears
     * them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 6 and 10 route to setItem and setVm. Any other id leaves the binding untouched and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.account.AccountPageModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.account.AccountPageModel Item) {
        // Registers the new item as local field 0, so its change notifications come back through
        // onFieldChange; a null item leaves nothing to observe.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        // Only fieldId 0 marks the item dirty; any other property id returns false and triggers no
        // rebind.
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
        // The bits are snapshotted and zeroed inside the lock, so a change that arrives while
        // binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.account.AccountPageModel item = mItem;
        java.lang.Boolean itemIsTextVisible = null;
        android.text.SpannableStringBuilder itemHeading = null;
        android.text.SpannableStringBuilder itemText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsTextVisible = false;
        int colorButtonColorPrimary = 0;
        int colorTextColorPrimary = 0;

        // 0x5 covers both an item change and a full invalidation. A vm-only change (0x2) gives 0x2
        // & 0x5 = 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                colorButtonColorPrimary = R.color.buttonColorPrimary;
                colorTextColorPrimary = R.color.textColorPrimary;
                // The item is registered again here so that observation follows whatever mItem
                // holds at bind time.
                updateRegistration(0, item);
                if (item != null) {
                    itemIsTextVisible = item.isTextVisible();
                    itemHeading = item.getHeading();
                    itemText = item.getText();
                }
                // safeUnbox turns a null Boolean into false, so a null item hides the body text.
                // switchArrowIcon still receives the raw, possibly null, Boolean.
                androidxDatabindingViewDataBindingSafeUnboxItemIsTextVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemIsTextVisible);
        }
        // Listeners and adaptForWebLink are applied only on a full invalidation, not on every item
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgArrowExpand.setOnClickListener(mCallback27);
            this.txtHeading.setOnClickListener(mCallback26);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.adaptForWebLink(this.txtHeading, true);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.adaptForWebLink(this.txtText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.switchArrowIcon(this.imgArrowExpand, itemIsTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeading, itemHeading);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setTextColor(this.txtHeading, colorButtonColorPrimary, colorTextColorPrimary, androidxDatabindingViewDataBindingSafeUnboxItemIsTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtText, itemText);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtText, androidxDatabindingViewDataBindingSafeUnboxItemIsTextVisible);
        }
    }

    /**
     * mVm and mItem are copied into locals so that the null check and the call use the same
     * references. Both source ids run identical code.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.account.AccountPageModel item = mItem;

        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // item
                item = mItem;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFaqItemClicked(item);
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // item
                item = mItem;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFaqItemClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
