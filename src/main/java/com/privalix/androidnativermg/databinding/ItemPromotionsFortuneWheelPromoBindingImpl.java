/*
 * Binds a FortuneWheelModel item into the promo card. executeBindings copies the item's button
 * label, image URL, timer and lobby flag into the spin button, background image and included timer
 * binding. The card and the spin button both forward clicks to the view model's
 * onFortuneWheelClicked. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later swaps the flags to zero under the lock and updates only the views
 * whose bits were set. Bit 0x1 is the item, 0x2 the timer binding, 0x4 the view model and 0x8 a
 * full refresh, while 0x10 and 0x20 record which branch of the image URL choice applies.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class ItemPromotionsFortuneWheelPromoBindingImpl extends ItemPromotionsFortuneWheelPromoBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: card root 0, inner layout 1, image 2, button 3 and timer
        // binding 4. The include sits inside slot 1 and fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_item_promo_timer"}
            , new int[] {4}
            , new int[] {com.privalix.androidnativermg.R.layout.layout_item_promo_timer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback138;

    public ItemPromotionsFortuneWheelPromoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPromotionsFortuneWheelPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the item and slot 1 the included timer binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[2]
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) bindings[4]
            );
        this.btnSpin.setTag(null);
        this.imgPromoBg.setTag(null);
        // Makes the timer binding a contained child, so its pending bindings and lifecycle follow
        // this one.
        setContainedBinding(this.layoutPromoTimer);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8, so the first pass sets the listeners and
        // reads every item value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also matches the 0x9 mask in executeBindings, so a full refresh rebinds all
                // item-derived values too.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included timer so its own views are rebuilt as well.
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
        // Pending work in the included timer counts as pending here too.
        if (layoutPromoTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those sent by notifyPropertyChanged in setItem and setVm. Other ids
        // return false, so a caller can tell the variable was not handled.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.FortuneWheelModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.FortuneWheelModel Item) {
        // Moves the slot 0 observer from the old item to the new one, so changes on an observable
        // item mark it dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only bit 0x4 is set, and no branch of executeBindings tests it; the new value is read from
     * mVm when a click arrives.
     */
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM Vm) {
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
        // Passes the owner on so the included timer binding uses the same lifecycle.
        layoutPromoTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.promo.FortuneWheelModel) object, fieldId);
            case 1 :
                return onChangeLayoutPromoTimer((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.promo.FortuneWheelModel Item, int fieldId) {
        // Only an all-properties change marks the item dirty; a notification for a single property
        // returns false and causes no rebind.
        if (fieldId == com.privalix.androidnativermg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimer(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding LayoutPromoTimer, int fieldId) {
        if (fieldId == com.privalix.androidnativermg.BR._all) {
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
            // Copying and clearing under the lock means a setter called during this pass marks a
            // new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAppPopupImageUrl = null;
        com.privalix.modules.sim.data.model.PromoTimerModel itemTimer = null;
        java.lang.String itemButtonLabel = null;
        com.privalix.modules.sim.data.model.promo.FortuneWheelModel item = mItem;
        boolean itemIsOnLobby = false;
        java.lang.String itemImageUrl = null;
        boolean itemHasTimer = false;
        boolean itemHasTimerInverted = false;
        boolean itemAppPopupImageUrlIsNull = false;
        java.lang.String itemAppPopupImageUrlItemImageUrl = null;

        // 0x9 covers an item change (0x1) or a full refresh (0x8). With a null item every value
        // keeps its default: null strings and false flags.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.appPopupImageUrl
                    itemAppPopupImageUrl = item.getAppPopupImageUrl();
                    // read item.timer
                    itemTimer = item.getTimer();
                    // read item.buttonLabel
                    itemButtonLabel = item.getButtonLabel();
                    // read item.isOnLobby
                    itemIsOnLobby = item.isOnLobby();
                    // read item.hasTimer
                    itemHasTimer = item.getHasTimer();
                }

                // read item.appPopupImageUrl == null
                itemAppPopupImageUrlIsNull = (itemAppPopupImageUrl) == (null);
                // read !item.hasTimer
                itemHasTimerInverted = !itemHasTimer;
                // Records which branch of the URL choice is live: a null popup URL sets 0x20,
                // otherwise 0x10. This way imageUrl is read only when appPopupImageUrl is null.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemAppPopupImageUrlIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.appPopupImageUrl == null ? item.imageUrl : item.appPopupImageUrl
                itemAppPopupImageUrlItemImageUrl = itemAppPopupImageUrlIsNull ? itemImageUrl : itemAppPopupImageUrl;
        }
        // Runs only on a full refresh: the click listeners and the fortune-wheel flag on the timer
        // are not touched by later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSpin.setOnClickListener(mCallback138);
            this.layoutPromoTimer.setIsFortuneWheel(true);
            this.mboundView0.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The button's visibility takes the inverse of hasTimer, while the timer layout takes
            // hasTimer itself, so the two are toggled in opposite directions.
            air.com.gameaccount.sanmanuel.slots.binding.PromoTimerBindingsKt.setFortuneWheelCtaButtonText(this.btnSpin, itemButtonLabel);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.btnSpin, itemHasTimerInverted);
            // Loads the chosen URL into the background, passing the progress bar colour resolved
            // from resources.
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.imgPromoBg, itemAppPopupImageUrlItemImageUrl, null, null, getColorFromResource(this.imgPromoBg, R.color.colorProgressBar), true);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimer.getRoot(), itemHasTimer);
            this.layoutPromoTimer.setItem(itemTimer);
            this.layoutPromoTimer.setIsOnLobby(itemIsOnLobby);
        }
        // Runs the included timer's pending bindings right after its variables are set, so it
        // shows the new timer in the same pass.
        executeBindingsOn(layoutPromoTimer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.promo.FortuneWheelModel item = mItem;

        // Both sources make the same call, so the card and the spin button act alike. A null view
        // model ignores the click, while a null item is passed on as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // item
                item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onFortuneWheelClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // item
                item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {

                    vm.onFortuneWheelClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
