/*
 * Binds a lobby category filter row, made of a clickable root, a category text view and an
 * indicator image, to a GameCategory and a SanManuelGamesVM. setItem and setVm set dirty bits 0x1
 * and 0x2 and request a rebind. invalidateAll sets 0x4, which restyles the row and attaches the
 * root click listener. executeBindings uses the item's selected flag to choose the indicator's
 * visibility, the shadow, the font and the text color, and it sets the category name. A root click
 * passes the current item to the vm's onFilterClicked when a vm is set.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemFilterLobbyBindingImpl extends ItemFilterLobbyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings runs without an id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public ItemFilterLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is txtCategory and 2 is imgIndicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imgIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 = 0x4, so a full invalidation runs both the styling block and the
                // listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 routes to setItem and id 10 to setVm; unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.GameCategory) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.GameCategory Item) {
        // Registers the new category as local field 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM Vm) {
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
                return onChangeItem((com.privalix.modules.sim.data.model.GameCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.GameCategory Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other property id is ignored.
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
        // Snapshot and reset under the lock; bits set during binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.GameCategory item = mItem;
        boolean itemIsSelected = false;
        java.lang.String itemName = null;
        int colorcolorSecondary = 0;
        int fontopensans_bold = 0;
        int colorcolorPrimary = 0;
        int fontopensans_regular = 0;

        // The resource ids and item values are gathered only for an item change or a full
        // invalidation; a vm-only change (0x2) does nothing here.
        if ((dirtyFlags & 0x5L) != 0) {
                colorcolorSecondary = R.color.colorSecondary;
                fontopensans_bold = R.font.opensans_bold;
                colorcolorPrimary = R.color.colorPrimary;
                fontopensans_regular = R.font.opensans_regular;
                updateRegistration(0, item);
                // A null category leaves itemIsSelected false and itemName null.
                if (item != null) {
                    itemIsSelected = item.isSelected();
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same itemIsSelected value drives visibility, shadow, font and color, so these
            // always agree for one pass.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.imgIndicator, itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, itemName);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setGameCategoriesShadowRadius(this.txtCategory, itemIsSelected);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setTextFont(this.txtCategory, fontopensans_bold, fontopensans_regular, itemIsSelected);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setTextColor(this.txtCategory, colorcolorSecondary, colorcolorPrimary, itemIsSelected);
        }
        // The listener is attached after the styling and only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback133);
        }
    }

    /**
     * Only one listener exists, so sourceId is ignored. The vm is copied to a local so that the
     * null check and the call see the same reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.GameCategory item = mItem;

        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onFilterClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
