/*
 * Concrete binding for the credit row. It turns a Product and a credits view model into text, an
 * image, a background and view visibility, and it sends two kinds of click back to the view model.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views whose inputs changed. The
 * view model's isLoyaltyCardLinked LiveData is observed in local slot 0, so a change to its value
 * sets bit 0x1 through onFieldChange and triggers another pass. Clicks go through two
 * OnClickListener stubs, and each stub's id selects a branch in _internalCallbackOnClick.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemCreditBindingImpl extends ItemCreditBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Image views at binding slots 2 and 3, which ItemCreditBinding does not expose; their
     * visibility follows the product's best-value and most-popular flags.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Listener with source id 2, attached to txtMoreInfo; mCallback42 uses id 1 and is attached to
     * cardCredits.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Bits: 0x1 means the linked-card LiveData changed, 0x2 the item was set, 0x4 the vm was set,
     * and 0x8 a full rebind. executeBindings adds 0x10 to 0x200 in its local copy to record branch
     * choices. Starting at -1 marks every bit until the constructor's invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 13 views in the slot order the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the linked-card
        // LiveData. Slot order differs from field order: for example, txtCredit is slot 4 and
        // txtBonusGames is slot 10.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties this binding to the
        // root view.
        this.cardCredits.setTag(null);
        this.imgCoin.setTag(null);
        this.loyaltyInfo.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtBonusGames.setTag(null);
        this.txtCredit.setTag(null);
        this.txtFreeGames.setTag(null);
        this.txtFreePlay.setTag(null);
        this.txtJoinClubSerrano.setTag(null);
        this.txtMoreInfo.setTag(null);
        this.txtPercentage.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        // invalidateAll sets 0x8 and schedules the first pass, which is also the pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside every mask executeBindings tests
                // (0xf, 0xe, 0xd and 0xa), so this one bit makes every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in setItem (6) and setVm (10).
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setItem((com.privalix.modules.billing.domain.entities.Product) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.billing.domain.entities.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xe and 0xa, so the next pass re-reads every product-derived
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xe and 0xd. The price text, percentage text and linked-card
            // views depend on vm; the image, name and badges do not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoyaltyCardLinked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoyaltyCardLinked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoyaltyCardLinked, int fieldId) {
        // fieldId 0 means the observed LiveData value changed. Returning true makes the base class
        // schedule a rebind, and bit 0x1 limits that pass to the 0xd and 0xf groups.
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass marks bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemBestValue = false;
        boolean ItemMostPopular = false;
        java.lang.String ItemName = null;
        java.lang.String ItemImageUrl = null;
        java.lang.String ItemBonusGamesText = null;
        boolean ItemPercentNotZero = false;
        boolean ItemPointsEqualsNull = false;
        boolean ItemPointsNotEqualsNull = false;
        int loyaltyBackground = 0;
        int noLoyaltyBackground = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoyaltyCardLinked = null;
        java.lang.Boolean VmIsLoyaltyCardLinkedValue = null;
        boolean VmIsLoyaltyCardLinkedUnboxed = false;
        boolean VmIsLoyaltyCardNotLinked = false;
        boolean VmIsLoyaltyCardNotLinkedUnboxed = false;
        boolean bonusGamesVisible = false;
        boolean loyaltyBackgroundState = false;
        boolean moreInfoVisible = false;
        com.privalix.modules.billing.domain.entities.Product Item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM Vm = mVm;
        java.lang.String VmGetItemPriceVmItemPriceText = null;
        java.lang.String VmGetItemPercentageVmItemPercentageText = null;
        float ItemPrice = 0;

        // Any of the four input bits enters this block. The two background drawables are fixed
        // here; which one applies is chosen later.
        if ((dirtyFlags & 0xfL) != 0) {
            loyaltyBackground = R.drawable.bg_credits_item_loyalty;
            noLoyaltyBackground = R.drawable.bg_credits_item_no_loyalty;
            // Mask 0xe covers item, vm or a full rebind, so a change to the LiveData alone skips
            // the price and percentage work.
            if ((dirtyFlags & 0xeL) != 0) {
                java.lang.Integer ItemPercent = null;
                if (Item != null) {
                    // read Item.getPercent
                    ItemPercent = Item.getPercent();
                    // read Item.getPrice
                    ItemPrice = Item.getPrice();
                }
                // A percent of 0 hides txtPercentage and any other value shows it. A null percent,
                // with no item or no percent set, counts as non-zero, so txtPercentage stays
                // visible.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read !ItemPercent.equals(0)
                    ItemPercentNotZero = !((ItemPercent != null) ? ItemPercent.equals(0) : false);
                }
                // With no vm, both texts stay null and the two text views are set to null.
                if (Vm != null) {
                    // read Vm.getItemPercentageText
                    VmGetItemPercentageVmItemPercentageText = Vm.getItemPercentageText(ItemPercent);
                    // read Vm.getItemPriceText
                    VmGetItemPriceVmItemPriceText = Vm.getItemPriceText(ItemPrice);
                }
            }
            // The image, badges and name depend on the item alone, so mask 0xa excludes the vm and
            // LiveData bits.
            if ((dirtyFlags & 0xaL) != 0 && Item != null) {
                ItemImageUrl = Item.getImageUrl();
                ItemBestValue = Item.isBestValue();
                ItemMostPopular = Item.isMostPopular();
                ItemName = Item.getName();
            }
            java.lang.String ItemPoints = null;
            // This compares against the four-letter string "null", not a null reference. A missing
            // points value gives false, the same result as a real number.
            if (Item != null) {
                // read Item.getLoyaltyPoints
                ItemPoints = Item.getLoyaltyPoints();
            }
            // read Item.getLoyaltyPoints.equals("null")
            ItemPointsEqualsNull = (ItemPoints != null) ? ItemPoints.equals("null") : false;
            // 0x200 / 0x100 mark which branch of the points check is taken
            dirtyFlags |= ItemPointsEqualsNull ? 0x200L : 0x100L;
            // Exactly one of 0x200/0x100 and one of 0x20/0x10 is set each time this block runs, so
            // the 0x220 test below always passes after it.
            ItemPointsNotEqualsNull = !ItemPointsEqualsNull;
            // 0x20 / 0x10 mark the negated points check
            dirtyFlags |= ItemPointsNotEqualsNull ? 0x20L : 0x10L;
            // For points "50", the text becomes "+ $ 50.00".
            if ((dirtyFlags & 0xaL) != 0) {
                ItemBonusGamesText = "+ $ " + ItemPoints + ".00";
            }
            // Mask 0xd covers LiveData, vm or a full rebind. Re-registering slot 0 moves the
            // observer when vm or its LiveData changes, and a null LiveData drops the observer.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Vm != null) {
                    // read Vm.isLoyaltyCardLinked()
                    VmIsLoyaltyCardLinked = Vm.isLoyaltyCardLinked();
                }
                updateLiveDataRegistration(0, VmIsLoyaltyCardLinked);
                if (VmIsLoyaltyCardLinked != null) {
                    // read Vm.isLoyaltyCardLinked().getValue()
                    VmIsLoyaltyCardLinkedValue = VmIsLoyaltyCardLinked.getValue();
                }
                // safeUnbox turns null into false, so a vm with no value yet reads as not linked.
                VmIsLoyaltyCardLinkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VmIsLoyaltyCardLinkedValue);
                // read !Vm.isLoyaltyCardLinked().getValue()
                VmIsLoyaltyCardNotLinked = !VmIsLoyaltyCardLinkedUnboxed;
                VmIsLoyaltyCardNotLinkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(VmIsLoyaltyCardNotLinked));
            }
        }

        // This block also runs when only the item changed, so the linked value used by the two
        // ternaries below is current even though the 0xd block was skipped.
        if ((dirtyFlags & 0x220L) != 0) {
            if (Vm != null) {
                // read Vm.isLoyaltyCardLinked()
                VmIsLoyaltyCardLinked = Vm.isLoyaltyCardLinked();
            }
            updateLiveDataRegistration(0, VmIsLoyaltyCardLinked);
            if (VmIsLoyaltyCardLinked != null) {
                VmIsLoyaltyCardLinkedValue = VmIsLoyaltyCardLinked.getValue();
            }
            VmIsLoyaltyCardLinkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VmIsLoyaltyCardLinkedValue);
        }

        // Examples: points "50" with a linked card shows bonus games and turns the loyalty
        // background off. Points "null" with a linked card turns the background on and hides bonus
        // games. An unlinked card turns both off.
        if ((dirtyFlags & 0xfL) != 0) {
            // read !Item.getLoyaltyPoints.equals("null") ? Vm.isLoyaltyCardLinked().getValue() : false
            bonusGamesVisible = ItemPointsNotEqualsNull ? VmIsLoyaltyCardLinkedUnboxed : false;
            // read Item.getLoyaltyPoints.equals("null") ? Vm.isLoyaltyCardLinked().getValue() : false
            loyaltyBackgroundState = ItemPointsEqualsNull ? VmIsLoyaltyCardLinkedUnboxed : false;
            // 0x80 and 0x40 record whether the loyalty background applies; only the 0x40 case
            // needs the not-linked value computed below.
            dirtyFlags |= loyaltyBackgroundState ? 0x80L : 0x40L;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            if (Vm != null) {
                VmIsLoyaltyCardLinked = Vm.isLoyaltyCardLinked();
            }
            updateLiveDataRegistration(0, VmIsLoyaltyCardLinked);
            // If the LiveData is null, this falls back to the earlier value, which is then also
            // null and unboxes to false.
            VmIsLoyaltyCardLinkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((VmIsLoyaltyCardLinked != null) ? VmIsLoyaltyCardLinked.getValue() : VmIsLoyaltyCardLinkedValue);
            VmIsLoyaltyCardNotLinked = !VmIsLoyaltyCardLinkedUnboxed;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // More info shows when the loyalty background applies or the card is not linked; with
            // points "50" and a linked card it is hidden.
            moreInfoVisible = loyaltyBackgroundState ? true : VmIsLoyaltyCardNotLinked;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind. They read mItem and mVm at click time,
            // so later variable changes need no reattachment.
            this.cardCredits.setOnClickListener(mCallback42);
            this.txtMoreInfo.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Product-only views: the image path, the two badge images, the bonus text, the name
            // and the percentage visibility.
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.imgCoin, ItemImageUrl, null, null, null, false);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView2, ItemBestValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView3, ItemMostPopular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonusGames, ItemBonusGamesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCredit, ItemName);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtPercentage, ItemPercentNotZero);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setBackgroundForState receives both drawables together with loyaltyBackgroundState.
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.loyaltyInfo, noLoyaltyBackground, loyaltyBackground, loyaltyBackgroundState);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtBonusGames, bonusGamesVisible);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtMoreInfo, moreInfoVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // txtFreeGames takes the linked value, while txtFreePlay and txtJoinClubSerrano take
            // its negation.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtFreeGames, VmIsLoyaltyCardLinkedUnboxed);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtFreePlay, VmIsLoyaltyCardNotLinkedUnboxed);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtJoinClubSerrano, VmIsLoyaltyCardNotLinkedUnboxed);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPercentage, VmGetItemPercentageVmItemPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, VmGetItemPriceVmItemPriceText);
            // The content description is set to the same price text that is shown on screen.
            if(getBuildSdkInt() >= 4) {
                this.txtPrice.setContentDescription(VmGetItemPriceVmItemPriceText);
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Item
                com.privalix.modules.billing.domain.entities.Product Item = mItem;
                // Vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                // A null vm makes the card click do nothing; the item is passed even when it is
                // null.
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {



                    Vm.onProductSelected(Item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                // The same guard applies to the more-info click, which passes no arguments.
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {



                    Vm.onMoreInfoClicked();
                }
                break;
            }
        }
    }
}
