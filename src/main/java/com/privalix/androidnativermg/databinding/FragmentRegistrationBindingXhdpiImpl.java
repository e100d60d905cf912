/*
 * Binds a registration screen's views to a RegistrationVM. Each LiveData the view model exposes is
 * observed under its own local field id, and a change sets one bit in a shared dirty mask.
 * executeBindings later reads only the groups of LiveData whose bits are set and pushes their
 * values into the views. Setting a new view model or invalidating everything sets two high bits
 * that every group mask includes, so all values are re-read and all observers re-registered. Five
 * numbered click listeners report to one dispatcher that calls the view model, and the biometric
 * checkbox writes its state back through an inverse listener. The included bonus layout binding is
 * kept in step through invalidation, lifecycle-owner forwarding and a final execution step in each
 * pass.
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
 * Implements OnClickListener.Listener so that the five OnClickListener instances built in the
 * constructor all report to _internalCallbackOnClick, each with its own source id.
 */
public class FragmentRegistrationBindingXhdpiImpl extends FragmentRegistrationBinding implements OnClickListener.Listener {

    /**
     * Include table consulted by mapBindings; it describes the one included layout, where it sits
     * in the tree and which binding slot receives its binding object.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 22 to 32, so mapBindings can
     * still place them in the array and the superclass receives them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 33 must equal the array length passed to mapBindings: slots 0 to 20 hold tagged
        // bound views, slot 21 the include, and slots 22 to 32 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include lives inside the view at slot 1 (the LoadingView), and its binding is stored
        // in slot 21, which the constructor casts to LayoutRegistrationBonusBinding.
        sIncludes.setIncludes(1
            , new String[] {"layout_registration_bonus"}
            , new int[] {21}
            , new int[] {R.layout.layout_registration_bonus});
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
     * These image views, at slots 3, 5 and 8, have no superclass field. executeBindings shows or
     * hides them from first-name, last-name and email validity respectively.
     */
    private final AppCompatImageView mboundView3;
    private final AppCompatImageView mboundView5;
    private final AppCompatImageView mboundView8;
    /**
     * Click listeners carrying source ids 1 to 5. The constructor creates them once, and
     * executeBindings attaches them only when the full-invalidate bit is set.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    // one bit per observed field, plus the vm variable and the full-invalidate bit
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener checkboxBiometricandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes on the view side. With no view model, or
        // a null LiveData, the new state is dropped and not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.shouldAuthenticateBiometric: write the checkbox state back to the view model
            boolean isChecked = checkboxBiometric.isChecked();
            // mVm is copied to a local once, so a concurrent setVm cannot change it between the
            // null check and the write.
            RegistrationVM vm = mVm;
            boolean vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<Boolean> vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                if (vmShouldAuthenticateBiometric != null) {
                    // This write marks bit 0x4 through onFieldChange, which re-applies the same
                    // value to the checkbox on the next pass.
                    // CompoundButtonBindingAdapter.setChecked only touches the view when the state
                    // differs, so the round trip does not loop.
                    vmShouldAuthenticateBiometric.setValue(isChecked);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 33-slot array
     * from view tags, the include table and the id table; the private constructor then unpacks
     * that array.
     */
    public FragmentRegistrationBindingXhdpiImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingXhdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 passed up is the count of local observable field ids, matching cases 0 to 25 of
        // onFieldChange. Each cast assumes the layout puts that view type at exactly that slot; a
        // mismatch throws ClassCastException here.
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
        // Clears the tag of each bound view once its slot has been resolved. The id-only views at
        // slots 22 to 32 are passed to the superclass but not cleared.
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
        // Registers the included binding as a child of this one, so that its rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutBonus);
        this.layoutError.setTag(null);
        this.layoutErrorEmail.setTag(null);
        this.layoutErrorPassword.setTag(null);
        // Slot 0 is the root ScrollView. It has no superclass field, so it is kept here only to
        // clear its tag.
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
        // Stores this binding on the root view so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Each listener's id selects a case in _internalCallbackOnClick. Id 1 leads to
        // setPasswordVisibility, id 2 to onSignUpBtnClicked, id 5 to onLoginClicked, and ids 3 and
        // 4 to the other two registration handlers.
        mCallback44 = new OnClickListener(this, 2);
        mCallback47 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 4);
        // The initial full invalidate replaces the -1 that the field initializer put in
        // mDirtyFlags. On the first pass it both attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x8000000 instead of ORing it in. Other pending
                // bits are lost, but every group mask in executeBindings includes 0x8000000, so
                // nothing is skipped.
                mDirtyFlags = 0x8000000L;
        }
        // The included layout keeps its own dirty flags and must be invalidated separately. Its
        // pending work then runs through executeBindingsOn at the end of this binding's pass.
        layoutBonus.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding's mask is non-zero or the included binding has work. The
     * lock keeps the read of mDirtyFlags consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child binding guards its own flags.
        if (layoutBonus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 10, which setVm handles, and returns false for any other id so the
     * caller knows this layout has no such variable. A value of another type under id 10 fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((RegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(RegistrationVM Vm) {
        // mVm is read without the lock by executeBindings, the click dispatcher and the inverse
        // listener, and each copies it into a local before use.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000000 appears in every group mask, so the next pass re-reads every LiveData
            // from the new view model and re-points each observer registration. Passing null
            // unregisters all of them and pushes false or null into every bound view.
            mDirtyFlags |= 0x4000000L;
        }
        // Notifies observers of this binding that variable 10 changed. It then schedules
        // executeBindings instead of running it now, so several setter calls in a row are handled
        // in one pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * LiveData registrations only deliver updates once a lifecycle owner is set. The owner is
     * therefore forwarded to the included binding too, or its own LiveData would not be observed.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBonus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the id given to
     * updateLiveDataRegistration, and each case turns it into dirty bit 1 << localFieldId. For
     * example, id 16 (error message) sets 0x10000, which selects the group masked 0xc010000.
     * Returning true tells the base class that a rebind is needed.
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
        // Ids outside 0 to 25 are not observed by this binding and cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, counts. Bit 0x1 is left out of the 0xffffffe check
     * in executeBindings, so it triggers a pass that reads no view-model values and only reaches
     * executeBindingsOn(layoutBonus).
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
     * Bit 0x2 falls in two masks: the password background group (0xc002802) and the password check
     * icon (0xc000002). A validity change updates both.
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
    /**
     * Bit 0x8 drives only the height of layoutError.
     */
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
     * Bit 0x10 re-runs setViewStyles on the password error layout with the new ValidationResult.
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
     * Bit 0x80 re-pushes the loading state into viewLoading.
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
    /**
     * Focus bit 0x200 re-runs only the email background. The email check icon (0xc000400) and the
     * email error row (0xc001000) do not include it.
     */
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
     * Bit 0x8000 updates the background tint of layoutErrorPassword, and only on API 21 and above.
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
     * Bit 0x40000 re-sets the bonus item but not its visibility, which has its own bit 0x20000.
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
     * Bit 0x2000000 sits directly below the vm and full bits, which is why its mask reads
     * 0xe000000 rather than the 0xc0xxxxx form used by the other groups.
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
     * Runs after requestRebind. It snapshots the dirty mask, reads every LiveData group whose mask
     * overlaps the snapshot, and only then writes the views whose masks overlap it. Reading first
     * means each value is fetched once even when several views use it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false or null. A skipped group leaves its locals untouched, but each
        // view block's mask is a subset of the mask of the group that fills its values, so no
        // stale default is ever written.
        RegistrationVM vm = mVm;
        boolean vmShouldAuthenticateBiometricGetValue = false;
        boolean vmIsBiometricFieldVisibleGetValue = false;
        Integer vmValidationBackgroundGetValue = null;
        RegistrationBonusTextModel vmBonusTextModelGetValue = null;
        boolean vmFirstNameOnFocusGetValue = false;
        boolean vmIsFirstNameErrorVisibleGetValue = false;
        boolean vmIsPasswordErrorVisibleGetValue = false;
        Function1<String, Unit> vmSetEmail = null;
        boolean vmErrorTitleNotEmpty = false;
        boolean vmIsEmailErrorVisibleGetValue = false;
        boolean vmIsLastNameErrorVisibleGetValue = false;
        boolean vmIsLastNameValidGetValue = false;
        boolean vmErrorMessageNotEmpty = false;
        boolean vmIsSignUpButtonEnabledGetValue = false;
        boolean vmIsErrorVisibleGetValue = false;
        String vmErrorMessageGetValue = null;
        boolean vmIsPasswordValidGetValue = false;
        Function1<String, Unit> vmSetPassword = null;
        boolean vmIsEmailValidGetValue = false;
        boolean vmEmailOnFocusGetValue = false;
        boolean vmPasswordOnFocusGetValue = false;
        boolean vmLastNameOnFocusGetValue = false;
        ValidationResult vmValidationOutputGetValue = null;
        LoadingState vmGetLoadingStateGetValue = null;
        String vmErrorTitleGetValue = null;
        Function1<String, Unit> vmSetFirstName = null;
        boolean vmIsFirstNameValidGetValue = false;
        Function1<String, Unit> vmSetLastName = null;
        boolean vmIsBonusTextVisibleGetValue = false;
        Integer vmPasswordVisibilityTintGetValue = null;
        boolean vmIsPasswordVisibleGetValue = false;

        // 0xffffffe is every bit except 0x1, so a change reported only by the included layout
        // skips all view-model reads.
        if ((dirtyFlags & 0xffffffeL) != 0) {


            // Password group: bits 0x2, 0x800 and 0x2000 plus the vm and full bits. All three
            // LiveData are read together because the background adapter needs all three; a focus
            // change sets only 0x800, yet the valid and error flags are re-read as well.
            if ((dirtyFlags & 0xc002802L) != 0) {
                        MutableLiveData<Boolean> vmIsPasswordValid = null;
                        MutableLiveData<Boolean> vmPasswordOnFocus = null;
                        MutableLiveData<Boolean> vmIsPasswordErrorVisible = null;

                        // A null vm leaves all three references null. That unregisters their
                        // observer slots below, and their values unbox to false.
                        if (vm != null) {
                            // read vm.isPasswordValid()
                            vmIsPasswordValid = vm.isPasswordValid();
                            // read vm.getPasswordOnFocus()
                            vmPasswordOnFocus = vm.getPasswordOnFocus();
                            // read vm.isPasswordErrorVisible()
                            vmIsPasswordErrorVisible = vm.isPasswordErrorVisible();
                        }
                        // Points local slots 1, 11 and 13 at the current LiveData objects,
                        // replacing observers held on a previous view model's LiveData. These ids
                        // must match the onFieldChange cases.
                        updateLiveDataRegistration(1, vmIsPasswordValid);
                        updateLiveDataRegistration(11, vmPasswordOnFocus);
                        updateLiveDataRegistration(13, vmIsPasswordErrorVisible);

                        // safeUnbox turns a null Boolean, from either a null LiveData or one with
                        // no value yet, into false.
                        vmIsPasswordValidGetValue = ViewDataBinding.safeUnbox(vmIsPasswordValid != null ? vmIsPasswordValid.getValue() : null);
                        vmPasswordOnFocusGetValue = ViewDataBinding.safeUnbox(vmPasswordOnFocus != null ? vmPasswordOnFocus.getValue() : null);
                        vmIsPasswordErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordErrorVisible != null ? vmIsPasswordErrorVisible.getValue() : null);
            }

            if ((dirtyFlags & 0xc000004L) != 0) {
                        MutableLiveData<Boolean> vmShouldAuthenticateBiometric = null;

                        if (vm != null) {
                            // read vm.getShouldAuthenticateBiometric()
                            vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                        }
                        updateLiveDataRegistration(2, vmShouldAuthenticateBiometric);

                        vmShouldAuthenticateBiometricGetValue = ViewDataBinding.safeUnbox(vmShouldAuthenticateBiometric != null ? vmShouldAuthenticateBiometric.getValue() : null);
            }

            if ((dirtyFlags & 0xc000008L) != 0) {
                        MutableLiveData<Boolean> vmIsErrorVisible = null;

                        if (vm != null) {
                            // read vm.isErrorVisible()
                            vmIsErrorVisible = vm.isErrorVisible();
                        }
                        updateLiveDataRegistration(3, vmIsErrorVisible);

                        vmIsErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsErrorVisible != null ? vmIsErrorVisible.getValue() : null);
            }

            // ValidationResult and the other object-valued LiveData are not unboxed. A missing
            // value stays null and is handed to its adapter as is.
            if ((dirtyFlags & 0xc000010L) != 0) {
                        MutableLiveData<ValidationResult> vmValidationOutput = null;

                        if (vm != null) {
                            // read vm.getValidationOutput()
                            vmValidationOutput = vm.getValidationOutput();
                        }
                        updateLiveDataRegistration(4, vmValidationOutput);

                        if (vmValidationOutput != null) {
                            vmValidationOutputGetValue = vmValidationOutput.getValue();
                        }
            }

            if ((dirtyFlags & 0xc000020L) != 0) {
                        MutableLiveData<Boolean> vmIsPasswordVisible = null;

                        if (vm != null) {
                            // read vm.isPasswordVisible()
                            vmIsPasswordVisible = vm.isPasswordVisible();
                        }
                        updateLiveDataRegistration(5, vmIsPasswordVisible);

                        vmIsPasswordVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordVisible != null ? vmIsPasswordVisible.getValue() : null);
            }

            if ((dirtyFlags & 0xc000040L) != 0) {
                        MutableLiveData<Boolean> vmIsBiometricFieldVisible = null;

                        if (vm != null) {
                            // read vm.isBiometricFieldVisible()
                            vmIsBiometricFieldVisible = vm.isBiometricFieldVisible();
                        }
                        updateLiveDataRegistration(6, vmIsBiometricFieldVisible);

                        vmIsBiometricFieldVisibleGetValue = ViewDataBinding.safeUnbox(vmIsBiometricFieldVisible != null ? vmIsBiometricFieldVisible.getValue() : null);
            }

            if ((dirtyFlags & 0xc000080L) != 0) {
                        MutableLiveData<LoadingState> vmGetLoadingState = null;

                        if (vm != null) {
                            // read vm.getLoadingState()
                            vmGetLoadingState = vm.getLoadingState();
                        }
                        updateLiveDataRegistration(7, vmGetLoadingState);

                        if (vmGetLoadingState != null) {
                            vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                        }
            }

            // For example, a title of "" gives isEmpty true, so NotEmpty is false and the heading
            // is hidden; any non-empty title shows it.
            if ((dirtyFlags & 0xc000100L) != 0) {
                        MutableLiveData<String> vmErrorTitle = null;

                        if (vm != null) {
                            // read vm.getErrorTitle()
                            vmErrorTitle = vm.getErrorTitle();
                        }
                        updateLiveDataRegistration(8, vmErrorTitle);

                        if (vmErrorTitle != null) {
                            vmErrorTitleGetValue = vmErrorTitle.getValue();
                        }

                        // read !vm.getErrorTitle().getValue().isEmpty(), a null value counts as not empty
                        vmErrorTitleNotEmpty = !(vmErrorTitleGetValue != null ? vmErrorTitleGetValue.isEmpty() : false);
            }

            if ((dirtyFlags & 0xc001600L) != 0) {
                        MutableLiveData<Boolean> vmEmailOnFocus = null;
                        MutableLiveData<Boolean> vmIsEmailValid = null;
                        MutableLiveData<Boolean> vmIsEmailErrorVisible = null;

                        if (vm != null) {
                            // read vm.getEmailOnFocus()
                            vmEmailOnFocus = vm.getEmailOnFocus();
                            // read vm.isEmailValid()
                            vmIsEmailValid = vm.isEmailValid();
                            // read vm.isEmailErrorVisible()
                            vmIsEmailErrorVisible = vm.isEmailErrorVisible();
                        }
                        updateLiveDataRegistration(9, vmEmailOnFocus);
                        updateLiveDataRegistration(10, vmIsEmailValid);
                        updateLiveDataRegistration(12, vmIsEmailErrorVisible);

                        vmEmailOnFocusGetValue = ViewDataBinding.safeUnbox(vmEmailOnFocus != null ? vmEmailOnFocus.getValue() : null);
                        vmIsEmailValidGetValue = ViewDataBinding.safeUnbox(vmIsEmailValid != null ? vmIsEmailValid.getValue() : null);
                        vmIsEmailErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsEmailErrorVisible != null ? vmIsEmailErrorVisible.getValue() : null);
            }

            // The four text setter functions come from plain getters, not LiveData. They are
            // fetched only when the vm or full bit is set, and no observer is registered for them.
            if ((dirtyFlags & 0xc000000L) != 0 && vm != null) {
                        vmSetEmail = vm.getSetEmail();
                        vmSetFirstName = vm.getSetFirstName();
                        vmSetLastName = vm.getSetLastName();
                        vmSetPassword = vm.getSetPassword();
            }

            // Last-name group: bits 0x4000, 0x400000 and 0x1000000 plus the vm and full bits. As
            // with the password group, any one of them re-reads all three flags.
            if ((dirtyFlags & 0xd404000L) != 0) {
                        MutableLiveData<Boolean> vmIsLastNameErrorVisible = null;
                        MutableLiveData<Boolean> vmLastNameOnFocus = null;
                        MutableLiveData<Boolean> vmIsLastNameValid = null;

                        if (vm != null) {
                            // read vm.isLastNameErrorVisible()
                            vmIsLastNameErrorVisible = vm.isLastNameErrorVisible();
                            // read vm.getLastNameOnFocus()
                            vmLastNameOnFocus = vm.getLastNameOnFocus();
                            // read vm.isLastNameValid()
                            vmIsLastNameValid = vm.isLastNameValid();
                        }
                        updateLiveDataRegistration(14, vmIsLastNameErrorVisible);
                        updateLiveDataRegistration(22, vmLastNameOnFocus);
                        updateLiveDataRegistration(24, vmIsLastNameValid);

                        vmIsLastNameErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsLastNameErrorVisible != null ? vmIsLastNameErrorVisible.getValue() : null);
                        vmLastNameOnFocusGetValue = ViewDataBinding.safeUnbox(vmLastNameOnFocus != null ? vmLastNameOnFocus.getValue() : null);
                        vmIsLastNameValidGetValue = ViewDataBinding.safeUnbox(vmIsLastNameValid != null ? vmIsLastNameValid.getValue() : null);
            }

            if ((dirtyFlags & 0xc008000L) != 0) {
                        LiveData<Integer> vmValidationBackground = null;

                        if (vm != null) {
                            // read vm.getValidationBackground()
                            vmValidationBackground = vm.getValidationBackground();
                        }
                        updateLiveDataRegistration(15, vmValidationBackground);

                        if (vmValidationBackground != null) {
                            vmValidationBackgroundGetValue = vmValidationBackground.getValue();
                        }
            }

            if ((dirtyFlags & 0xc010000L) != 0) {
                        MutableLiveData<String> vmErrorMessage = null;

                        if (vm != null) {
                            // read vm.getErrorMessage()
                            vmErrorMessage = vm.getErrorMessage();
                        }
                        updateLiveDataRegistration(16, vmErrorMessage);

                        if (vmErrorMessage != null) {
                            vmErrorMessageGetValue = vmErrorMessage.getValue();
                        }

                        // read !vm.getErrorMessage().getValue().isEmpty(), a null value counts as not empty
                        vmErrorMessageNotEmpty = !(vmErrorMessageGetValue != null ? vmErrorMessageGetValue.isEmpty() : false);
            }

            if ((dirtyFlags & 0xc020000L) != 0) {
                        MutableLiveData<Boolean> vmIsBonusTextVisible = null;

                        if (vm != null) {
                            // read vm.isBonusTextVisible()
                            vmIsBonusTextVisible = vm.isBonusTextVisible();
                        }
                        updateLiveDataRegistration(17, vmIsBonusTextVisible);

                        vmIsBonusTextVisibleGetValue = ViewDataBinding.safeUnbox(vmIsBonusTextVisible != null ? vmIsBonusTextVisible.getValue() : null);
            }

            if ((dirtyFlags & 0xc040000L) != 0) {
                        MutableLiveData<RegistrationBonusTextModel> vmBonusTextModel = null;

                        if (vm != null) {
                            // read vm.getBonusTextModel()
                            vmBonusTextModel = vm.getBonusTextModel();
                        }
                        updateLiveDataRegistration(18, vmBonusTextModel);

                        if (vmBonusTextModel != null) {
                            vmBonusTextModelGetValue = vmBonusTextModel.getValue();
                        }
            }

            // First-name group: bits 0x80000, 0x200000 and 0x800000 plus the vm and full bits.
            if ((dirtyFlags & 0xca80000L) != 0) {
                        MutableLiveData<Boolean> vmIsFirstNameValid = null;
                        MutableLiveData<Boolean> vmFirstNameOnFocus = null;
                        MutableLiveData<Boolean> vmIsFirstNameErrorVisible = null;

                        if (vm != null) {
                            // read vm.isFirstNameValid()
                            vmIsFirstNameValid = vm.isFirstNameValid();
                            // read vm.getFirstNameOnFocus()
                            vmFirstNameOnFocus = vm.getFirstNameOnFocus();
                            // read vm.isFirstNameErrorVisible()
                            vmIsFirstNameErrorVisible = vm.isFirstNameErrorVisible();
                        }
                        updateLiveDataRegistration(19, vmIsFirstNameValid);
                        updateLiveDataRegistration(21, vmFirstNameOnFocus);
                        updateLiveDataRegistration(23, vmIsFirstNameErrorVisible);

                        vmIsFirstNameValidGetValue = ViewDataBinding.safeUnbox(vmIsFirstNameValid != null ? vmIsFirstNameValid.getValue() : null);
                        vmFirstNameOnFocusGetValue = ViewDataBinding.safeUnbox(vmFirstNameOnFocus != null ? vmFirstNameOnFocus.getValue() : null);
                        vmIsFirstNameErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsFirstNameErrorVisible != null ? vmIsFirstNameErrorVisible.getValue() : null);
            }

            if ((dirtyFlags & 0xc100000L) != 0) {
                        MutableLiveData<Boolean> vmIsSignUpButtonEnabled = null;

                        if (vm != null) {
                            // read vm.isSignUpButtonEnabled()
                            vmIsSignUpButtonEnabled = vm.isSignUpButtonEnabled();
                        }
                        updateLiveDataRegistration(20, vmIsSignUpButtonEnabled);

                        vmIsSignUpButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmIsSignUpButtonEnabled != null ? vmIsSignUpButtonEnabled.getValue() : null);
            }

            // An unset tint stays a null Integer and is passed on to the tint block below.
            if ((dirtyFlags & 0xe000000L) != 0) {
                        LiveData<Integer> vmPasswordVisibilityTint = null;

                        if (vm != null) {
                            // read vm.getPasswordVisibilityTint()
                            vmPasswordVisibilityTint = vm.getPasswordVisibilityTint();
                        }
                        updateLiveDataRegistration(25, vmPasswordVisibilityTint);

                        if (vmPasswordVisibilityTint != null) {
                            vmPasswordVisibilityTintGetValue = vmPasswordVisibilityTint.getValue();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000000L) != 0) {
            // Attached only when the full bit 0x8000000 is set, as invalidateAll does. Swapping
            // the view model needs no re-attach, because the callbacks read mVm at click time.
            this.btnApple.setOnClickListener(mCallback46);
            this.btnFacebook.setOnClickListener(mCallback45);
            this.btnSignup.setOnClickListener(mCallback44);
            // Installs the inverse listener with no separate user listener, so checkbox toggles
            // reach checkboxBiometricandroidCheckedAttrChanged and through it the view model.
            CompoundButtonBindingAdapter.setListeners(this.checkboxBiometric, (CompoundButton.OnCheckedChangeListener)null, checkboxBiometricandroidCheckedAttrChanged);
            this.imgPasswordVisibility.setOnClickListener(mCallback43);
            this.txtSignUp2.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            // A null or unset LiveData unboxes to false, which leaves the sign-up button disabled.
            this.btnSignup.setEnabled(vmIsSignUpButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxBiometric, vmShouldAuthenticateBiometricGetValue);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            BindingUtilsKt.setVisibility(this.checkboxBiometric, vmIsBiometricFieldVisibleGetValue);
        }
        // Hands each EditText the current view model's setter function; with a null vm, each
        // receives null.
        if ((dirtyFlags & 0xc000000L) != 0) {
            EditTextBindingsKt.addTextChangeListener(this.edtEmail, vmSetEmail);
            EditTextBindingsKt.addTextChangeListener(this.edtFirstName, vmSetFirstName);
            EditTextBindingsKt.addTextChangeListener(this.edtLastName, vmSetLastName);
            EditTextBindingsKt.addTextChangeListener(this.edtPassword, vmSetPassword);
        }
        if ((dirtyFlags & 0xc001600L) != 0) {
            // Each background call passes the same four drawables plus the valid, focused and
            // error flags for its field. Which drawable applies is decided inside
            // setBackgroundForState.
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtEmail, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsEmailValidGetValue, vmEmailOnFocusGetValue, vmIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xca80000L) != 0) {
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtFirstName, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsFirstNameValidGetValue, vmFirstNameOnFocusGetValue, vmIsFirstNameErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xd404000L) != 0) {
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtLastName, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsLastNameValidGetValue, vmLastNameOnFocusGetValue, vmIsLastNameErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc002802L) != 0) {
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtPassword, R.drawable.bg_edt_login_ok, R.drawable.bg_edt_login_error, R.drawable.bg_edt_login, R.drawable.bg_edt_login_focus, vmIsPasswordValidGetValue, vmPasswordOnFocusGetValue, vmIsPasswordErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            // The password check icon follows validity alone, so a focus change (0x800) re-runs
            // the password background but not this block.
            BindingUtilsKt.setVisibility(this.imgPasswordCheck, vmIsPasswordValidGetValue);
        }
        // setImageTintList exists only from API 21, so on older builds the tint step is skipped.
        if ((dirtyFlags & 0xe000000L) != 0 && getBuildSdkInt() >= 21) {
            this.imgPasswordVisibility.setImageTintList(Converters.convertColorToColorStateList(vmPasswordVisibilityTintGetValue));
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            // One flag drives both the icon choice and the EditText's password visibility, which
            // keeps the two in step.
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setPasswordVisibilityIcon(this.imgPasswordVisibility, vmIsPasswordVisibleGetValue);
            EditTextBindingsKt.setPasswordVisibility(this.imgPasswordVisibility, this.edtPassword, vmIsPasswordVisibleGetValue);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            // Visibility is applied to the included layout's root view, not to a view in this
            // layout's own tree.
            BindingUtilsKt.setVisibility(this.layoutBonus.getRoot(), vmIsBonusTextVisibleGetValue);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            // Setting the item marks the child binding dirty, and the executeBindingsOn call at
            // the end of this pass applies it.
            this.layoutBonus.setItem(vmBonusTextModelGetValue);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            // layoutError is resized through setHeightRes from the error flag instead of being
            // shown or hidden with setVisibility.
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setHeightRes(this.layoutError, vmIsErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // The email error row uses the same flag that also feeds the email background.
            BindingUtilsKt.setVisibility(this.layoutErrorEmail, vmIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0 && getBuildSdkInt() >= 21) {
            this.layoutErrorPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmValidationBackgroundGetValue));
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            // Passes both the password error layout and edtPassword along with the latest
            // ValidationResult. That result is null until the view model sets one.
            ErrorPasswordLayoutKt.setViewStyles(this.layoutErrorPassword, this.edtPassword, vmValidationOutputGetValue);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            BindingUtilsKt.setVisibility(this.mboundView3, vmIsFirstNameValidGetValue);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            BindingUtilsKt.setVisibility(this.mboundView5, vmIsLastNameValidGetValue);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            BindingUtilsKt.setVisibility(this.mboundView8, vmIsEmailValidGetValue);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            // The text is set before the visibility. Because a null message counts as not empty,
            // the view is shown even when its text is null.
            TextViewBindingAdapter.setText(this.txtError, vmErrorMessageGetValue);
            BindingUtilsKt.setVisibility(this.txtError, vmErrorMessageNotEmpty);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            // Same order as the error text: an empty title still sets "" as the text and then
            // hides the heading.
            TextViewBindingAdapter.setText(this.txtErrorHeading, vmErrorTitleGetValue);
            BindingUtilsKt.setVisibility(this.txtErrorHeading, vmErrorTitleNotEmpty);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            // Passes the current loading state, or null when the vm or its LiveData is absent,
            // with a null Integer as the last argument.
            LoadingViewBindingsKt.setState(this.viewLoading, vmGetLoadingStateGetValue, (Integer) null);
        }
        // Runs the included binding's pending work last, so an item set just above is applied in
        // this same pass.
        executeBindingsOn(layoutBonus);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RegistrationVM vm = mVm;
        // Each case below re-checks vm for null, so a click that arrives after the view model has
        // been cleared does nothing.
        boolean vmJavaLangObjectNull = false;

        // sourceId is the id each OnClickListener was given in the constructor; an id with no case
        // is ignored.
        switch(sourceId) {
            // Id 5 comes from txtSignUp2 and calls onLoginClicked.
            case 5: {
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onLoginClicked();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onAppleRegistrationClicked();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onFacebookRegistrationClicked();
                }
                break;
            }
            // Id 2 comes from btnSignup. Its enabled state follows isSignUpButtonEnabled, and a
            // disabled view receives no clicks.
            case 2: {
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onSignUpBtnClicked();
                }
                break;
            }
            // Id 1 comes from the password visibility icon. If the view model then updates
            // isPasswordVisible, bit 0x20 brings the change back to swap the icon and the password
            // field's visibility.
            case 1: {
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.setPasswordVisibility();
                }
                break;
            }
        }
    }
}
