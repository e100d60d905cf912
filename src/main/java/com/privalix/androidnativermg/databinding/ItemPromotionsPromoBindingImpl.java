/*
 * Binds a promotion card. From a PromoModel it loads the background image, tags the image with the
 * promo id, and passes the timer visibility, lobby flag and timer model into an included timer
 * binding. A click on the card goes to the view model's onPromoClicked with the current item.
 * Setters and field-change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings clears them under the lock, updates the views for the set bits, then runs the
 * included binding's pending work. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the included binding.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class ItemPromotionsPromoBindingImpl extends ItemPromotionsPromoBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, includes layout_item_promo_timer. That binding goes
        // into slot 3 of the four-slot bindings array, and no id-only views need slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_promo_timer"},
            new int[] {3},
            new int[] {com.privalix.androidnativermg.R.layout.layout_item_promo_timer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemPromotionsPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPromotionsPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is item and index 1 is the included timer binding.
        super(bindingComponent, root, 2
            , (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[2]
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) bindings[3]
            );
        this.imgPromoBg.setTag(null);
        // Makes the included binding send its rebind requests to this binding, so both are bound
        // in one pass.
        setContainedBinding(this.layoutPromoTimer);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, because its bindings only run through
        // executeBindingsOn at the end of this binding's pass.
        layoutPromoTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included timer binding also counts, since only this binding's pass
        // executes it.
        if (layoutPromoTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.PromoModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.PromoModel Item) {
        // Registers the new item as observed local field 0 so its change notifications reach
        // onChangeItem. A null item drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM Vm) {
        // No branch in executeBindings tests bit 0x4; the vm is read from mVm only when the card
        // is clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the timer binding observes its LiveData with the same lifecycle.
        layoutPromoTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.promo.PromoModel) object, fieldId);
            case 1 :
                return onChangeLayoutPromoTimer((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.promo.PromoModel Item, int fieldId) {
        // Only field id 0, the whole-object change, marks the item dirty. A notification for a
        // single property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimer(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding LayoutPromoTimer, int fieldId) {
        // Sets bit 0x2, which executeBindings does not test, but it still makes hasPendingBindings
        // true and leads to a rebind that runs executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.privalix.modules.sim.data.model.promo.PromoModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM vm = mVm;
        java.lang.String itemImageUrl = null;
        java.lang.String appPopupImageUrl = null;
        java.lang.String itemAppPopupImageUrl = null;
        boolean itemIsOnLobby = false;
        boolean itemAppPopupImageUrlJavaLangObjectNull = false;
        java.lang.String itemId = null;
        com.privalix.modules.sim.data.model.PromoTimerModel itemTimer = null;
        boolean itemHasTimer = false;

        // 0x9 means the item changed or a full invalidation. The item is read once, and all its
        // values keep their defaults when it is null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.appPopupImageUrl
                    appPopupImageUrl = item.getAppPopupImageUrl();
                    // read item.timer
                    itemTimer = item.getTimer();
                    // read item.id
                    itemId = item.getId();
                    // read item.isOnLobby
                    itemIsOnLobby = item.isOnLobby();
                    // read item.hasTimer
                    itemHasTimer = item.getHasTimer();
                }


                // read item.appPopupImageUrl == null
                itemAppPopupImageUrlJavaLangObjectNull = (appPopupImageUrl) == (null);
                // Chooses the branch of the conditional: 0x20 when appPopupImageUrl is null, so
                // item.imageUrl is read, or 0x10 otherwise. These bits are set only in the local
                // copy. Example: a null appPopupImageUrl with imageUrl "a.png" gives 0x20 and the
                // URL "a.png"; appPopupImageUrl "b.png" gives 0x10 and "b.png".
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemAppPopupImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
        }
        // imageUrl is read only when the fallback is needed. A null item also reaches this branch
        // and leaves itemImageUrl null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read item.appPopupImageUrl == null ? item.imageUrl : item.appPopupImageUrl
                itemAppPopupImageUrl = ((itemAppPopupImageUrlJavaLangObjectNull) ? (itemImageUrl) : (appPopupImageUrl));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The promo id becomes both the image tag and, on API 21 and later, the transition
            // name; a null item sets both to null.
            this.imgPromoBg.setTag(itemId);
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.imgPromoBg, itemAppPopupImageUrl, null, null, androidx.databinding.ViewDataBinding.getColorFromResource(imgPromoBg, R.color.colorProgressBar), true);
            // Timer root visibility follows item.hasTimer. The lobby flag and timer model are then
            // set as variables on the included binding, which applies them in executeBindingsOn
            // below.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimer.getRoot(), itemHasTimer);
            this.layoutPromoTimer.setIsOnLobby(itemIsOnLobby);
            this.layoutPromoTimer.setItem(itemTimer);
            // setTransitionName exists only from API level 21, which is why the SDK is checked.
            if (getBuildSdkInt() >= 21) {
                this.imgPromoBg.setTransitionName(itemId);
            }
        }
        // Runs only on a full invalidation: the fortune-wheel flag is always false, and the click
        // listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutPromoTimer.setIsFortuneWheel(false);
            this.mboundView0.setOnClickListener(mCallback8);
        }
        // Runs the included binding's pending bindings after its variables were set above.
        executeBindingsOn(layoutPromoTimer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.promo.PromoModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no vm the click is ignored. The item is passed as it is and may be null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onPromoClicked(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): layoutPromoTimer
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): item.appPopupImageUrl == null ? item.imageUrl : item.appPopupImageUrl
        flag 5 (0x20L): item.appPopupImageUrl == null ? item.imageUrl : item.appPopupImageUrl
    flag mapping end*/
}
