/*
 * Binds a search-result game card. The game's image URL goes into imgGame, and both heart
 * drawables plus the favorite flag go to a second image. Taps on the card or the heart go to the
 * view model's onGameSelected or onFavoriteGameClicked with the current game. setItem, or a
 * whole-object change on the observed game, sets a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock and refreshes the views, attaching the two click
 * listeners only on a full invalidation.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class ItemSearchGameBindingImpl extends ItemSearchGameBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. The three slots are the card root at 0,
        // imgGame at 1 and the heart image at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ItemSearchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, for the item.
        super(bindingComponent, root, 1
            , (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[1]
            );
        this.imgGame.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x5 and 0x4, include 0x4, so this bit alone
                // refreshes all views.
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
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.GameModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.GameModel Item) {
        // Observing the GameModel lets its whole-object change notifications rebind the views
        // without a new setItem call.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; the vm is read from mVm only when a view
            // is clicked.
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
        // Only field id 0 marks the item dirty; a notification for a single property returns
        // false.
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
        com.privalix.modules.sim.data.model.GameModel item = mItem;
        java.lang.String itemImgUrl = null;
        boolean itemIsFavorited = false;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM vm = mVm;
        int iconHeartDisabled = 0;
        int brokenImage = 0;
        int iconHeartEnabled = 0;

        // 0x5 means the item changed or a full invalidation. The drawable ids are assigned only
        // here, and the setters below run under the same mask.
        if ((dirtyFlags & 0x5L) != 0) {


            iconHeartDisabled = R.drawable.ic_heart_disabled;

            brokenImage = R.drawable.broken_image;

            iconHeartEnabled = R.drawable.ic_heart_enabled;

            // Registering again here keeps the observer on the current item after a full
            // invalidation. With a null item the old registration is dropped, and the URL and
            // favorite flag stay null and false.
            updateRegistration(0, item);
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.isFavorited
                    itemIsFavorited = item.isFavorited();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads itemImgUrl with broken_image and colorOnBackground as arguments, then passes
            // both heart drawables and the favorite flag to setSrcForState on the heart image.
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.imgGame, itemImgUrl, brokenImage, null, getColorFromResource(imgGame, R.color.colorOnBackground), false);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setSrcForState(this.mboundView2, iconHeartEnabled, iconHeartDisabled, itemIsFavorited);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback88);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.GameModel item = mItem;



        // Source 1 is the card and source 2 is the heart. Either tap is ignored without a vm, and
        // the item is passed even when it is null.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onGameSelected(item);
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFavoriteGameClicked(item);
                }
                break;
            }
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
