/*
 * Binds one lobby promo card to a promo item and a games view model. Setters store a variable,
 * raise its bit in mDirtyFlags and request a rebind. executeBindings later clears those bits and
 * pushes the item's image, timer state and visibility into the card and into the included timer
 * layout. Changes reported by the observed item or by the included timer binding arrive through
 * onFieldChange and set further bits. A tap on the thumbnail reaches _internalCallbackOnClick,
 * which reads the current view model and item at that moment.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemLobbyPromoBindingImpl extends ItemLobbyPromoBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Binding slot 1 (the inner ConstraintLayout) hosts one included layout, the promo timer,
        // whose binding is stored at slot 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_promo_timer"},
            new int[] {3},
            new int[] {com.privalix.androidnativermg.R.layout.layout_item_promo_timer});
        // No extra views are looked up by id; every bound view is reached through the tagged
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.privalix.modules.sim.view.ImageWithLoadingView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemLobbyPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 4-slot array: 0 the card root, 1 the inner
        // layout, 2 the image view and 3 the included timer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLobbyPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two observables are registered: the item in slot 0
        // and the included timer binding in slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) bindings[3]
            );
        this.imgThumbnail.setTag(null);
        // Registers the included timer binding as a child so that its pending bindings are run and
        // its lifecycle owner is set together with this one.
        setContainedBinding(this.layoutPromoTimer);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        // The tags cleared above were used only to locate views during mapping, so they are
        // dropped before the root is tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback13 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, since mDirtyFlags starts with every bit set and this call
        // replaces that with the 0x8 "bind everything" bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings treats it like an item change (mask
                // 0x9) and also uses it to attach the click listener once.
                mDirtyFlags = 0x8L;
        }
        // The included timer binding must be refreshed as well, or its views would stay unbound
        // after a full invalidation.
        layoutPromoTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the included timer layout still has
            // unapplied bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPromoTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item (6) or vm (10), so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 6: item
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.PromoModel) variable);
        }
        // 10: vm
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.PromoModel Item) {
        // Listens to the new item in observable slot 0 so that its later property changes come
        // back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the item property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM Vm) {
        // The view model is not registered as an observable; it is only read when the thumbnail is
        // tapped, so its 0x4 bit triggers no view update in executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included timer binding so that anything it observes through a
        // lifecycle also works there.
        this.layoutPromoTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 the included timer binding; any other slot is reported as
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.promo.PromoModel) object, fieldId);
            case 1 :
                return onChangeLayoutPromoTimer((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.promo.PromoModel Item, int fieldId) {
        // Only field id 0 (treated here as a change of the whole object) marks the item dirty;
        // other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimer(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding LayoutPromoTimer, int fieldId) {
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
            // The flags are copied and reset under the lock, so setters running during this bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.promo.PromoModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        boolean itemImageUrlJavaLangObjectNull = false;
        com.privalix.modules.sim.data.model.PromoTimerModel itemTimer = null;
        java.lang.String itemImageUrl = null;
        boolean itemIsOnLobby = false;
        boolean itemHasTimer = false;
        java.lang.String itemAppPopupImageUrl = null;
        java.lang.String imagePath = null;

        // 0x9 means the item changed or a full refresh is running; when item is null, every value
        // read from it keeps its default (null or false).
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.timer
                    itemTimer = item.getTimer();
                    // read item.isOnLobby
                    itemIsOnLobby = item.isOnLobby();
                    // read item.hasTimer
                    itemHasTimer = item.getHasTimer();
                }

                // read item.imageUrl == null
                itemImageUrlJavaLangObjectNull = (itemImageUrl) == (null);
            // Records which branch the image path takes: 0x20 when imageUrl is null and the popup
            // image must be read, 0x10 when imageUrl itself is used.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The popup image URL is read only for the null-imageUrl branch; for example, a null
        // imageUrl with popup "b" gives imagePath "b", and a null item gives null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (item != null) {
                    // read item.appPopupImageUrl
                    itemAppPopupImageUrl = item.getAppPopupImageUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.imageUrl == null ? item.appPopupImageUrl : item.imageUrl
                imagePath = itemImageUrlJavaLangObjectNull ? (itemAppPopupImageUrl) : (itemImageUrl);
        }

        // Runs only on a full refresh, so the click listener and the fixed non-wheel mode of the
        // timer are set once and not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgThumbnail.setOnClickListener(mCallback13);
            this.layoutPromoTimer.setIsFortuneWheel(false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Shows or hides the whole included timer layout according to the item's hasTimer
            // flag, which is false when there is no item.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimer.getRoot(), itemHasTimer);
            this.layoutPromoTimer.setIsOnLobby(itemIsOnLobby);
            this.layoutPromoTimer.setItem(itemTimer);
            // Loads imagePath into the image view, with the app's background-contrast color passed
            // through from resources.
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.mboundView2, imagePath, null, null, getColorFromResource(this.mboundView2, com.privalix.androidnativermg.R.color.colorOnBackground), true);
        }
        // Runs the included timer binding now, so that the values set on it above are applied in
        // the same pass.
        executeBindingsOn(layoutPromoTimer);
    }
    /**
     * Called by the listener built in the constructor; it does nothing when no view model is set,
     * but a null item is still passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.promo.PromoModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;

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
        flag 4 (0x10L): item.imageUrl == null ? item.appPopupImageUrl : item.imageUrl
        flag 5 (0x20L): item.imageUrl == null ? item.appPopupImageUrl : item.imageUrl
    flag mapping end*/
}
