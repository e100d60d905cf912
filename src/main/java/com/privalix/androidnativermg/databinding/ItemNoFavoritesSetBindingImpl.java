/*
 * Switches the empty-favourites placeholder between two states, using a boolean LiveData flag on
 * the games view model. setVm marks the view model dirty. executeBindings reads the flag, starts
 * observing it, and sets the visibility of the heart icon, the empty-favourites text and a third
 * text view. Later changes to the flag come back through onFieldChange, mark bit 0x1 and cause
 * another pass. When the flag is true, the heart and empty text are shown and the third view is
 * hidden; when it is false, the reverse holds.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNoFavoritesSetBindingImpl extends ItemNoFavoritesSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all bound views come from the tagged bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNoFavoritesSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds 4 slots: 0 the root layout, 1 the heart image, 2 the empty-favourites text and 3
        // the other text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoFavoritesSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is needed, for the favourites LiveData taken from the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgHeart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtFavoritesEmpty.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the 0x4 full-refresh bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the vm id (10) is accepted; any other id returns false.
        boolean variableSet = true;
        // 10: vm
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x2, which falls inside mask 0x7, so the LiveData is read
            // again and re-registered from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered during binding; the cast matches what
                // updateLiveDataRegistration stored there.
                return onChangeVmIsCurrentFilterFavourites((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCurrentFilterFavourites(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCurrentFilterFavourites, int fieldId) {
        // A value change in the observed LiveData is delivered with field id 0, which marks bit
        // 0x1 and triggers another pass.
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
            // The flags are copied and cleared under the lock, so bits set by a concurrent change
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCurrentFilterFavourites = null;
        boolean vmIsCurrentFilterFavouritesAndroidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue = false;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        java.lang.Boolean vmIsCurrentFilterFavouritesGetValue = null;

        // Mask 0x7 covers a LiveData change, a new view model and a full refresh, so every trigger
        // re-evaluates all three visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isCurrentFilterFavourites
                    vmIsCurrentFilterFavourites = vm.isCurrentFilterFavourites();
                }
                // Observes the current LiveData in slot 0, or drops the old observation if the
                // view model or its LiveData is null; the binding only receives LiveData updates
                // once a lifecycle owner is set.
                updateLiveDataRegistration(0, vmIsCurrentFilterFavourites);

                if (vmIsCurrentFilterFavourites != null) {
                    // read vm.isCurrentFilterFavourites.getValue()
                    vmIsCurrentFilterFavouritesGetValue = vmIsCurrentFilterFavourites.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCurrentFilterFavourites.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCurrentFilterFavouritesGetValue);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isCurrentFilterFavourites.getValue())
                vmIsCurrentFilterFavouritesAndroidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.imgHeart, androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue);
            // The third text view gets the opposite flag, so it is visible exactly when the heart
            // and empty text are hidden; for example, a null value hides the heart and shows this
            // view.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView3, vmIsCurrentFilterFavouritesAndroidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtFavoritesEmpty, androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentFilterFavouritesGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCurrentFilterFavourites
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
