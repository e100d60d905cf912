/*
 * Binds the registration screen's views to a RegistrationVM. Each LiveData this binding reads from
 * the view model is observed under its own local field id, and a change sets one bit in
 * mDirtyFlags, so the next executeBindings pass rereads and reapplies only the affected values.
 * The constructor maps the 33 laid-out views, wires five click listeners that forward to
 * _internalCallbackOnClick, and calls invalidateAll to mark a full first bind. setVm swaps the
 * view model and flags a rebind. Clicks and the biometric checkbox's two-way listener read mVm at
 * event time and call into it or write back to it. The included bonus layout is invalidated, given
 * a lifecycle owner and bound alongside this one.
 */
package com.privalix.androidnativermg.databinding;

import com.privalix.modules.sim.data.model.RegistrationBonusTextModel;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.full.RegistrationVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayoutKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.binding.BindingUtilsKt;
import com.privalix.androidnativermg.binding.EditTextBindingsKt;
import com.privalix.androidnativermg.binding.LoadingViewBindingsKt;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.androidnativermg.view.loading.LoadingState;
import com.privalix.androidnativermg.view.loading.LoadingView;
import com.privalix.modules.validation.domain.result.ValidationResult;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements OnClickListener.Listener so the five OnClickListener instances built in the
 * constructor can route clicks back here by their source id.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the array mapBindings fills. Slots 0 to 20 are the views whose tags
        // the constructor clears, slot 21 is the included binding, and slots 22 to 32 are the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Records that slot 1 (the LoadingView) hosts the include of layout_registration_bonus,
        // whose binding object is stored in slot 21.
        sIncludes.setIncludes(1, 
            new String[] {"layout_registration_bonus"},
            new int[] {21},
            new int[] {R.layout.layout_registration_bonus});
        // These views are found by resource id rather than by tag. No binding expression uses
        // them; they are only handed to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 22);
        sViewsWithIds.put(R.id.txt_registration_title, 23);
        sViewsWithIds.put(R.id.til_first_name, 24);
        sViewsWithIds.put(R.id.til_last_name, 25);
        sViewsWithIds.put(R.id.til_email, 26);
        sViewsWithIds.put(R.id.til_password, 27);
        sViewsWithIds.put(R.id.img_error, 28);
        sViewsWithIds.put(R.id.txt_or, 29);
        sViewsWithIds.put(R.id.view_separator, 30);
        sViewsWithIds.put(R.id.txt_terms_disclaimer, 31);
        sViewsWithIds.put(R.id.txt_sign_up_1, 32);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Three image views with no id, kept here only for binding: slots 3, 5 and 8 are shown or
     * hidden by isFirstNameValid, isLastNameValid and isEmailValid respectively.
     */
    private final AppCompatImageView mboundView3;
    private final AppCompatImageView mboundView5;
    private final AppCompatImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback118;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 117 gives 1,
     * 118 gives 2, 119 gives 3, 120 gives 4 and 121 gives 5. The number in a field's name is not
     * its source id.
     */
    private final View.OnClickListener mCallback119;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxBiometricandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and pushes the new state into
        // vm.shouldAuthenticateBiometric. With no vm, or a null LiveData, nothing is written.
        @Override
        public void onChange() {
            // Inverse of vm.shouldAuthenticateBiometric
            boolean vmShouldAuthenticateBiometricBoolean = checkboxBiometric.isChecked();
            // vm
            RegistrationVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.shouldAuthenticateBiometric
                MutableLiveData<Boolean> vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                // vm.shouldAuthenticateBiometric != null
                if (vmShouldAuthenticateBiometric != null) {
                    // Writing this LiveData fires local field 2, which sets bit 0x4, so the next
                    // pass re-applies setChecked with the value just written.
                    vmShouldAuthenticateBiometric.setValue(vmShouldAuthenticateBiometricBoolean);
                }
            }
        }
    };

    /**
     * Bit n, for n from 0 to 25, marks local field n as changed, in the order used by
     * onFieldChange; 0x4000000 marks a new vm and 0x8000000 a full rebind. The all-ones start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks the view tree under root and fills a 33-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of observed local fields, ids 0 to 25 in onFieldChange. The slots
        // passed here are positional and must line up with the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 26
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[18]
            , (AppCompatButton) bindings[16]
            , (AppCompatCheckBox) bindings[17]
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[9]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (LayoutRegistrationBonusBinding) bindings[21]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (ErrorPasswordLayout) bindings[10]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[24]
            , (TextInputLayout) bindings[25]
            , (TextInputLayout) bindings[27]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[29]
            , (TextView) bindings[23]
            , (TextView) bindings[32]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (LoadingView) bindings[1]
            , (View) bindings[30]
            );
        // Clears the tags on the views that were found by tag, leaving them with a null tag once
        // mapping is done.
        this.btnApple.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnSignup.setTag(null);
        this.checkboxBiometric.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPassword.setTag(null);
        this.imgPasswordCheck.setTag(null);
        this.imgPasswordVisibility.setTag(null);
        // Registers the included binding as a child, so its changes arrive here as local field 0;
        // unlike the plain views, its tag is not cleared.
        setContainedBinding(this.layoutBonus);
        this.layoutError.setTag(null);
        this.layoutErrorEmail.setTag(null);
        this.layoutErrorPassword.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtError.setTag(null);
        this.txtErrorHeading.setTag(null);
        this.txtSignUp2.setTag(null);
        this.viewLoading.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        this.mCallback118 = new OnClickListener(this, 2);
        this.mCallback119 = new OnClickListener(this, 3);
        this.mCallback120 = new OnClickListener(this, 4);
        this.mCallback117 = new OnClickListener(this, 1);
        this.mCallback121 = new OnClickListener(this, 5);
        // Must come last, because it flags a full bind and requests the first executeBindings,
        // which attaches the callbacks created just above.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, not every bit. Every mask tested in executeBindings includes
     * 0x8000000, so this one bit makes each read block and each setter block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Invalidating the child as well means executeBindingsOn(layoutBonus), at the end of the
        // next pass, rebinds the bonus layout fully.
        layoutBonus.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set here or the bonus binding has work of its own. The
     * lock guards only the read of mDirtyFlags; the child is queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBonus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the vm, is known. Any other id returns false and changes nothing; a
        // non-RegistrationVM object under id 10 fails the cast with a ClassCastException.
        if (10 == variableId) {
            setVm((RegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000000 is part of every vm-dependent mask in executeBindings, so a new vm causes
     * every LiveData to be reread and its registration replaced. A null vm is accepted: the reads
     * are skipped, and views get false or null values.
     */
    @Override
    public void setVm(RegistrationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that variable 10 changed; the rebind itself is requested
        // separately on the next line.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The bonus binding gets the same owner, so its own LiveData observation follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBonus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot the object was
     * registered under by updateLiveDataRegistration or setContainedBinding. Each handler sets its
     * matching dirty bit and returns true so that a rebind is scheduled; an id outside 0 to 25
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBonus((LayoutRegistrationBonusBinding) object, fieldId);
            case 1 :
                return onChangeVmIsPasswordValid((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShouldAuthenticateBiometric((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmValidationOutput((MutableLiveData<ValidationResult>) object, fieldId);
            case 5 :
                return onChangeVmIsPasswordVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsBiometricFieldVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmGetLoadingState((MutableLiveData<LoadingState>) object, fieldId);
            case 8 :
                return onChangeVmErrorTitle((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeVmEmailOnFocus((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsEmailValid((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeVmPasswordOnFocus((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsEmailErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsPasswordErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeVmIsLastNameErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeVmValidationBackground((LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeVmErrorMessage((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeVmIsBonusTextVisible((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeVmBonusTextModel((MutableLiveData<RegistrationBonusTextModel>) object, fieldId);
            case 19 :
                return onChangeVmIsFirstNameValid((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeVmIsSignUpButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeVmFirstNameOnFocus((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeVmLastNameOnFocus((MutableLiveData<Boolean>) object, fieldId);
            case 23 :
                return onChangeVmIsFirstNameErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onChangeVmIsLastNameValid((MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeVmPasswordVisibilityTint((LiveData<Integer>) object, fieldId);
        }
        // Reached only for an id that no case above handles, so no bit is set.
        return false;
    }
    /**
     * Bit 0x1 is not tested by any block in executeBindings, so a change in the child only leads
     * to executeBindingsOn(layoutBonus) doing work. Only fieldId 0, a change of the whole object,
     * is counted; other property ids are ignored.
     */
    private boolean onChangeLayoutBonus(LayoutRegistrationBonusBinding LayoutBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for every handler below: the object in slot n sets bit 1 << n. Here slot 1 sets
     * 0x2, which the password-background block and the password-check block test.
     */
    private boolean onChangeVmIsPasswordValid(MutableLiveData<Boolean> VmIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldAuthenticateBiometric(MutableLiveData<Boolean> VmShouldAuthenticateBiometric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsErrorVisible(MutableLiveData<Boolean> VmIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, and only the ErrorPasswordLayout styling reads validationOutput.
     */
    private boolean onChangeVmValidationOutput(MutableLiveData<ValidationResult> VmValidationOutput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordVisible(MutableLiveData<Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBiometricFieldVisible(MutableLiveData<Boolean> VmIsBiometricFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which feeds the LoadingView state.
     */
    private boolean onChangeVmGetLoadingState(MutableLiveData<LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(MutableLiveData<String> VmErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailOnFocus(MutableLiveData<Boolean> VmEmailOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmailValid(MutableLiveData<Boolean> VmIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordOnFocus(MutableLiveData<Boolean> VmPasswordOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmailErrorVisible(MutableLiveData<Boolean> VmIsEmailErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordErrorVisible(MutableLiveData<Boolean> VmIsPasswordErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLastNameErrorVisible(MutableLiveData<Boolean> VmIsLastNameErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which drives the background tint of layoutErrorPassword. This one is
     * read-only LiveData, not MutableLiveData.
     */
    private boolean onChangeVmValidationBackground(LiveData<Integer> VmValidationBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(MutableLiveData<String> VmErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBonusTextVisible(MutableLiveData<Boolean> VmIsBonusTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, which drives the item handed to the bonus child binding.
     */
    private boolean onChangeVmBonusTextModel(MutableLiveData<RegistrationBonusTextModel> VmBonusTextModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFirstNameValid(MutableLiveData<Boolean> VmIsFirstNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSignUpButtonEnabled(MutableLiveData<Boolean> VmIsSignUpButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstNameOnFocus(MutableLiveData<Boolean> VmFirstNameOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastNameOnFocus(MutableLiveData<Boolean> VmLastNameOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFirstNameErrorVisible(MutableLiveData<Boolean> VmIsFirstNameErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLastNameValid(MutableLiveData<Boolean> VmIsLastNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000, the highest field bit. Together with 0x4000000 and 0x8000000 it
     * forms the mask 0xe000000.
     */
    private boolean onChangeVmPasswordVisibilityTint(LiveData<Integer> VmPasswordVisibilityTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in four steps: snapshot and clear the dirty bits, read from vm only the
     * LiveData whose bits are set, apply only the setters whose masks overlap the snapshot, then
     * bind the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so every block in this pass sees the same view model even if setVm runs
        // meanwhile.
        RegistrationVM vm = mVm;
        MutableLiveData<Boolean> vmIsPasswordValid = null;
        MutableLiveData<Boolean> vmPasswordOnFocus = null;
        MutableLiveData<Boolean> vmIsPasswordErrorVisible = null;
        boolean vmIsPasswordValidGetValue = false;
        boolean vmPasswordOnFocusGetValue = false;
        boolean vmIsPasswordErrorVisibleGetValue = false;
        MutableLiveData<Boolean> vmShouldAuthenticateBiometric = null;
        boolean vmShouldAuthenticateBiometricGetValue = false;
        MutableLiveData<Boolean> vmIsErrorVisible = null;
        boolean vmIsErrorVisibleGetValue = false;
        MutableLiveData<ValidationResult> vmValidationOutput = null;
        ValidationResult vmValidationOutputGetValue = null;
        MutableLiveData<Boolean> vmIsPasswordVisible = null;
        boolean vmIsPasswordVisibleGetValue = false;
        MutableLiveData<Boolean> vmIsBiometricFieldVisible = null;
        boolean vmIsBiometricFieldVisibleGetValue = false;
        MutableLiveData<LoadingState> vmGetLoadingState = null;
        LoadingState vmGetLoadingStateGetValue = null;
        MutableLiveData<String> vmErrorTitle = null;
        String vmErrorTitleGetValue = null;
        boolean vmErrorTitleNotEmpty = false;
        MutableLiveData<Boolean> vmEmailOnFocus = null;
        MutableLiveData<Boolean> vmIsEmailValid = null;
        MutableLiveData<Boolean> vmIsEmailErrorVisible = null;
        boolean vmEmailOnFocusGetValue = false;
        boolean vmIsEmailValidGetValue = false;
        boolean vmIsEmailErrorVisibleGetValue = false;
        Function1<String, Unit> vmSetEmail = null;
        Function1<String, Unit> vmSetFirstName = null;
        Function1<String, Unit> vmSetLastName = null;
        Function1<String, Unit> vmSetPassword = null;
        MutableLiveData<Boolean> vmIsLastNameErrorVisible = null;
        MutableLiveData<Boolean> vmLastNameOnFocus = null;
        MutableLiveData<Boolean> vmIsLastNameValid = null;
        boolean vmIsLastNameErrorVisibleGetValue = false;
        boolean vmLastNameOnFocusGetValue = false;
        boolean vmIsLastNameValidGetValue = false;
        LiveData<Integer> vmValidationBackground = null;
        Integer vmValidationBackgroundGetValue = null;
        MutableLiveData<String> vmErrorMessage = null;
        String vmErrorMessageGetValue = null;
        boolean vmErrorMessageNotEmpty = false;
        MutableLiveData<Boolean> vmIsBonusTextVisible = null;
        boolean vmIsBonusTextVisibleGetValue = false;
        MutableLiveData<RegistrationBonusTextModel> vmBonusTextModel = null;
        RegistrationBonusTextModel vmBonusTextModelGetValue = null;
        MutableLiveData<Boolean> vmIsFirstNameValid = null;
        MutableLiveData<Boolean> vmFirstNameOnFocus = null;
        MutableLiveData<Boolean> vmIsFirstNameErrorVisible = null;
        boolean vmIsFirstNameValidGetValue = false;
        boolean vmFirstNameOnFocusGetValue = false;
        boolean vmIsFirstNameErrorVisibleGetValue = false;
        MutableLiveData<Boolean> vmIsSignUpButtonEnabled = null;
        boolean vmIsSignUpButtonEnabledGetValue = false;
        LiveData<Integer> vmPasswordVisibilityTint = null;
        Integer vmPasswordVisibilityTintGetValue = null;

        // 0xffffffe covers bits 1 to 27, every bit except the child's bit 0. If only the bonus
        // child changed, no vm value is read.
        if ((dirtyFlags & 0xffffffeL) != 0) {


            // Each read block fetches every LiveData that one setter needs. 0xc002802 is 0x2
            // (isPasswordValid), 0x800 (passwordOnFocus), 0x2000 (isPasswordErrorVisible),
            // 0x4000000 (vm) and 0x8000000 (full). A change to any one of the three rereads all
            // three, so setBackgroundForState gets a complete set.
            if ((dirtyFlags & 0xc002802L) != 0) {

                // With a null vm the LiveData locals stay null. The registrations below then
                // receive null, and safeUnbox turns the missing values into false.
                if (vm != null) {
                    // read vm.isPasswordValid
                    vmIsPasswordValid = vm.isPasswordValid();
                    // read vm.getPasswordOnFocus
                    vmPasswordOnFocus = vm.getPasswordOnFocus();
                    // read vm.isPasswordErrorVisible
                    vmIsPasswordErrorVisible = vm.isPasswordErrorVisible();
                }


                // Registering under the same slot numbers that onFieldChange switches on is what
                // routes later changes to the right dirty bit.
                updateLiveDataRegistration(1, vmIsPasswordValid);
                updateLiveDataRegistration(11, vmPasswordOnFocus);
                updateLiveDataRegistration(13, vmIsPasswordErrorVisible);


                // read vm.isPasswordValid.getValue()
                vmIsPasswordValidGetValue = ViewDataBinding.safeUnbox(vmIsPasswordValid != null ? vmIsPasswordValid.getValue() : null);
                // read vm.getPasswordOnFocus.getValue()
                vmPasswordOnFocusGetValue = ViewDataBinding.safeUnbox(vmPasswordOnFocus != null ? vmPasswordOnFocus.getValue() : null);
                // read vm.isPasswordErrorVisible.getValue()
                vmIsPasswordErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordErrorVisible != null ? vmIsPasswordErrorVisible.getValue() : null);
            }
            // Mask 0xc000004 is slot 2's bit plus the vm and full-rebind bits. The form 0xc000000
            // | (1 << slot) repeats for each single-value block below.
            if ((dirtyFlags & 0xc000004L) != 0) {

                if (vm != null) {
                    // read vm.getShouldAuthenticateBiometric
                    vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                }


                updateLiveDataRegistration(2, vmShouldAuthenticateBiometric);


                // read vm.shouldAuthenticateBiometric.getValue()
                vmShouldAuthenticateBiometricGetValue = ViewDataBinding.safeUnbox(vmShouldAuthenticateBiometric != null ? vmShouldAuthenticateBiometric.getValue() : null);
            }
            if ((dirtyFlags & 0xc000008L) != 0) {

                if (vm != null) {
                    // read vm.isErrorVisible
                    vmIsErrorVisible = vm.isErrorVisible();
                }


                updateLiveDataRegistration(3, vmIsErrorVisible);


                // read vm.isErrorVisible.getValue()
                vmIsErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsErrorVisible != null ? vmIsErrorVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc000010L) != 0) {

                if (vm != null) {
                    // read vm.getValidationOutput
                    vmValidationOutput = vm.getValidationOutput();
                }


                updateLiveDataRegistration(4, vmValidationOutput);


                // validationOutput is not unboxed, so a null value, whether from no vm, no
                // LiveData or no value yet, is passed to setViewStyles as null.
                if (vmValidationOutput != null) {
                    // read vm.validationOutput.getValue()
                    vmValidationOutputGetValue = vmValidationOutput.getValue();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {

                if (vm != null) {
                    // read vm.isPasswordVisible
                    vmIsPasswordVisible = vm.isPasswordVisible();
                }


                updateLiveDataRegistration(5, vmIsPasswordVisible);


                // read vm.isPasswordVisible.getValue()
                vmIsPasswordVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordVisible != null ? vmIsPasswordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc000040L) != 0) {

                if (vm != null) {
                    // read vm.isBiometricFieldVisible
                    vmIsBiometricFieldVisible = vm.isBiometricFieldVisible();
                }


                updateLiveDataRegistration(6, vmIsBiometricFieldVisible);


                // read vm.isBiometricFieldVisible.getValue()
                vmIsBiometricFieldVisibleGetValue = ViewDataBinding.safeUnbox(vmIsBiometricFieldVisible != null ? vmIsBiometricFieldVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc000080L) != 0) {

                if (vm != null) {
                    // read vm.getLoadingState
                    vmGetLoadingState = vm.getLoadingState();
                }


                updateLiveDataRegistration(7, vmGetLoadingState);


                // The LoadingState stays null when there is no vm or no value, and is passed to
                // setState as null.
                if (vmGetLoadingState != null) {
                    // read vm.getLoadingState.getValue()
                    vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                }
            }
            // An empty title makes vmErrorTitleNotEmpty false, which later hides the heading; a
            // non-empty title shows it.
            if ((dirtyFlags & 0xc000100L) != 0) {

                if (vm != null) {
                    // read vm.getErrorTitle
                    vmErrorTitle = vm.getErrorTitle();
                }


                updateLiveDataRegistration(8, vmErrorTitle);


                if (vmErrorTitle != null) {
                    // read vm.errorTitle.getValue()
                    vmErrorTitleGetValue = vmErrorTitle.getValue();
                }


                // a null title counts as not empty
                vmErrorTitleNotEmpty = !(vmErrorTitleGetValue != null ? vmErrorTitleGetValue.isEmpty() : false);
            }
            // 0xc001600 is 0x200 (emailOnFocus), 0x400 (isEmailValid) and 0x1000
            // (isEmailErrorVisible), plus the vm and full bits.
            if ((dirtyFlags & 0xc001600L) != 0) {

                if (vm != null) {
                    // read vm.getEmailOnFocus
                    vmEmailOnFocus = vm.getEmailOnFocus();
                    // read vm.isEmailValid
                    vmIsEmailValid = vm.isEmailValid();
                    // read vm.isEmailErrorVisible
                    vmIsEmailErrorVisible = vm.isEmailErrorVisible();
                }


                updateLiveDataRegistration(9, vmEmailOnFocus);
                updateLiveDataRegistration(10, vmIsEmailValid);
                updateLiveDataRegistration(12, vmIsEmailErrorVisible);


                // read vm.emailOnFocus.getValue()
                vmEmailOnFocusGetValue = ViewDataBinding.safeUnbox(vmEmailOnFocus != null ? vmEmailOnFocus.getValue() : null);
                // read vm.isEmailValid.getValue()
                vmIsEmailValidGetValue = ViewDataBinding.safeUnbox(vmIsEmailValid != null ? vmIsEmailValid.getValue() : null);
                // read vm.isEmailErrorVisible.getValue()
                vmIsEmailErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsEmailErrorVisible != null ? vmIsEmailErrorVisible.getValue() : null);
            }
            // Mask 0xc000000 has no field bit because the setter lambdas are plain properties, not
            // LiveData. They are fetched only for a new vm or a full rebind, and are never
            // registered.
            if ((dirtyFlags & 0xc000000L) != 0) {

                if (vm != null) {
                    // read vm.getSetEmail
                    vmSetEmail = vm.getSetEmail();
                    // read vm.getSetFirstName
                    vmSetFirstName = vm.getSetFirstName();
                    // read vm.getSetLastName
                    vmSetLastName = vm.getSetLastName();
                    // read vm.getSetPassword
                    vmSetPassword = vm.getSetPassword();
                }
            }
            // 0xd404000 is 0x4000 (isLastNameErrorVisible), 0x400000 (lastNameOnFocus) and
            // 0x1000000 (isLastNameValid), plus the vm and full bits.
            if ((dirtyFlags & 0xd404000L) != 0) {

                if (vm != null) {
                    // read vm.isLastNameErrorVisible
                    vmIsLastNameErrorVisible = vm.isLastNameErrorVisible();
                    // read vm.getLastNameOnFocus
                    vmLastNameOnFocus = vm.getLastNameOnFocus();
                    // read vm.isLastNameValid
                    vmIsLastNameValid = vm.isLastNameValid();
                }


                updateLiveDataRegistration(14, vmIsLastNameErrorVisible);
                updateLiveDataRegistration(22, vmLastNameOnFocus);
                updateLiveDataRegistration(24, vmIsLastNameValid);


                // read vm.isLastNameErrorVisible.getValue()
                vmIsLastNameErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsLastNameErrorVisible != null ? vmIsLastNameErrorVisible.getValue() : null);
                // read vm.getLastNameOnFocus.getValue()
                vmLastNameOnFocusGetValue = ViewDataBinding.safeUnbox(vmLastNameOnFocus != null ? vmLastNameOnFocus.getValue() : null);
                // read vm.isLastNameValid.getValue()
                vmIsLastNameValidGetValue = ViewDataBinding.safeUnbox(vmIsLastNameValid != null ? vmIsLastNameValid.getValue() : null);
            }
            // Slot 15 alone, 0x8000, plus the vm and full bits. The Integer is kept boxed and may
            // stay null.
            if ((dirtyFlags & 0xc008000L) != 0) {

                if (vm != null) {
                    // read vm.getValidationBackground
                    vmValidationBackground = vm.getValidationBackground();
                }


                updateLiveDataRegistration(15, vmValidationBackground);


                if (vmValidationBackground != null) {
                    // read vm.validationBackground.getValue()
                    vmValidationBackgroundGetValue = vmValidationBackground.getValue();
                }
            }
            // Slot 16, 0x10000, plus the vm and full bits. The message String feeds both the text
            // and the visibility of txtError.
            if ((dirtyFlags & 0xc010000L) != 0) {

                if (vm != null) {
                    // read vm.getErrorMessage
                    vmErrorMessage = vm.getErrorMessage();
                }


                updateLiveDataRegistration(16, vmErrorMessage);


                if (vmErrorMessage != null) {
                    // read vm.errorMessage.getValue()
                    vmErrorMessageGetValue = vmErrorMessage.getValue();
                }


                // a null message counts as not empty
                vmErrorMessageNotEmpty = !(vmErrorMessageGetValue != null ? vmErrorMessageGetValue.isEmpty() : false);
            }
            // Slot 17, 0x20000, plus the vm and full bits. It controls only the visibility of the
            // bonus layout's root.
            if ((dirtyFlags & 0xc020000L) != 0) {

                if (vm != null) {
                    // read vm.isBonusTextVisible
                    vmIsBonusTextVisible = vm.isBonusTextVisible();
                }


                updateLiveDataRegistration(17, vmIsBonusTextVisible);


                // read vm.isBonusTextVisible.getValue()
                vmIsBonusTextVisibleGetValue = ViewDataBinding.safeUnbox(vmIsBonusTextVisible != null ? vmIsBonusTextVisible.getValue() : null);
            }
            // Slot 18, 0x40000, plus the vm and full bits. The model is passed to the child
            // binding and not read here.
            if ((dirtyFlags & 0xc040000L) != 0) {

                if (vm != null) {
                    // read vm.getBonusTextModel
                    vmBonusTextModel = vm.getBonusTextModel();
                }


                updateLiveDataRegistration(18, vmBonusTextModel);


                if (vmBonusTextModel != null) {
                    // read vm.bonusTextModel.getValue()
                    vmBonusTextModelGetValue = vmBonusTextModel.getValue();
                }
            }
            // 0xca80000 is 0x80000 (isFirstNameValid), 0x200000 (firstNameOnFocus) and 0x800000
            // (isFirstNameErrorVisible), plus the vm and full bits.
            if ((dirtyFlags & 0xca80000L) != 0) {

                if (vm != null) {
                    // read vm.isFirstNameValid
                    vmIsFirstNameValid = vm.isFirstNameValid();
                    // read vm.getFirstNameOnFocus
                    vmFirstNameOnFocus = vm.getFirstNameOnFocus();
                    // read vm.isFirstNameErrorVisible
                    vmIsFirstNameErrorVisible = vm.isFirstNameErrorVisible();
                }


                updateLiveDataRegistration(19, vmIsFirstNameValid);
                updateLiveDataRegistration(21, vmFirstNameOnFocus);
                updateLiveDataRegistration(23, vmIsFirstNameErrorVisible);


                // read vm.isFirstNameValid.getValue()
                vmIsFirstNameValidGetValue = ViewDataBinding.safeUnbox(vmIsFirstNameValid != null ? vmIsFirstNameValid.getValue() : null);
                // read vm.getFirstNameOnFocus.getValue()
                vmFirstNameOnFocusGetValue = ViewDataBinding.safeUnbox(vmFirstNameOnFocus != null ? vmFirstNameOnFocus.getValue() : null);
                // read vm.isFirstNameErrorVisible.getValue()
                vmIsFirstNameErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsFirstNameErrorVisible != null ? vmIsFirstNameErrorVisible.getValue() : null);
            }
            // Slot 20, 0x100000, plus the vm and full bits. It enables or disables btnSignup.
            if ((dirtyFlags & 0xc100000L) != 0) {

                if (vm != null) {
                    // read vm.isSignUpButtonEnabled
                    vmIsSignUpButtonEnabled = vm.isSignUpButtonEnabled();
                }


                updateLiveDataRegistration(20, vmIsSignUpButtonEnabled);


                // read vm.isSignUpButtonEnabled.getValue()
                vmIsSignUpButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmIsSignUpButtonEnabled != null ? vmIsSignUpButtonEnabled.getValue() : null);
            }
            // 0xe000000 is 0x2000000 (slot 25), 0x4000000 and 0x8000000.
            if ((dirtyFlags & 0xe000000L) != 0) {

                if (vm != null) {
                    // read vm.getPasswordVisibilityTint
                    vmPasswordVisibilityTint = vm.getPasswordVisibilityTint();
                }


                updateLiveDataRegistration(25, vmPasswordVisibilityTint);


                if (vmPasswordVisibilityTint != null) {
                    // read vm.passwordVisibilityTint.getValue()
                    vmPasswordVisibilityTintGetValue = vmPasswordVisibilityTint.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000000L) != 0) {
                // api target 1

                this.btnApple.setOnClickListener(mCallback120);
                // Click and checked-change listeners are attached only for the full-rebind bit.
                // They are fixed fields that look up mVm when an event fires, so a new vm needs no
                // re-attachment.
                this.btnFacebook.setOnClickListener(mCallback119);
                this.btnSignup.setOnClickListener(mCallback118);
                // Installs only the inverse listener, with no separate OnCheckedChangeListener;
                // this is how checkbox taps reach vm.shouldAuthenticateBiometric.
                CompoundButtonBindingAdapter.setListeners(this.checkboxBiometric, (CompoundButton.OnCheckedChangeListener)null, checkboxBiometricandroidCheckedAttrChanged);
                this.imgPasswordVisibility.setOnClickListener(mCallback117);
                this.txtSignUp2.setOnClickListener(mCallback121);
        }
        // Setter masks mirror the read masks, so each view is updated only when one of its inputs
        // changed, a new vm was set, or a full rebind runs.
        if ((dirtyFlags & 0xc100000L) != 0) {

                // api target 1

                this.btnSignup.setEnabled(vmIsSignUpButtonEnabledGetValue);
        }
        // The checkbox reflects shouldAuthenticateBiometric, which is false when there is no vm or
        // no value.
        if ((dirtyFlags & 0xc000004L) != 0) {

                // api target 1

                CompoundButtonBindingAdapter.setChecked(this.checkboxBiometric, vmShouldAuthenticateBiometricGetValue);
        }
        // Visibility of the biometric checkbox follows isBiometricFieldVisible through the shared
        // setVisibility helper.
        if ((dirtyFlags & 0xc000040L) != 0) {

                // api target 1

                BindingUtilsKt.setVisibility(this.checkboxBiometric, vmIsBiometricFieldVisibleGetValue);
        }
        // Each EditText forwards its text to the matching vm setter lambda. With no vm, the
        // lambdas passed are null.
        if ((dirtyFlags & 0xc000000L) != 0) {

                // api target 1

                EditTextBindingsKt.addTextChangeListener(this.edtEmail, vmSetEmail);
                EditTextBindingsKt.addTextChangeListener(this.edtFirstName, vmSetFirstName);
                EditTextBindingsKt.addTextChangeListener(this.edtLastName, vmSetLastName);
                EditTextBindingsKt.addTextChangeListener(this.edtPassword, vmSetPassword);
        }
        // The email field's background is chosen by setBackgroundForState from four drawables (ok,
        // error, normal and focus), given the valid, focused and error-visible flags read in the
        // email block.
        if ((dirtyFlags & 0xc001600L) != 0) {

                // api target 1

                air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtEmail, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsEmailValidGetValue, vmEmailOnFocusGetValue, vmIsEmailErrorVisibleGetValue);
        }
        // Same four drawables for first name, fed by the three first-name flags read under mask
        // 0xca80000.
        if ((dirtyFlags & 0xca80000L) != 0) {

                // api target 1

                air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtFirstName, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsFirstNameValidGetValue, vmFirstNameOnFocusGetValue, vmIsFirstNameErrorVisibleGetValue);
        }
        // Same four drawables for last name, fed by the three last-name flags read under mask
        // 0xd404000.
        if ((dirtyFlags & 0xd404000L) != 0) {

                // api target 1

                air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtLastName, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsLastNameValidGetValue, vmLastNameOnFocusGetValue, vmIsLastNameErrorVisibleGetValue);
        }
        // Same four drawables for password, fed by the three password flags read under mask
        // 0xc002802.
        if ((dirtyFlags & 0xc002802L) != 0) {

                // api target 1

                air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtPassword, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsPasswordValidGetValue, vmPasswordOnFocusGetValue, vmIsPasswordErrorVisibleGetValue);
        }
        // Only isPasswordValid (bit 0x2) drives the check mark. Its value was read in the wider
        // password block, whose mask 0xc002802 contains 0x2, so it is always fresh here.
        if ((dirtyFlags & 0xc000002L) != 0) {

                // api target 1

                BindingUtilsKt.setVisibility(this.imgPasswordCheck, vmIsPasswordValidGetValue);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {

                // setImageTintList exists from API 21 on; on older builds the tint is not applied.
                if (getBuildSdkInt() >= 21) {

                        // api target 21

                        this.imgPasswordVisibility.setImageTintList(Converters.convertColorToColorStateList(vmPasswordVisibilityTintGetValue));
                }
        }
        // The same isPasswordVisible value sets both the eye icon and, through
        // setPasswordVisibility, how the password field shows its text.
        if ((dirtyFlags & 0xc000020L) != 0) {

                // api target 1

                air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setPasswordVisibilityIcon(this.imgPasswordVisibility, vmIsPasswordVisibleGetValue);
                EditTextBindingsKt.setPasswordVisibility(this.imgPasswordVisibility, this.edtPassword, vmIsPasswordVisibleGetValue);
        }
        // The whole included bonus layout is shown or hidden through its root view.
        if ((dirtyFlags & 0xc020000L) != 0) {

                // api target 1

                BindingUtilsKt.setVisibility(this.layoutBonus.getRoot(), vmIsBonusTextVisibleGetValue);
        }
        // The new model is applied to the child's views when executeBindingsOn runs the child at
        // the end of this pass.
        if ((dirtyFlags & 0xc040000L) != 0) {

                // api target 1

                this.layoutBonus.setItem(vmBonusTextModelGetValue);
        }
        // The error container is sized through setHeightRes rather than shown or hidden, driven by
        // isErrorVisible.
        if ((dirtyFlags & 0xc000008L) != 0) {

                // api target 1

                air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setHeightRes(this.layoutError, vmIsErrorVisibleGetValue);
        }
        // Mask 0xc001000 uses only isEmailErrorVisible (0x1000) of the email group for the email
        // error row.
        if ((dirtyFlags & 0xc001000L) != 0) {

                // api target 1

                BindingUtilsKt.setVisibility(this.layoutErrorEmail, vmIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

                // setBackgroundTintList exists from API 21 on; on older builds the tint is not
                // applied.
                if (getBuildSdkInt() >= 21) {

                        // api target 21

                        this.layoutErrorPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmValidationBackgroundGetValue));
                }
        }
        // The error layout and the password field are both handed to setViewStyles together with
        // the current ValidationResult.
        if ((dirtyFlags & 0xc000010L) != 0) {

                // api target 1

                ErrorPasswordLayoutKt.setViewStyles(this.layoutErrorPassword, this.edtPassword, vmValidationOutputGetValue);
        }
        // Mask 0xc080000 uses only isFirstNameValid (0x80000) of the first-name group to drive
        // this icon.
        if ((dirtyFlags & 0xc080000L) != 0) {

                // api target 1

                BindingUtilsKt.setVisibility(this.mboundView3, vmIsFirstNameValidGetValue);
        }
        // 0xd000000 is isLastNameValid (0x1000000) plus the vm and full bits.
        if ((dirtyFlags & 0xd000000L) != 0) {

                // api target 1

                BindingUtilsKt.setVisibility(this.mboundView5, vmIsLastNameValidGetValue);
        }
        // Mask 0xc000400 uses only isEmailValid (0x400).
        if ((dirtyFlags & 0xc000400L) != 0) {

                // api target 1

                BindingUtilsKt.setVisibility(this.mboundView8, vmIsEmailValidGetValue);
        }
        // Text and visibility change together. A null message leaves vmErrorMessageNotEmpty true,
        // so txtError stays visible with null text.
        if ((dirtyFlags & 0xc010000L) != 0) {

                // api target 1

                TextViewBindingAdapter.setText(this.txtError, vmErrorMessageGetValue);
                BindingUtilsKt.setVisibility(this.txtError, vmErrorMessageNotEmpty);
        }
        // Same rule as the message: a null title keeps the heading visible.
        if ((dirtyFlags & 0xc000100L) != 0) {

                // api target 1

                TextViewBindingAdapter.setText(this.txtErrorHeading, vmErrorTitleGetValue);
                BindingUtilsKt.setVisibility(this.txtErrorHeading, vmErrorTitleNotEmpty);
        }
        // The second argument of setState is an explicit null Integer.
        if ((dirtyFlags & 0xc000080L) != 0) {

                // api target 1

                LoadingViewBindingsKt.setState(this.viewLoading, vmGetLoadingStateGetValue, (Integer) null);
        }
        // Runs the bonus binding's pending work after this binding's own, including any item set
        // above. It also runs when only bit 0x1 was dirty and nothing else here changed.
        executeBindingsOn(layoutBonus);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        RegistrationVM vm = mVm;

        // sourceId is the id given to OnClickListener in the constructor. 1 is the password eye, 2
        // the sign-up button, 3 btnFacebook, 4 btnApple and 5 txtSignUp2. Each case uses the vm
        // captured above and does nothing when no vm is set; any other id has no effect.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.setPasswordVisibility();
                }
                break;
            }
            // Source id 2 comes from btnSignup. Whether a click arrives at all also depends on
            // setEnabled from isSignUpButtonEnabled.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onSignUpBtnClicked();
                }
                break;
            }
            // Source id 3, attached to btnFacebook.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onFacebookRegistrationClicked();
                }
                break;
            }
            // Source id 4, attached to btnApple.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onAppleRegistrationClicked();
                }
                break;
            }
            // Source id 5, attached to txtSignUp2, leads to the vm's onLoginClicked.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onLoginClicked();
                }
                break;
            }
        }
    }
}
