/*
 * Binds a single checkbox row to an EnvironmentModel. The model's name becomes the checkbox text,
 * and its checked flag drives the checkbox in both directions because user toggles are written
 * back through an inverse listener. A click also hands the current item to the EnvironmentVM's
 * setOtherEnvironmentsToFalse. Setters and item changes set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears the bits under the lock and reapplies only what they cover.
 * The vm is read at click time rather than bound, so replacing it sets a bit but changes no view.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemEnvironmentBindingImpl extends ItemEnvironmentBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView0;

    public ItemEnvironmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds one view: the checkbox root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEnvironmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 watches the item passed to setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is left, and mask 0x5 in executeBindings includes it, so the first
                // pass sets the text, the checked state and the listeners.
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
        // Ids 10 and 6 select vm and item; any other id reports false.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.environment.EnvironmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so a new vm changes no view; the
            // click callback reads mVm when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.environment.EnvironmentModel Item) {
        // Registering the item in slot 0 before storing it sends its property changes to
        // onChangeItem and replaces whatever that slot observed before.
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
                return onChangeItem((com.privalix.modules.sim.data.model.environment.EnvironmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.environment.EnvironmentModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false and cause no rebind.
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
        com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM vm = mVm;
        com.privalix.modules.sim.data.model.environment.EnvironmentModel item = mItem;
        java.lang.String itemEnvironmentName = null;
        boolean itemIsChecked = false;

        // Mask 0x5 is item (0x1) or initial (0x4). With a null item the name stays null and the
        // checked flag stays false, so the checkbox ends up with null text and unchecked.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.environmentName
                    itemEnvironmentName = item.getEnvironmentName();
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemEnvironmentName);
        }
        // Listeners are attached only when bit 0x4 is set, not on every item change; they read
        // mItem at the moment they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback139);
            // No plain change listener is passed, only the inverse listener that copies the
            // checkbox state into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView0androidCheckedAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewIndex, android.view.View _internalCallbackView) {
        // localize variables for thread safety
        com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM vm = mVm;
        com.privalix.modules.sim.data.model.environment.EnvironmentModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm and item are copied into locals once, so a vm or item swapped from another thread
        // during the call cannot mix old and new values.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Receives the item as it stands at click time, which is null if no item was set.
            vm.setOtherEnvironmentsToFalse(item);
        }
    }
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isChecked
            boolean callbackArg_0 = mboundView0.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.privalix.modules.sim.data.model.environment.EnvironmentModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor and attached during the initial binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
