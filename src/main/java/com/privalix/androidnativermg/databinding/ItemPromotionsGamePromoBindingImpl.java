/*
 * Binds a GamePromoModel item into a clickable card. executeBindings loads the item's image URL
 * into the background image and uses its id as both the view tag and the transition name. A card
 * click hands the current item to the view model's onGameClicked. Setters only set dirty bits and
 * request a rebind: 0x1 for the view model, 0x2 for the item and 0x4 for a full refresh.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPromotionsGamePromoBindingImpl extends ItemPromotionsGamePromoBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills just the card
        // (slot 0) and the image (slot 1).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback84;

    public ItemPromotionsGamePromoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPromotionsGamePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: a later change inside the item is not seen until setItem is called
        // again.
        super(bindingComponent, root, 0
            , (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[1]
            );
        this.imgPromoBg.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, which the 0x6 mask also matches, so the first pass binds the item
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false and leave every field unchanged.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.GamePromoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM Vm) {
        // Bit 0x1 falls outside both masks in executeBindings, so a new view model changes no
        // view; clicks read mVm when they arrive.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.GamePromoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String itemId = null;
        java.lang.String itemImgUrl = null;
        com.privalix.modules.sim.data.model.promo.GamePromoModel item = mItem;

        // 0x6 matches an item change (0x2) or a full refresh (0x4); a null item binds a null id
        // and a null URL.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.id
                    itemId = item.getId();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The id serves as the tag and, on API 21 and later where setTransitionName exists, as
            // the transition name.
            this.imgPromoBg.setTag(itemId);
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.imgPromoBg, itemImgUrl, null, null, null, true);
            if (getBuildSdkInt() >= 21) {

                this.imgPromoBg.setTransitionName(itemId);
            }
        }
        // The card's listener is set once, on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item
        com.privalix.modules.sim.data.model.promo.GamePromoModel item = mItem;

        // A null view model drops the click; a null item is still passed to onGameClicked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onGameClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
