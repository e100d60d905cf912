/*
 * Binds the reward card screen layout to its view model: it keeps the layout's views, observes
 * nine LiveData values of the view model and pushes their values into the views. Each observed
 * LiveData and the view model itself own one bit of mDirtyFlags, and a further bit marks a full
 * refresh. Observer callbacks and setVm only set bits and request a rebind. executeBindings later
 * reads the bits, re-reads just the affected values and updates just the views that depend on
 * them. Two click listeners route taps on the back image and the link-account button through
 * _internalCallbackOnClick to the view model.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class FragmentRewardCardBindingImpl extends FragmentRewardCardBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.constraint_layout_reward_card, 14);
        sViewsWithIds.put(R.id.til_reward_card, 15);
        sViewsWithIds.put(R.id.constraint_layout_pin, 16);
        sViewsWithIds.put(R.id.til_pin, 17);
        sViewsWithIds.put(R.id.img_error, 18);
    }
    /**
     * The root ScrollView (slot 0) and the image in slot 2 are not passed to the superclass
     * constructor, so this class keeps them itself; the slot 2 image is the view that gets
     * mCallback58.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Created once in the constructor: mCallback59 carries source id 2 and goes on btnLogin,
     * mCallback58 carries source id 1 and goes on the slot 2 image; both end in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentRewardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each view index 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRewardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, matching the LiveData slots 0 to 8 handled in onFieldChange;
        // each cast index must match the slot mapBindings filled, and the views must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.privalix.core.loading.LoadingView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag of each mapped view once mapBindings has located it.
        this.btnLogin.setTag(null);
        this.edtPin.setTag(null);
        this.edtRewardCard.setTag(null);
        this.imgPinCheck.setTag(null);
        this.imgRewardCardCheck.setTag(null);
        this.layoutError.setTag(null);
        this.layoutErrorPin.setTag(null);
        this.layoutErrorRewardCard.setTag(null);
        this.loadingViewRewardCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtError.setTag(null);
        this.txtErrorHeading.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x400 on its own matches every mask
                // executeBindings tests, so it forces a full refresh, including the one-time
                // listener and loading-view setup that only this bit triggers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a LiveData change, a new view model or invalidateAll, means
        // executeBindings still has work to do.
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
        // 10 is the view model's variable id, the same id setVm reports through
        // notifyPropertyChanged; any other id is ignored and reported back as not set, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is part of every read mask in executeBindings, so a new view model,
            // including null, re-reads all nine LiveData values and registers observers on the new
            // instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; localFieldId is the slot given to
        // updateLiveDataRegistration in executeBindings, and returning true asks for a rebind,
        // while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsLinkAccountButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
            case 4 :
                return onChangeVmErrorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsRewardCardNumberErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsRewardCardValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsPinNumberErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsPinValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorMessage, int fieldId) {
        // Only field id 0, a change of the whole value, counts here and sets this LiveData's bit
        // 0x1; the handlers below follow the same pattern with bits 0x2 through 0x100 in slot
        // order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLinkAccountButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLinkAccountButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRewardCardNumberErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRewardCardNumberErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRewardCardValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRewardCardValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPinNumberErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPinNumberErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPinValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPinValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local so the whole pass uses one view model even if setVm runs
        // meanwhile; with a null vm every value keeps the defaults declared below (null, false or
        // 0).
        air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM vm = mVm;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> vmSetRewardCardNumber = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> vmSetPinNumber = null;
        java.lang.String vmErrorMessageGetValue = null;
        boolean vmErrorMessageNotEmpty = false;
        boolean vmIsLinkAccountButtonEnabledGetValue = false;
        boolean vmIsErrorVisibleGetValue = false;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        java.lang.String vmErrorTitleGetValue = null;
        boolean vmErrorTitleNotEmpty = false;
        boolean vmIsRewardCardNumberErrorVisibleGetValue = false;
        boolean vmIsRewardCardValidGetValue = false;
        boolean vmIsPinNumberErrorVisibleGetValue = false;
        boolean vmIsPinValidGetValue = false;
        int bgEdtLogin = 0;
        int bgEdtLoginOk = 0;
        int bgEdtLoginError = 0;

        // 0x7ff covers all eleven bits, so any dirty bit enters the read phase; each block below
        // is entered when its own LiveData bit, bit 0x200 (new vm) or bit 0x400 (full refresh) is
        // set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // The two text setter functions are plain getters with no LiveData behind them, so
            // they are read again only for a new vm or a full refresh.
            if ((dirtyFlags & 0x600L) != 0) {
                if(vm != null) {
                    // read vm.getSetRewardCardNumber()
                    vmSetRewardCardNumber = vm.getSetRewardCardNumber();
                    // read vm.getSetPinNumber()
                    vmSetPinNumber = vm.getSetPinNumber();
                }
            }
            // The message text and the flag that shows txtError are computed together: for a
            // message "Bad PIN" the flag is true, and for "" it is false.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorMessage = null;
                if(vm != null) {
                    // read vm.errorMessage
                    vmErrorMessage = vm.getErrorMessage();
                }
                // Points observer slot 0 at this LiveData, so its later changes reach
                // onFieldChange as localFieldId 0 and set bit 0x1.
                updateLiveDataRegistration(0, vmErrorMessage);

                if(vmErrorMessage != null) {
                    // read vm.errorMessage.getValue()
                    vmErrorMessageGetValue = vmErrorMessage.getValue();
                }

                    // read !(vm.errorMessage.getValue().isEmpty())
                    vmErrorMessageNotEmpty = !(vmErrorMessageGetValue != null ? vmErrorMessageGetValue.isEmpty() : false);
            }
            // safeUnbox turns both a missing LiveData and a null value into false, so the button
            // stays disabled until the view model posts true.
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLinkAccountButtonEnabled = null;
                if(vm != null) {
                    // read vm.isLinkAccountButtonEnabled
                    vmIsLinkAccountButtonEnabled = vm.isLinkAccountButtonEnabled();
                }
                updateLiveDataRegistration(1, vmIsLinkAccountButtonEnabled);

                    // read safeUnbox(vm.isLinkAccountButtonEnabled.getValue())
                    vmIsLinkAccountButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLinkAccountButtonEnabled != null ? vmIsLinkAccountButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsErrorVisible = null;
                if(vm != null) {
                    // read vm.isErrorVisible
                    vmIsErrorVisible = vm.isErrorVisible();
                }
                updateLiveDataRegistration(2, vmIsErrorVisible);

                    // read safeUnbox(vm.isErrorVisible.getValue())
                    vmIsErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorVisible != null ? vmIsErrorVisible.getValue() : null);
            }
            // The loading state is passed on as is, so it stays null when vm, the LiveData or its
            // value is null.
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
                if(vm != null) {
                    // read vm.getLoadingState
                    vmGetLoadingState = vm.getLoadingState();
                }
                updateLiveDataRegistration(3, vmGetLoadingState);

                if(vmGetLoadingState != null) {
                    // read vm.getLoadingState.getValue()
                    vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorTitle = null;
                if(vm != null) {
                    // read vm.errorTitle
                    vmErrorTitle = vm.getErrorTitle();
                }
                updateLiveDataRegistration(4, vmErrorTitle);

                if(vmErrorTitle != null) {
                    // read vm.errorTitle.getValue()
                    vmErrorTitleGetValue = vmErrorTitle.getValue();
                }

                    // read !(vm.errorTitle.getValue().isEmpty())
                    vmErrorTitleNotEmpty = !(vmErrorTitleGetValue != null ? vmErrorTitleGetValue.isEmpty() : false);
            }
            // Reward card error and validity share mask 0x660, so a change of either one re-reads
            // both, because the reward card background call below needs both values at once.
            if ((dirtyFlags & 0x660L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRewardCardNumberErrorVisible = null;
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRewardCardValid = null;
                if(vm != null) {
                    // read vm.isRewardCardNumberErrorVisible
                    vmIsRewardCardNumberErrorVisible = vm.isRewardCardNumberErrorVisible();
                    // read vm.isRewardCardValid
                    vmIsRewardCardValid = vm.isRewardCardValid();
                }
                updateLiveDataRegistration(5, vmIsRewardCardNumberErrorVisible);
                updateLiveDataRegistration(6, vmIsRewardCardValid);

                    // read safeUnbox(vm.isRewardCardNumberErrorVisible.getValue())
                    vmIsRewardCardNumberErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRewardCardNumberErrorVisible != null ? vmIsRewardCardNumberErrorVisible.getValue() : null);
                    // read safeUnbox(vm.isRewardCardValid.getValue())
                    vmIsRewardCardValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRewardCardValid != null ? vmIsRewardCardValid.getValue() : null);
            }
            // Example: a change of isPinValid sets 0x100, which enters this block, the drawable
            // block (0x7e0), the pin background (0x780) and imgPinCheck (0x700), but not
            // layoutErrorPin (0x680), which depends only on the pin error bit 0x80.
            if ((dirtyFlags & 0x780L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPinNumberErrorVisible = null;
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPinValid = null;
                if(vm != null) {
                    // read vm.isPinNumberErrorVisible
                    vmIsPinNumberErrorVisible = vm.isPinNumberErrorVisible();
                    // read vm.isPinValid
                    vmIsPinValid = vm.isPinValid();
                }
                updateLiveDataRegistration(7, vmIsPinNumberErrorVisible);
                updateLiveDataRegistration(8, vmIsPinValid);

                    // read safeUnbox(vm.isPinNumberErrorVisible.getValue())
                    vmIsPinNumberErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPinNumberErrorVisible != null ? vmIsPinNumberErrorVisible.getValue() : null);
                    // read safeUnbox(vm.isPinValid.getValue())
                    vmIsPinValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPinValid != null ? vmIsPinValid.getValue() : null);
            }
        }

        // The three drawable ids are used only by the two setBackgroundForState calls, so they are
        // loaded when any bit from 0x20 to 0x400 is set and otherwise stay 0.
        if ((dirtyFlags & 0x7e0L) != 0) {
                bgEdtLogin = R.drawable.bg_edt_login;
                bgEdtLoginOk = R.drawable.bg_edt_login_ok;
                bgEdtLoginError = R.drawable.bg_edt_login_error;
        }

        if ((dirtyFlags & 0x602L) != 0) {
            this.btnLogin.setEnabled(vmIsLinkAccountButtonEnabledGetValue);
        }
        // Runs only on a full refresh: the click listeners and the loading view's initial Normal
        // state are set once, not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnLogin.setOnClickListener(mCallback59);
            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingViewRewardCard, com.privalix.core.loading.InitialState.Normal);
            this.mboundView2.setOnClickListener(mCallback58);
        }
        // Text change listeners are attached for a new vm or a full refresh, with the vm's setter
        // functions, which are null when vm is null.
        if ((dirtyFlags & 0x600L) != 0) {
            com.privalix.modules.sim.presentation.binding.EditTextBindingKt.addTextChangeListener(this.edtPin, vmSetPinNumber);
            com.privalix.modules.sim.presentation.binding.EditTextBindingKt.addTextChangeListener(this.edtRewardCard, vmSetRewardCardNumber);
        }
        if ((dirtyFlags & 0x780L) != 0) {
            // The pin field background is chosen by setBackgroundForState from the ok, error and
            // default drawables, using the pin validity and pin error flags.
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtPin, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, 0, vmIsPinValidGetValue, false, vmIsPinNumberErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x660L) != 0) {
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtRewardCard, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, 0, vmIsRewardCardValidGetValue, false, vmIsRewardCardNumberErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.imgPinCheck, vmIsPinValidGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.imgRewardCardCheck, vmIsRewardCardValidGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The error area follows isErrorVisible through its height, set by setHeightRes, not
            // through a visibility change.
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setHeightRes(this.layoutError, vmIsErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutErrorPin, vmIsPinNumberErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutErrorRewardCard, vmIsRewardCardNumberErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The two trailing arguments of setState are passed as null.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingViewRewardCard, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The text and its visibility are both driven by bit 0x1, so an empty message hides
            // txtError in the same pass that sets its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, vmErrorMessageGetValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtError, vmErrorMessageNotEmpty);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorHeading, vmErrorTitleGetValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtErrorHeading, vmErrorTitleNotEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor: 1 for the slot 2 image, 2
        // for btnLogin.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM vm = mVm;



                // A click that arrives while no view model is bound is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The same null check applies here, so a tap on btnLogin with no view model
                    // does nothing.
                    vm.onLinkAccountClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
