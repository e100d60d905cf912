/*
 * Concrete binding for the item_avatar cell: a FrameLayout root holding an avatar image loaded
 * from the item's URL and an overlay image whose visibility follows the item's selected state.
 * Clicks on the root are passed to AvatarsVM.onAvatarSelected. The item is observed in local slot
 * 0, so its own change notifications, as well as setItem and invalidateAll, set dirty bits that
 * executeBindings turns into image and overlay updates. The view model is only read when a click
 * happens.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemAvatarBindingImpl extends ItemAvatarBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry layout tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root FrameLayout at 0, imgAvatar at 1 and imgOverlay at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.imgAvatar.setTag(null);
        this.imgOverlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. It lies inside mask 0x5, so the first pass
                // loads the image and the overlay as well as attaching the listener.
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
        // Id 10 sets the view model and id 6 the item; any other id returns false.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.AvatarsVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.avatar.AvatarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.AvatarsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so changing only the view model
            // updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.avatar.AvatarModel Item) {
        // Registering before storing moves the slot-0 observer from the old item to the new one,
        // so later changes inside the item set bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item; any other slot returns false.
                return onChangeItem((com.privalix.modules.sim.data.model.avatar.AvatarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.avatar.AvatarModel Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. Any other field id returns false and triggers no
        // rebind.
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
            // The flags are taken and cleared together under the lock, so changes made during
            // binding survive into the next pass.
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.presentation.viewmodel.AvatarsVM vm = mVm;
        com.privalix.modules.sim.data.model.avatar.AvatarModel item = mItem;
        java.lang.String itemAvatarUrl = null;
        boolean itemIsSelected = false;

        // Mask 0x5 is item plus full refresh. For example, when the item notifies with field id 0,
        // onChangeItem sets 0x1. Because 0x1 & 0x5 is 1, the URL and the selection are read again
        // and both images are updated, while the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // The ic_avatar drawable id is passed to setPath alongside the URL, with null as the
            // last argument.
            int RDrawableIcAvatar = R.drawable.ic_avatar;
            // Re-registering here keeps slot 0 on the item actually being bound, including after
            // invalidateAll.
            updateRegistration(0, item);


                // With a null item, the URL stays null and the overlay receives false.
                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            // api target 1

            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPath(this.imgAvatar, itemAvatarUrl, RDrawableIcAvatar, null);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.imgOverlay, itemIsSelected);
        }
        // The listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback112);
        }
    }
    /**
     * Copies mVm and mItem into locals so the null check and the call use the same view model. A
     * click with no view model does nothing, but a null item is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.privalix.modules.sim.presentation.viewmodel.AvatarsVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.avatar.AvatarModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onAvatarSelected(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
