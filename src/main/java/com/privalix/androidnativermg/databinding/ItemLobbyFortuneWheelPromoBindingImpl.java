/*
 * Binds a fortune-wheel promo item and a games view model onto a card that holds a thumbnail
 * image, a spin button and an included promo-timer layout. Each setter records what changed as a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * pushes only the affected values into the views, and then rebinds the included timer layout. The
 * thumbnail and the button both send clicks through _internalCallbackOnClick, which hands the
 * current item to the view model when one is set. The item is registered as an observed field, so
 * its own change notifications also mark it dirty.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.PromoTimerBindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.sim.data.model.PromoTimerModel;

public class ItemLobbyFortuneWheelPromoBindingImpl extends ItemLobbyFortuneWheelPromoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. Slot 1, the ConstraintLayout, includes
        // layout_item_promo_timer, and that binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_promo_timer"},
            new int[] {4},
            new int[] {com.privalix.androidnativermg.R.layout.layout_item_promo_timer});
        // No view is looked up by id; all five views come from the tag-indexed array that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.privalix.modules.sim.view.ImageWithLoadingView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * mCallback45 serves the thumbnail and mCallback46 serves the spin button. They are created
     * once in the constructor and attached only during the setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ItemLobbyFortuneWheelPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree of root and fills a 5-slot array: 0 card, 1 container, 2
        // image, 3 button, 4 timer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLobbyFortuneWheelPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local fields reserves slot 0 for the item and slot 1 for the included
        // timer binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (LayoutItemPromoTimerBinding) bindings[4]
            );
        // Clears the tags that mapBindings used for indexing, now that the views are held in
        // fields.
        this.btnSpin.setTag(null);
        this.imgThumbnail.setTag(null);
        // Links the timer binding as a child of this binding.
        setContainedBinding(this.layoutPromoTimer);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // The ints are source ids passed back to _internalCallbackOnClick: 1 for the thumbnail and
        // 2 for the button.
        mCallback46 = new OnClickListener(this, 2);
        // Sets the setup bit, so the first executeBindings attaches the listeners and configures
        // the timer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. Because executeBindings tests 0x9 for
                // item work, this setup bit alone also rebinds every item-derived view, even when
                // the item is unchanged.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included layout, so that it rebinds fully as well.
        layoutPromoTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all counts as pending, including the vm bit, which binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child layout makes this binding pending too.
        if (layoutPromoTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 10 select item and vm. Any other id leaves this binding unchanged and returns
        // false, so the caller knows the variable was not consumed.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.FortuneWheelModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.FortuneWheelModel Item) {
        // Registers the new item under local field 0, so its change notifications reach
        // onFieldChange. The vm is never registered.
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
            // executeBindings never tests 0x4. The vm is read only when a click happens, so
            // calling setVm alone updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so that its bindings follow the same
        // lifecycle.
        layoutPromoTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.promo.FortuneWheelModel) object, fieldId);
            case 1 :
                return onChangeLayoutPromoTimer((LayoutItemPromoTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.promo.FortuneWheelModel Item, int fieldId) {
        // Only field id 0 marks the item dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimer(LayoutItemPromoTimerBinding LayoutPromoTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit is not tested in executeBindings, because the child rebinds itself
                    // there. It does make hasPendingBindings report true until the next pass.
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
            // Reading and clearing the bits under one lock means that changes arriving during
            // binding set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemButtonLabel = null;
        com.privalix.modules.sim.data.model.promo.FortuneWheelModel item = mItem;
        PromoTimerModel itemTimer = null;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        java.lang.String appPopupImageUrl = null;
        boolean itemOnLobby = false;
        boolean itemImageUrlNull = false;
        boolean itemHasTimer = false;
        boolean itemHasTimerNot = false;

        // Runs when the item changed or during setup. With a null item, every value stays null or
        // false, so itemHasTimerNot is true: the button shows and the timer is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.timer
                    itemTimer = item.getTimer();
                    // read item.buttonLabel
                    itemButtonLabel = item.getButtonLabel();
                    // read item.onLobby
                    itemOnLobby = item.isOnLobby();
                    // read item.hasTimer
                    itemHasTimer = item.getHasTimer();
                }


                // read (item.imageUrl == null)
                itemImageUrlNull = (itemImageUrl) == (null);
                // read !item.hasTimer
                itemHasTimerNot = !itemHasTimer;
            // These two bits exist only in the local copy. They record which branch of the image
            // fallback applies, and they decide whether appPopupImageUrl is read.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemImageUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // appPopupImageUrl is read only when imageUrl is null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (item != null) {
                    // read item.appPopupImageUrl
                    appPopupImageUrl = item.getAppPopupImageUrl();
                }
        }
        java.lang.String itemImageUrlNullItemAppPopupImageUrlItemImageUrl = null;

        // Example: if imageUrl is null and appPopupImageUrl is "a", the path is "a". If imageUrl
        // is "b", the path is "b" and the popup URL is never read.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.imageUrl == null ? item.appPopupImageUrl : item.imageUrl
                if(itemImageUrlNull) {
                    itemImageUrlNullItemAppPopupImageUrlItemImageUrl = appPopupImageUrl;
                }
                else {
                    itemImageUrlNullItemAppPopupImageUrlItemImageUrl = itemImageUrl;
                }
        }

        // Runs only after invalidateAll, because no setter sets 0x8. The listeners and the
        // fortune-wheel mode of the timer are therefore applied once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSpin.setOnClickListener(mCallback46);
            this.imgThumbnail.setOnClickListener(mCallback45);
            this.layoutPromoTimer.setIsFortuneWheel(true);
        }
        // The button and the timer are shown in turn: the button appears only when the item has no
        // timer, and the timer root appears only when it does.
        if ((dirtyFlags & 0x9L) != 0) {
            PromoTimerBindingsKt.setFortuneWheelCtaButtonText(this.btnSpin, itemButtonLabel);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.btnSpin, itemHasTimerNot);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimer.getRoot(), itemHasTimer);
            this.layoutPromoTimer.setIsOnLobby(itemOnLobby);
            this.layoutPromoTimer.setItem(itemTimer);
            // The placeholder colour is resolved from colorOnBackground against the image view's
            // resources.
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.mboundView2, itemImageUrlNullItemAppPopupImageUrlItemImageUrl, null, null, getColorFromResource(this.mboundView2, R.color.colorOnBackground), true);
        }
        // The child is run after its item and flags were set above, so it binds with the new
        // values in the same pass.
        executeBindingsOn(layoutPromoTimer);
    }
    /**
     * Both sources do the same thing. mVm and mItem are copied into locals first, and a click is
     * ignored while vm is null, although a null item is still passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
                // item
                com.privalix.modules.sim.data.model.promo.FortuneWheelModel item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onFortuneWheelClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
                // item
                com.privalix.modules.sim.data.model.promo.FortuneWheelModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onFortuneWheelClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): layoutPromoTimer
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): item.imageUrl == null ? item.appPopupImageUrl : item.imageUrl, with item.imageUrl != null
        flag 5 (0x20L): item.imageUrl == null ? item.appPopupImageUrl : item.imageUrl, with item.imageUrl == null
    flag mapping end*/
}
