/*
 * Binds a game promo item and a games view model onto a card whose inner image shows the promo
 * picture. Setters mark bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits and updates only the image path and, once, the click listener. Neither input is
 * registered for change notifications, so changes made inside the item show up only after setItem
 * is called again. Clicks on the card are passed to the view model together with the current item.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemLobbyGamePromoBindingImpl extends ItemLobbyGamePromoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Image view that receives the resolved URL; it is taken from slot 1 of the mapped views.
     */
    @NonNull
    private final com.privalix.modules.sim.view.ImageWithLoadingView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings fills two slots: 0 is the card root and 1 is the image.
     */
    public ItemLobbyGamePromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLobbyGamePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 reserves no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.imgThumbnail.setTag(null);
        this.mboundView1 = (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit. Because executeBindings tests 0x5 for image work, this bit
                // alone also recomputes the image path.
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
        // Ids 6 and 10 select item and vm. Any other id is rejected with false.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.GamePromoModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the fortune-wheel binding, this does not register the item, so later changes inside
     * the item do not trigger a rebind.
     */
    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.GamePromoModel Item) {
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
            // No binding tests 0x2. The vm is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.promo.GamePromoModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        java.lang.String appPopupImageUrl = null;
        boolean itemImgUrlNull = false;
        java.lang.String itemImageUrl = null;

        // Runs for item changes or setup. A null item leaves the URL null, so the fallback branch
        // runs, and with a null item the fallback also stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.imgUrl
                    itemImageUrl = item.getImgUrl();
                }


                // read (item.imgUrl == null)
                itemImgUrlNull = (itemImageUrl) == (null);
            // Local-only bits that record which side of the image fallback applies.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemImgUrlNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The popup URL is fetched only when imgUrl is null.
        if ((dirtyFlags & 0x10L) != 0) {
                if (item != null) {
                    // read item.appPopupImageUrl
                    appPopupImageUrl = item.getAppPopupImageUrl();
                }
        }
        java.lang.String itemImgUrlNullItemAppPopupImageUrlItemImgUrl = null;

        // Example: if imgUrl is "x", the path is "x". If imgUrl is null and appPopupImageUrl is
        // "y", the path is "y".
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.imgUrl == null ? item.appPopupImageUrl : item.imgUrl
                if(itemImgUrlNull) {
                    itemImgUrlNullItemAppPopupImageUrlItemImgUrl = appPopupImageUrl;
                }
                else {
                    itemImgUrlNullItemAppPopupImageUrlItemImgUrl = itemImageUrl;
                }
        }

        // Set only after invalidateAll, since no setter raises 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgThumbnail.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder colour comes from colorOnBackground, resolved against the image
            // view.
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.mboundView1, itemImgUrlNullItemAppPopupImageUrlItemImgUrl, null, null, getColorFromResource(this.mboundView1, R.color.colorOnBackground), true);
        }
    }
    /**
     * sourceId is ignored because only one listener exists. The fields are copied into locals, and
     * the click is dropped while vm is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.promo.GamePromoModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onGamePromoClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): item.imgUrl == null ? item.appPopupImageUrl : item.imgUrl, with item.imgUrl != null
        flag 4 (0x10L): item.imgUrl == null ? item.appPopupImageUrl : item.imgUrl, with item.imgUrl == null
    flag mapping end*/
}
