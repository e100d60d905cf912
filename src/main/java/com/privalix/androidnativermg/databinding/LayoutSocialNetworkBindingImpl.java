/*
 * Binds the social links layout: three image buttons and a text view are looked up in the root,
 * and each button's tap is forwarded to the matching method of the vm listener. The vm is stored
 * by setVm or setVariable and sets bit 0x1. The listeners are attached only on the binding pass
 * after invalidateAll sets bit 0x2. Each listener carries a source id, and
 * _internalCallbackOnClick switches on it. Because it reads mVm at tap time, a tap made while no
 * vm is set is dropped.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.core.BR;

public class LayoutSocialNetworkBindingImpl extends LayoutSocialNetworkBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is mapped by id, to slot 4; the three buttons (slots 1 to 3) and the
        // root (slot 0) are not listed here.
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_connect, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public LayoutSocialNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSocialNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnFacebook.setTag(null);
        this.btnInstagram.setTag(null);
        this.btnTwitter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 3);
        // Source ids pair with the switch cases in _internalCallbackOnClick: 1 for mCallback34
        // (Instagram), 2 for mCallback35 (Facebook) and 3 for mCallback36 (Twitter).
        mCallback34 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        // Called last, so the first binding pass sees bit 0x2 and attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value and keeps only the
                // bit that attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm (10) is accepted; for example BR.contract (3) returns false and leaves mVm
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.privalix.modules.sim.presentation.view.SocialLinksListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.view.SocialLinksListener Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 asks for a rebind, but no binding depends on it, since the switch reads mVm
            // when a button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked (0 is passed to the super constructor), so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setVm that runs during this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.presentation.view.SocialLinksListener Vm = mVm;
        // Entered only after invalidateAll; a vm change alone (flags 0x1) leaves the listeners as
        // they were.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets a fixed listener; for example a Facebook tap comes back as sourceId
            // 2 through mCallback35.
            this.btnFacebook.setOnClickListener(mCallback35);
            this.btnInstagram.setOnClickListener(mCallback34);
            this.btnTwitter.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.view.SocialLinksListener Vm = mVm;
                // vm != null
                boolean java_util_Objects_isNull_vm__2 = false;



                // (vm) != null
                java_util_Objects_isNull_vm__2 = (Vm) != (null);
                // if (vm != null)
                if (java_util_Objects_isNull_vm__2) {

                        // Skipped when no vm is set, so a tap before setVm has no effect.
                        Vm.onTwitterClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.view.SocialLinksListener Vm = mVm;
                // vm != null
                boolean java_util_Objects_isNull_vm__2 = false;



                // (vm) != null
                java_util_Objects_isNull_vm__2 = (Vm) != (null);
                // if (vm != null)
                if (java_util_Objects_isNull_vm__2) {

                        // Same null guard as the Twitter case; a tap with mVm null is ignored.
                        Vm.onInstagramClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.view.SocialLinksListener Vm = mVm;
                // vm != null
                boolean java_util_Objects_isNull_vm__2 = false;



                // (vm) != null
                java_util_Objects_isNull_vm__2 = (Vm) != (null);
                // if (vm != null)
                if (java_util_Objects_isNull_vm__2) {

                        Vm.onFacebookClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
