/*
 * Concrete binding for layout_reward_card_before whose only dynamic behavior is a click listener
 * on the enable button. The constructor maps six views, creates one listener with source id 1 and
 * invalidates, so the first executeBindings pass attaches it. Clicks arrive in
 * _internalCallbackOnClick, which reads mContract at that moment and calls
 * onEnableRewardCardClicked if it is set. setContract only marks a dirty bit; no view depends on
 * the contract, so nothing is redrawn when it changes.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public class LayoutRewardCardBeforeBindingImpl extends LayoutRewardCardBeforeBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four id-only views go to slots 2 to 5; slot 0 is the root and slot 1 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_reward_card, 2);
        sViewsWithIds.put(R.id.txt_reward_card_title, 3);
        sViewsWithIds.put(R.id.txt_reward_card_title_message, 4);
        sViewsWithIds.put(R.id.txt_reward_promo, 5);
    }
    // listeners
    private final View.OnClickListener mCallback119;

    public LayoutRewardCardBeforeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, matching the six views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRewardCardBeforeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order: the root in slot 0 is the third argument,
        // layoutRewardCardBefore.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the button and the root have their tags cleared.
        this.btnEnableRewardCard.setTag(null);
        this.layoutRewardCardBefore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so the listener is set only after
                // construction or an explicit invalidateAll.
                mDirtyFlags = 0x2L;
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
        // Id 3 maps to the contract, as in setContract's notifyPropertyChanged(3); other ids
        // return false.
        if (3 == variableId) {
            setContract((SanManuelRewardCardContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContract(@Nullable SanManuelRewardCardContract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and a pass runs, but that pass sets nothing,
            // since the listener reads the contract at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SanManuelRewardCardContract contract = mContract;
        // After setContract the flags are 0x1, and 0x1 & 0x2 = 0, so the listener is not
        // reattached; after invalidateAll they are 0x2 and it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEnableRewardCard.setOnClickListener(mCallback119);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SanManuelRewardCardContract contract = mContract;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        // With no contract the click does nothing; sourceId is not checked because the button is
        // the only registered source.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {


            contract.onEnableRewardCardClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): null
    flag mapping end*/
}
