/*
 * Fills a loyalty-lounge game tile from a game item and forwards taps on the card to the lounge
 * view model. Setters mark bits in mDirtyFlags and request a rebind. executeBindings applies the
 * item's image, id tag and overlay animation whenever the item changes or a full refresh runs. The
 * click listener is attached once, on the first full bind. A tap goes to _internalCallbackOnClick,
 * which reads the view model and item at the time of the tap.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class ItemLoyaltyLoungeGameBindingImpl extends ItemLoyaltyLoungeGameBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the padlock background is looked up by id, and it goes to slot 4; every other bound
        // view is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.img_padlock_bg, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ItemLoyaltyLoungeGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 5-slot array: 0 the card, 1 the game image, 2 the overlay layout, 3 a second
        // image view and 4 the padlock background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoyaltyLoungeGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is needed, the game item in slot 0; the view model is never
        // observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.constraintLayoutOverlay.setTag(null);
        this.imgGame.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with mask 0x5 it rebinds the item's views, and on
                // its own it also attaches the click listener.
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
        // Ids other than item (6) and vm (10) return false, meaning the variable is not used by
        // this layout.
        boolean variableSet = true;
        // 6: item
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.GameModel) variable);
        }
        // 10: vm
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.GameModel Item) {
        // Switches observation to the new item so that its later changes come back through
        // onFieldChange in slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM Vm) {
        // Only bit 0x2 is set, and executeBindings never checks it, so a new view model takes
        // effect only at the next tap.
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
                return onChangeItem((com.privalix.modules.sim.data.model.GameModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.GameModel Item, int fieldId) {
        // Only field id 0 (a change of the whole object) triggers a rebind; other property ids are
        // ignored.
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
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemId = null;
        com.privalix.modules.sim.data.model.GameModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM vm = mVm;
        java.lang.String itemImgUrl = null;
        int brokenImageRes = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // When the image cannot be loaded, setPath receives this drawable as the fallback
            // image.
            brokenImageRes = R.drawable.broken_image;

            // Registers the item again in slot 0, which also covers a full refresh that did not
            // pass through setItem.
            updateRegistration(0, item);

                // With a null item, the id and image URL stay null, but the null item is still
                // handed to the overlay animation helper below.
                if (item != null) {
                    // read item.id
                    itemId = item.getId();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setLoyaltyLoungeGameAnimation(this.constraintLayoutOverlay, item);
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.imgGame, itemImgUrl, brokenImageRes, null, getColorFromResource(this.imgGame, com.privalix.androidnativermg.R.color.colorOnBackground), false);
            // Stores the game id as the tag of the second image view, so that code working with
            // that view can tell which game it belongs to.
            this.mboundView3.setTag(itemId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh; the listener reads mVm and mItem when it fires, so
            // later changes need no new listener.
            this.mboundView0.setOnClickListener(mCallback32);
        }
    }
    /**
     * Does nothing without a view model; otherwise it passes the current item, which may be null,
     * to onGameSelected.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.GameModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onGameSelected(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
