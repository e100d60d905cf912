/*
 * Binds a GameModel to a card that shows the game image and a favorite heart, and sends both
 * clicks to the games view model. Setters set a bit in mDirtyFlags and request a rebind. Later,
 * executeBindings takes the flags, clears them under the lock and refreshes only the views those
 * bits cover. 0x1 marks an item change, 0x2 a vm change, and 0x4 a full invalidation that also
 * attaches both listeners. The item sits in observable slot 0, so its own change reports set 0x1
 * through onFieldChange. Click callbacks read the fields at click time.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.sim.view.ImageWithLoadingViewKt;

public class ItemGameBindingImpl extends ItemGameBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * Listener with source id 2, attached to the heart icon; mCallback19 has id 1 and goes on the
     * card root, and _internalCallbackOnClick uses these ids to choose an action.
     */
    private final View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, and the constructor's casts fix their slots: 0 is the card
        // root, 1 the game image and 2 the heart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setItem and
        // executeBindings register the item in.
        super(bindingComponent, root, 1
            , (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[1]
            );
        // Each view's tag is cleared once it has been located during mapping.
        this.imgGame.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Queues the first bind, so both click listeners are attached even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the all-ones start value becomes 0x4 and any pending
                // 0x1 or 0x2 bit is dropped. The item views still refresh because executeBindings
                // tests 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit remains, including between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: item, 10: vm
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.GameModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM) variable);
        }
        else {
            // Any id other than 6 or 10 leaves both fields unchanged and returns false, so the
            // caller learns the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.GameModel Item) {
        // Registering before storing moves slot 0 from the old item to the new one, so only the
        // current item's changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that id 6 changed, then requests a rebind that
        // runs executeBindings later.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM Vm) {
        // The vm is not observed, and executeBindings never tests bit 0x2, so a new vm changes no
        // view; the click handlers read it from mVm when clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; notifications from any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.GameModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.GameModel Item, int fieldId) {
        // 0: any property of the item changed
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        boolean itemIsFavorited = false;
        com.privalix.modules.sim.data.model.GameModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;

                // 0x5 covers item changes and full invalidation; re-registering keeps slot 0 on
                // the item being bound. With a null item the url stays null and itemIsFavorited
                // stays false.
                if ((dirtyFlags & 0x5L) != 0) {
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
                        // Loads itemImgUrl into the image view with broken_image as the fallback
                        // drawable and a color taken from colorOnBackground.
                        ImageWithLoadingViewKt.setPath(this.imgGame, itemImgUrl, R.drawable.broken_image, null, getColorFromResource(imgGame, R.color.colorOnBackground), false);
                        // Chooses the heart drawable from the flag; for example, isFavorited true
                        // shows ic_heart_enabled and false shows ic_heart_disabled.
                        BindingUtilsKt.setSrcForState(this.mboundView2, R.drawable.ic_heart_enabled, R.drawable.ic_heart_disabled, itemIsFavorited);
                }
                // Listeners are attached only on full invalidation, because they read vm and item
                // themselves when clicked.
                if ((dirtyFlags & 0x4L) != 0) {
                        this.mboundView0.setOnClickListener(mCallback19);
                        this.mboundView2.setOnClickListener(mCallback20);
                }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the card and 2 is the heart; each case copies mVm and mItem into locals,
        // so the null check and the call see the same values.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
                // item
                com.privalix.modules.sim.data.model.GameModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The item is passed as it is, even when null; only a null vm makes the click
                    // do nothing.
                    vm.onGameSelected(item);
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
                com.privalix.modules.sim.data.model.GameModel item = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Same pattern as the card click, but the call goes to the favorite action for
                    // the current item.
                    vm.onFavoriteGameClicked(item);
                }
                break;
            }
        }
    }
}
