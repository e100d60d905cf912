/*
 * Binds the link-sent success screen to a ForgotPasswordVM. It shows the vm's emailSentString
 * LiveData in txtLinkSent, passes the vm down to the included toolbar binding and sends taps on
 * the open-email button to the vm. Dirty bits 0x1 (toolbar), 0x2 (emailSentString), 0x4 (new vm)
 * and 0x8 (full rebind) are set by onFieldChange, setVm and invalidateAll and consumed by
 * executeBindings. Invalidation, pending-binding checks, the lifecycle owner and execution are all
 * forwarded to the toolbar binding, keeping it in step with this one.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM;

public class FragmentForgotPasswordLinkSentSuccessBindingImpl extends FragmentForgotPasswordLinkSentSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_forgot_password_toolbar, whose binding fills slot 3
        // of the six-slot array. The image and the title are found by id in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_forgot_password_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_forgot_password_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_success, 4);
        sViewsWithIds.put(R.id.txt_link_sent_title, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback141;

    public FragmentForgotPasswordLinkSentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordLinkSentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 for the toolbar binding and slot 1 for
        // emailSentString.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.privalix.androidnativermg.databinding.LayoutForgotPasswordToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btnOpenEmailApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolbar);
        this.txtLinkSent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings, so it refreshes the text, the toolbar's
                // vm and the click listener. The toolbar keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, since executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((ForgotPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ForgotPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside the 0xe and 0xc masks, so a new vm re-reads emailSentString and is
            // handed to the toolbar. The click listener is not reattached, because it reads mVm at
            // tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData values are observed under the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding (bit 0x1) and slot 1 is emailSentString (bit 0x2); in both
        // cases only fieldId 0 marks a change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.privalix.androidnativermg.databinding.LayoutForgotPasswordToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmEmailSentString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.privalix.androidnativermg.databinding.LayoutForgotPasswordToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailSentString(androidx.lifecycle.LiveData<java.lang.String> VmEmailSentString, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change during this pass schedules a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmEmailSentString = null;
        java.lang.String vmEmailSentStringGetValue = null;
        ForgotPasswordVM vm = mVm;

        // Example: if only emailSentString changes, the flags are 0x2. 0x2 & 0xe is nonzero, so
        // the text is re-read and set. 0x2 & 0xc and 0x2 & 0x8 are zero, so the toolbar's vm and
        // the listener stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.emailSentString
                    vmEmailSentString = vm.getEmailSentString();
                }

                // Registering in slot 1 keeps later changes of this LiveData mapped to bit 0x2.
                // With no vm, null is registered and the text is set to null.
                updateLiveDataRegistration(1, vmEmailSentString);


                if (vmEmailSentString != null) {
                    // read vm.emailSentString.getValue()
                    vmEmailSentStringGetValue = vmEmailSentString.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnOpenEmailApp.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setVm(vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLinkSent, vmEmailSentStringGetValue);
        }
        // Runs the toolbar's pending bindings after its vm has been set above, so it uses the new
        // vm in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ForgotPasswordVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once, so the null check and the call use the same instance. There is only
        // one callback, so sourceId is not examined.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onOpenEmailAppClicked();
        }
    }
}
