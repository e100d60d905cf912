/*
 * Keeps a registration screen's views in step with a view model through Android data binding. The
 * view model's LiveData fields push changes into the views, and clicks, text edits and two
 * checkboxes push user input back to it. Each observed LiveData owns one bit of the long
 * mDirtyFlags, bit 23 marks a new view model and bit 24 a full invalidation. The onChange handlers
 * only set bits; executeBindings later snapshots and clears them, rereads only the fields whose
 * bits are set, and writes only to the views that depend on them. The included bonus layout is a
 * nested binding that is given the same lifecycle owner, invalidation and rebind pass as this one.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite.SanManuelRegistrationLiteVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayoutKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.core.loading.LoadingState;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.sim.data.model.RegistrationBonusTextModel;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;
import com.privalix.modules.validation.domain.result.ValidationResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentRegistrationLiteBindingImpl extends FragmentRegistrationLiteBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the bonus layout sits inside the view at binding slot 1,
     * and its own binding is stored at slot 22 of the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the total number of binding slots, indices 0 to 30, and must match the size the
        // public constructor passes to mapBindings, or slots 23 to 30 would fall outside the
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"layout_registration_bonus"},
            new int[] {22},
            new int[] {R.layout.layout_registration_bonus});
        // Maps view ids to slots 23 to 30 for views that are found by id rather than by a binding
        // tag. These views carry no binding expressions, so the constructor never clears a tag on
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 23);
        sViewsWithIds.put(R.id.txt_registration_title, 24);
        sViewsWithIds.put(R.id.layout_email, 25);
        sViewsWithIds.put(R.id.til_email, 26);
        sViewsWithIds.put(R.id.til_password, 27);
        sViewsWithIds.put(R.id.img_error, 28);
        sViewsWithIds.put(R.id.txt_terms_disclaimer, 29);
        sViewsWithIds.put(R.id.txt_sign_up_1, 30);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slot 4 is an image whose visibility follows Vm.isEmailValid. Like the root scroll view in
     * slot 0, it has no field in the base binding class, so it is held here.
     */
    @NonNull
    private final AppCompatImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback108;
    /**
     * Five click listeners, each wrapping this binding with a source id from 1 to 5. A click comes
     * back through _internalCallbackOnClick, which switches on that id to choose the view model
     * method.
     */
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback105;
    // Inverse Binding Event Handlers
    private InverseBindingListener ageCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Write-back for the age checkbox. It reads mVm once into a local, so a setVm on another
        // thread cannot swap the model halfway through. If the view model or its isAgeChecked
        // LiveData is null, the new state is not stored anywhere. Setting the value fires the
        // binding's own observer, which sets bit 19, and the next rebind passes the same value
        // back to setChecked.
        @Override
        public void onChange() {
            // Writes the checkbox state back into Vm.isAgeChecked
            boolean checked = ageCheckbox.isChecked();
            SanManuelRegistrationLiteVM vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmIsAgeChecked = vm.isAgeChecked();
                if (vmIsAgeChecked != null) {
                    vmIsAgeChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back for the biometric checkbox into shouldAuthenticateBiometric. The observer on
     * that LiveData then sets bit 2, and the rebind sends the unchanged value back to the box. A
     * null view model or LiveData leaves the click unrecorded.
     */
    private InverseBindingListener checkboxBiometricandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into Vm.shouldAuthenticateBiometric
            boolean checked = checkboxBiometric.isChecked();
            SanManuelRegistrationLiteVM vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                if (vmShouldAuthenticateBiometric != null) {
                    vmShouldAuthenticateBiometric.setValue(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root. It fills a 31-element array using the view
     * tags, the include table and the id map, then hands that array to the private constructor.
     */
    public FragmentRegistrationLiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 23 passed up is the number of observable local fields, ids 0 to 22 in onFieldChange. The
     * views after it are taken from the array by slot, and each cast must match the view type in
     * the layout, or construction fails with a ClassCastException.
     */
    private FragmentRegistrationLiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (AppCompatCheckBox) bindings[13]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[20]
            , (AppCompatButton) bindings[15]
            , (AppCompatCheckBox) bindings[16]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[6]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (LayoutRegistrationBonusBinding) bindings[22]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (ErrorPasswordLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (AppCompatTextView) bindings[14]
            , (LoadingView) bindings[1]
            );
        // Clears the binding tags on views that were found through tags. Views found only through
        // sViewsWithIds were never tagged, so they are skipped here.
        this.ageCheckbox.setTag(null);
        this.btnApple.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnSignup.setTag(null);
        this.checkboxBiometric.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.imgPasswordCheck.setTag(null);
        this.imgPasswordVisibility.setTag(null);
        // Registers the bonus binding as a child of this one, so it is tied to this binding's
        // rebind scheduling instead of running on its own.
        setContainedBinding(this.layoutBonus);
        this.layoutError.setTag(null);
        this.layoutErrorEmail.setTag(null);
        this.layoutErrorPassword.setTag(null);
        this.layoutPassword.setTag(null);
        this.layoutSocialRegistration.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtError.setTag(null);
        this.txtErrorHeading.setTag(null);
        this.txtOr.setTag(null);
        this.txtSignUp2.setTag(null);
        this.txtTermsDisclaimerCheckbox.setTag(null);
        this.viewLoading.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 5);
        // Source ids: 1 is the password visibility image, 2 btnSignup, 3 btnApple, 4 btnFacebook,
        // and 5 txtSignUp2, which ends in onLoginClicked. The id is all _internalCallbackOnClick
        // gets to tell the views apart.
        mCallback106 = new OnClickListener(this, 3);
        mCallback107 = new OnClickListener(this, 4);
        mCallback104 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 2);
        // Runs last, after every listener object exists, because the first executeBindings pass,
        // with bit 24 set, attaches those listeners to the views.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included one on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because bit 24 alone makes every block in
                // executeBindings run: each mask there contains 0x1000000. It also replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x1000000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately,
        // or its views would keep stale values.
        layoutBonus.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or if the included binding still has work.
     * Only when both are clean is false returned.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for vm. Any other id is not applied and returns false, so the
        // caller can tell the variable does not belong to this layout. localFieldId 10 in
        // onFieldChange belongs to a separate set of numbers.
        if (10 == variableId) {
            setVm((SanManuelRegistrationLiteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model. Every LiveData is then read again from the new model on the next pass.
     */
    @Override
    public void setVm(@Nullable SanManuelRegistrationLiteVM Vm) {
        // The field is written before the bit is set, so the pass that sees bit 23 also reads the
        // new model from mVm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 23 is in every view model read mask, so each LiveData is fetched from the new
            // model and re-registered. This moves the observers off the old model's LiveData.
            mDirtyFlags |= 0x800000L;
        }
        // Notifies anything observing this binding that the vm property changed, then schedules a
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner also goes to the included binding, because its LiveData expressions cannot
        // observe without one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBonus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which an object was registered: 0 is the included bonus
        // binding, and 1 to 22 are the LiveData ids used by updateLiveDataRegistration. Each
        // handler turns id n into bit 1<<n. An unknown id returns false and schedules nothing.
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
                return onChangeVmIsAgeCheckboxVisible((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsEmailValid((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVmPasswordOnFocus((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsEmailErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeVmIsPasswordErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeVmValidationBackground((LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeVmErrorMessage((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeVmIsBonusTextVisible((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeVmBonusTextModel((MutableLiveData<RegistrationBonusTextModel>) object, fieldId);
            case 19 :
                return onChangeVmIsAgeChecked((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeVmIsSignUpButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeVmIsFacebookLoginEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeVmPasswordVisibilityTint((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. Any other field id from the included binding is
     * ignored, so a single-property notice does not dirty this binding. Bit 0 has no read block;
     * it only lets the closing executeBindingsOn pass run.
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
     * Sets bit 1 (0x2). executeBindings reads it together with password focus and password error
     * visibility, because the password background is computed from all three. The check-icon
     * visibility depends on this bit alone.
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
    /**
     * Sets bit 2 (0x4). Its only effect is the biometric checkbox's checked state, which is also
     * where the write-back listener gets it from.
     */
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
     * Sets bit 3 (0x8), which only drives the error layout's height adapter.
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
     * Sets bit 4 (0x10). The ValidationResult it marks goes, unchanged and possibly null, to
     * setViewStyles for the password error layout.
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
    /**
     * Sets bit 5 (0x20), which updates both the visibility icon and the password field through two
     * adapters.
     */
    private boolean onChangeVmIsPasswordVisible(MutableLiveData<Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), the biometric checkbox's visibility.
     */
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
     * Sets bit 7 (0x80), the LoadingView state.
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
    /**
     * Sets bit 8 (0x100). The title text and the heading's visibility are updated from it
     * together.
     */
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
     * Sets bit 9 (0x200). It is part of the email group with bits 11 and 13, mask 0x2a00, and a
     * change to any of the three rereads all three.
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
    /**
     * Sets bit 10 (0x400). This one flag controls the visibility of both the age checkbox and its
     * disclaimer text.
     */
    private boolean onChangeVmIsAgeCheckboxVisible(MutableLiveData<Boolean> VmIsAgeCheckboxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800). It feeds the email background and also, on its own, the visibility of
     * the image in slot 4.
     */
    private boolean onChangeVmIsEmailValid(MutableLiveData<Boolean> VmIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which belongs to the password group with bits 1 and 14.
     */
    private boolean onChangeVmPasswordOnFocus(MutableLiveData<Boolean> VmPasswordOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000). It feeds the email background and, on its own, the visibility of
     * layoutErrorEmail.
     */
    private boolean onChangeVmIsEmailErrorVisible(MutableLiveData<Boolean> VmIsEmailErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000). It is part of the password group only; no view reads it by itself.
     */
    private boolean onChangeVmIsPasswordErrorVisible(MutableLiveData<Boolean> VmIsPasswordErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000). The color it marks tints two password layouts on API 21 and above.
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
    /**
     * Sets bit 16 (0x10000). The error message text and its visibility are refreshed together.
     */
    private boolean onChangeVmErrorMessage(MutableLiveData<String> VmErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), which controls the visibility of the bonus layout's root view.
     */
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
     * Sets bit 18 (0x40000). The model it marks is passed to the included binding through setItem.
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
    /**
     * Sets bit 19 (0x80000). This is the same LiveData the age checkbox write-back updates, so a
     * user click comes back here too.
     */
    private boolean onChangeVmIsAgeChecked(MutableLiveData<Boolean> VmIsAgeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000), the sign-up button's enabled state. It is observed as a read-only
     * LiveData.
     */
    private boolean onChangeVmIsSignUpButtonEnabled(LiveData<Boolean> VmIsSignUpButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000). This single flag shows or hides both the social registration row and
     * txtOr.
     */
    private boolean onChangeVmIsFacebookLoginEnabled(MutableLiveData<Boolean> VmIsFacebookLoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000), the highest local id. That matches the 23 fields declared to the
     * base constructor.
     */
    private boolean onChangeVmPasswordVisibilityTint(LiveData<Integer> VmPasswordVisibilityTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the view model's values for the dirty bits and
     * re-registers their LiveData. Then it writes to the views whose masks match. Each view update
     * tests the same mask as the read block that supplies its value, so it never uses a default
     * that was not replaced.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A LiveData change that arrives while
        // views are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every block in this pass works on the same model even if setVm runs
        // meanwhile.
        SanManuelRegistrationLiteVM vm = mVm;
        // These are the defaults for a null vm, null LiveData or null value: object values stay
        // null, and booleans become false through safeUnbox.
        Integer vmValidationBackgroundGetValue = null;
        Integer vmPasswordVisibilityTintGetValue = null;
        boolean vmIsPasswordErrorVisibleGetValue = false;
        boolean vmPasswordOnFocusGetValue = false;
        boolean vmShouldAuthenticateBiometricGetValue = false;
        boolean vmIsAgeCheckboxVisibleGetValue = false;
        boolean vmIsErrorVisibleGetValue = false;
        ValidationResult vmValidationOutputGetValue = null;
        RegistrationBonusTextModel vmBonusTextModelGetValue = null;
        boolean vmIsAgeCheckedGetValue = false;
        boolean vmIsPasswordValidGetValue = false;
        boolean vmIsPasswordVisibleGetValue = false;
        boolean vmIsFacebookLoginEnabledGetValue = false;
        boolean vmIsSignUpButtonEnabledGetValue = false;
        String vmErrorTitleGetValue = null;
        boolean vmIsBonusTextVisibleGetValue = false;
        LoadingState vmGetLoadingStateGetValue = null;
        boolean vmIsEmailErrorVisibleGetValue = false;
        boolean vmIsEmailValidGetValue = false;
        String vmErrorMessageGetValue = null;
        boolean vmIsBiometricFieldVisibleGetValue = false;
        Function1<String, Unit> vmSetEmail = null;
        boolean vmErrorTitleNotEmpty = false;
        boolean vmEmailOnFocusGetValue = false;
        boolean vmErrorMessageNotEmpty = false;
        Function1<String, Unit> vmSetPassword = null;
        // The drawable ids stay 0 unless an email or password bit is set. They are only passed to
        // the background adapter in passes that also assigned them.
        int bgEdtLoginOk = 0;
        int bgEdtLoginError = 0;
        int bgEdtLogin = 0;
        int bgEdtLoginFocus = 0;

        // 0x1fffffe covers bits 1 to 24, everything but bit 0. A pass caused only by the bonus
        // layout therefore skips every view model read and goes straight to the included binding.
        if ((dirtyFlags & 0x1fffffeL) != 0) {


            // 0x1805002 is bits 1, 12 and 14 plus 23 and 24. A change to password validity, focus
            // or error visibility rereads all three, because the password background adapter needs
            // them together.
            if ((dirtyFlags & 0x1805002L) != 0) {
                    MutableLiveData<Boolean> vmIsPasswordValid = null;
                    MutableLiveData<Boolean> vmPasswordOnFocus = null;
                    MutableLiveData<Boolean> vmIsPasswordErrorVisible = null;

                    if (vm != null) {
                        // read Vm.isPasswordValid
                        vmIsPasswordValid = vm.isPasswordValid();
                        // read Vm.passwordOnFocus
                        vmPasswordOnFocus = vm.getPasswordOnFocus();
                        // read Vm.isPasswordErrorVisible
                        vmIsPasswordErrorVisible = vm.isPasswordErrorVisible();
                    }
                    // updateLiveDataRegistration attaches an observer under the given local id and
                    // replaces any LiveData held under that id before. Passing null, when vm is
                    // null, removes the observer. It runs every time the block runs, so a new
                    // model's LiveData takes the place of the old one.
                    updateLiveDataRegistration(1, vmIsPasswordValid);
                    updateLiveDataRegistration(12, vmPasswordOnFocus);
                    updateLiveDataRegistration(14, vmIsPasswordErrorVisible);

                    // safeUnbox turns a missing LiveData or a null value into false. An unset
                    // field then reads as not valid, not focused and with no error shown.
                    vmIsPasswordValidGetValue = ViewDataBinding.safeUnbox(vmIsPasswordValid != null ? vmIsPasswordValid.getValue() : null);
                    vmPasswordOnFocusGetValue = ViewDataBinding.safeUnbox(vmPasswordOnFocus != null ? vmPasswordOnFocus.getValue() : null);
                    vmIsPasswordErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordErrorVisible != null ? vmIsPasswordErrorVisible.getValue() : null);
                }
            // 0x1800004 is bit 2 plus the vm and invalidation bits, so the biometric checked state
            // is reread only for its own LiveData, a new vm or a full invalidation.
            if ((dirtyFlags & 0x1800004L) != 0) {
                    MutableLiveData<Boolean> vmShouldAuthenticateBiometric = null;

                    if (vm != null) {
                        // read Vm.shouldAuthenticateBiometric
                        vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                    }
                    updateLiveDataRegistration(2, vmShouldAuthenticateBiometric);

                    vmShouldAuthenticateBiometricGetValue = ViewDataBinding.safeUnbox(vmShouldAuthenticateBiometric != null ? vmShouldAuthenticateBiometric.getValue() : null);
                }
            if ((dirtyFlags & 0x1800008L) != 0) {
                    MutableLiveData<Boolean> vmIsErrorVisible = null;

                    if (vm != null) {
                        // read Vm.isErrorVisible
                        vmIsErrorVisible = vm.isErrorVisible();
                    }
                    updateLiveDataRegistration(3, vmIsErrorVisible);

                    vmIsErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsErrorVisible != null ? vmIsErrorVisible.getValue() : null);
                }
            if ((dirtyFlags & 0x1800010L) != 0) {
                    MutableLiveData<ValidationResult> vmValidationOutput = null;

                    if (vm != null) {
                        // read Vm.validationOutput
                        vmValidationOutput = vm.getValidationOutput();
                    }
                    updateLiveDataRegistration(4, vmValidationOutput);


                    // When vm, the LiveData or its value is null, vmValidationOutputGetValue stays
                    // null, and that null is what setViewStyles receives.
                    if (vmValidationOutput != null) {
                        // read Vm.validationOutput.getValue()
                        vmValidationOutputGetValue = vmValidationOutput.getValue();
                    }
                }
            if ((dirtyFlags & 0x1800020L) != 0) {
                    MutableLiveData<Boolean> vmIsPasswordVisible = null;

                    if (vm != null) {
                        // read Vm.isPasswordVisible
                        vmIsPasswordVisible = vm.isPasswordVisible();
                    }
                    updateLiveDataRegistration(5, vmIsPasswordVisible);

                    vmIsPasswordVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordVisible != null ? vmIsPasswordVisible.getValue() : null);
                }
            if ((dirtyFlags & 0x1800040L) != 0) {
                    MutableLiveData<Boolean> vmIsBiometricFieldVisible = null;

                    if (vm != null) {
                        // read Vm.isBiometricFieldVisible
                        vmIsBiometricFieldVisible = vm.isBiometricFieldVisible();
                    }
                    updateLiveDataRegistration(6, vmIsBiometricFieldVisible);

                    vmIsBiometricFieldVisibleGetValue = ViewDataBinding.safeUnbox(vmIsBiometricFieldVisible != null ? vmIsBiometricFieldVisible.getValue() : null);
                }
            // The loading state is not unboxed, so a null value is passed through as null to
            // LoadingViewBindingsKt.setState.
            if ((dirtyFlags & 0x1800080L) != 0) {
                    MutableLiveData<LoadingState> vmGetLoadingState = null;

                    if (vm != null) {
                        // read Vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(7, vmGetLoadingState);


                    if (vmGetLoadingState != null) {
                        // read Vm.getLoadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
                }
            if ((dirtyFlags & 0x1800100L) != 0) {
                    MutableLiveData<String> vmErrorTitle = null;

                    if (vm != null) {
                        // read Vm.errorTitle
                        vmErrorTitle = vm.getErrorTitle();
                    }
                    updateLiveDataRegistration(8, vmErrorTitle);


                    // The not-empty test counts null as not empty. For example, null makes the
                    // fallback false, so vmErrorTitleNotEmpty is true and the heading shows with
                    // no text, while "" gives false and hides it.
                    if (vmErrorTitle != null) {
                        // read Vm.errorTitle.getValue()
                        vmErrorTitleGetValue = vmErrorTitle.getValue();
                    }


                    // read !Vm.errorTitle.getValue().isEmpty()
                    vmErrorTitleNotEmpty = !(vmErrorTitleGetValue != null ? vmErrorTitleGetValue.isEmpty() : false);
                }
            // 0x1802a00 is bits 9, 11 and 13 (email focus, valid and error) plus 23 and 24. Like
            // the password group, the three are reread together for the background.
            if ((dirtyFlags & 0x1802a00L) != 0) {
                    MutableLiveData<Boolean> vmEmailOnFocus = null;
                    MutableLiveData<Boolean> vmIsEmailValid = null;
                    MutableLiveData<Boolean> vmIsEmailErrorVisible = null;

                    if (vm != null) {
                        // read Vm.emailOnFocus
                        vmEmailOnFocus = vm.getEmailOnFocus();
                        // read Vm.isEmailValid
                        vmIsEmailValid = vm.isEmailValid();
                        // read Vm.isEmailErrorVisible
                        vmIsEmailErrorVisible = vm.isEmailErrorVisible();
                    }
                    updateLiveDataRegistration(9, vmEmailOnFocus);
                    updateLiveDataRegistration(11, vmIsEmailValid);
                    updateLiveDataRegistration(13, vmIsEmailErrorVisible);

                    vmEmailOnFocusGetValue = ViewDataBinding.safeUnbox(vmEmailOnFocus != null ? vmEmailOnFocus.getValue() : null);
                    vmIsEmailValidGetValue = ViewDataBinding.safeUnbox(vmIsEmailValid != null ? vmIsEmailValid.getValue() : null);
                    vmIsEmailErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsEmailErrorVisible != null ? vmIsEmailErrorVisible.getValue() : null);
                }
            // The value read here feeds two visibility calls, the checkbox and the disclaimer
            // text, so they stay in step.
            if ((dirtyFlags & 0x1800400L) != 0) {
                    MutableLiveData<Boolean> vmIsAgeCheckboxVisible = null;

                    if (vm != null) {
                        // read Vm.isAgeCheckboxVisible
                        vmIsAgeCheckboxVisible = vm.isAgeCheckboxVisible();
                    }
                    updateLiveDataRegistration(10, vmIsAgeCheckboxVisible);

                    vmIsAgeCheckboxVisibleGetValue = ViewDataBinding.safeUnbox(vmIsAgeCheckboxVisible != null ? vmIsAgeCheckboxVisible.getValue() : null);
                }

                // This runs only for a new vm or a full invalidation. setEmail and setPassword are
                // plain functions, not LiveData, so they have no observer and no dirty bit of
                // their own.
                if ((dirtyFlags & 0x1800000L) != 0) {

                        if (vm != null) {
                            // read Vm.setEmail
                            vmSetEmail = vm.getSetEmail();
                            // read Vm.setPassword
                            vmSetPassword = vm.getSetPassword();
                        }
                }
            // The Integer may stay null here. The tint step later unboxes it with safeUnbox, so
            // null becomes color value 0.
            if ((dirtyFlags & 0x1808000L) != 0) {
                    LiveData<Integer> vmValidationBackground = null;

                    if (vm != null) {
                        // read Vm.validationBackground
                        vmValidationBackground = vm.getValidationBackground();
                    }
                    updateLiveDataRegistration(15, vmValidationBackground);


                    if (vmValidationBackground != null) {
                        // read Vm.validationBackground.getValue()
                        vmValidationBackgroundGetValue = vmValidationBackground.getValue();
                    }
                }
            // Same null rule as the title: a null message makes vmErrorMessageNotEmpty true and
            // shows txtError with no text, while an empty string hides it.
            if ((dirtyFlags & 0x1810000L) != 0) {
                    MutableLiveData<String> vmErrorMessage = null;

                    if (vm != null) {
                        // read Vm.errorMessage
                        vmErrorMessage = vm.getErrorMessage();
                    }
                    updateLiveDataRegistration(16, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read Vm.errorMessage.getValue()
                        vmErrorMessageGetValue = vmErrorMessage.getValue();
                    }


                    // read !Vm.errorMessage.getValue().isEmpty()
                    vmErrorMessageNotEmpty = !(vmErrorMessageGetValue != null ? vmErrorMessageGetValue.isEmpty() : false);
                }
            if ((dirtyFlags & 0x1820000L) != 0) {
                    MutableLiveData<Boolean> vmIsBonusTextVisible = null;

                    if (vm != null) {
                        // read Vm.isBonusTextVisible
                        vmIsBonusTextVisible = vm.isBonusTextVisible();
                    }
                    updateLiveDataRegistration(17, vmIsBonusTextVisible);

                    vmIsBonusTextVisibleGetValue = ViewDataBinding.safeUnbox(vmIsBonusTextVisible != null ? vmIsBonusTextVisible.getValue() : null);
                }
            if ((dirtyFlags & 0x1840000L) != 0) {
                    MutableLiveData<RegistrationBonusTextModel> vmBonusTextModel = null;

                    if (vm != null) {
                        // read Vm.bonusTextModel
                        vmBonusTextModel = vm.getBonusTextModel();
                    }
                    updateLiveDataRegistration(18, vmBonusTextModel);


                    if (vmBonusTextModel != null) {
                        // read Vm.bonusTextModel.getValue()
                        vmBonusTextModelGetValue = vmBonusTextModel.getValue();
                    }
                }
            // Reread whenever bit 19 is set, including right after the age checkbox writes its own
            // state back.
            if ((dirtyFlags & 0x1880000L) != 0) {
                    MutableLiveData<Boolean> vmIsAgeChecked = null;

                    if (vm != null) {
                        // read Vm.isAgeChecked
                        vmIsAgeChecked = vm.isAgeChecked();
                    }
                    updateLiveDataRegistration(19, vmIsAgeChecked);

                    vmIsAgeCheckedGetValue = ViewDataBinding.safeUnbox(vmIsAgeChecked != null ? vmIsAgeChecked.getValue() : null);
                }
            // A null LiveData or null value unboxes to false, which leaves btnSignup disabled.
            if ((dirtyFlags & 0x1900000L) != 0) {
                    LiveData<Boolean> vmIsSignUpButtonEnabled = null;

                    if (vm != null) {
                        // read Vm.isSignUpButtonEnabled
                        vmIsSignUpButtonEnabled = vm.isSignUpButtonEnabled();
                    }
                    updateLiveDataRegistration(20, vmIsSignUpButtonEnabled);

                    vmIsSignUpButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmIsSignUpButtonEnabled != null ? vmIsSignUpButtonEnabled.getValue() : null);
                }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    MutableLiveData<Boolean> vmIsFacebookLoginEnabled = null;

                    if (vm != null) {
                        // read Vm.isFacebookLoginEnabled
                        vmIsFacebookLoginEnabled = vm.isFacebookLoginEnabled();
                    }
                    updateLiveDataRegistration(21, vmIsFacebookLoginEnabled);

                    vmIsFacebookLoginEnabledGetValue = ViewDataBinding.safeUnbox(vmIsFacebookLoginEnabled != null ? vmIsFacebookLoginEnabled.getValue() : null);
                }
            // 0x1c00000 is bit 22 plus 23 and 24. The same mask guards the tint step below.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                    LiveData<Integer> vmPasswordVisibilityTint = null;

                    if (vm != null) {
                        // read Vm.passwordVisibilityTint
                        vmPasswordVisibilityTint = vm.getPasswordVisibilityTint();
                    }
                    updateLiveDataRegistration(22, vmPasswordVisibilityTint);


                    if (vmPasswordVisibilityTint != null) {
                        // read Vm.passwordVisibilityTint.getValue()
                        vmPasswordVisibilityTintGetValue = vmPasswordVisibilityTint.getValue();
                    }
                }
        }
        // 0x1807a02 is the union of the email mask 0x1802a00 and the password mask 0x1805002, so
        // the four drawables are assigned whenever either background step below will run.
        if ((dirtyFlags & 0x1807a02L) != 0) {
            // background drawables shared by the email and password fields
            bgEdtLoginError = R.drawable.bg_edt_login_error;
            bgEdtLoginFocus = R.drawable.bg_edt_login_focus;
            bgEdtLogin = R.drawable.bg_edt_login;
            bgEdtLoginOk = R.drawable.bg_edt_login_ok;
        }
        // batch finished
        if ((dirtyFlags & 0x1880000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.ageCheckbox, vmIsAgeCheckedGetValue);
        }
        // One visibility value drives both ageCheckbox and txtTermsDisclaimerCheckbox, so they
        // appear and disappear together.
        if ((dirtyFlags & 0x1800400L) != 0) {
            // api target 1

            ViewBindingsKt.setVisibility(this.ageCheckbox, vmIsAgeCheckboxVisibleGetValue);
            ViewBindingsKt.setVisibility(this.txtTermsDisclaimerCheckbox, vmIsAgeCheckboxVisibleGetValue);
        }
        // 0x1000000 is bit 24 only, and only invalidateAll sets it. So the listeners are attached
        // once per invalidation and are not reattached on setVm; each handler reads mVm when it
        // fires. The null first argument means the checkboxes get no listener besides the
        // write-back.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.ageCheckbox, null, ageCheckboxandroidCheckedAttrChanged);
            this.btnApple.setOnClickListener(mCallback106);
            this.btnFacebook.setOnClickListener(mCallback107);
            this.btnSignup.setOnClickListener(mCallback105);
            CompoundButtonBindingAdapter.setListeners(this.checkboxBiometric, null, checkboxBiometricandroidCheckedAttrChanged);
            this.imgPasswordVisibility.setOnClickListener(mCallback104);
            this.txtSignUp2.setOnClickListener(mCallback108);
        }
        // The button's enabled state simply mirrors isSignUpButtonEnabled, with false when the
        // value or vm is missing.
        if ((dirtyFlags & 0x1900000L) != 0) {
            // api target 1

            this.btnSignup.setEnabled(vmIsSignUpButtonEnabledGetValue);
        }
        // This pushes the model's value into the biometric checkbox. It is the other half of the
        // write-back listener attached above.
        if ((dirtyFlags & 0x1800004L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkboxBiometric, vmShouldAuthenticateBiometricGetValue);
        }
        // The biometric checkbox's visibility has its own flag, separate from its checked state.
        if ((dirtyFlags & 0x1800040L) != 0) {
            // api target 1

            ViewBindingsKt.setVisibility(this.checkboxBiometric, vmIsBiometricFieldVisibleGetValue);
        }
        // Each pass with bit 23 or 24 set calls the adapter again with the current model's setter
        // functions. These are null when vm is null.
        if ((dirtyFlags & 0x1800000L) != 0) {
            // api target 1

            EditTextBindingKt.addTextChangeListener(this.edtEmail, vmSetEmail);
            EditTextBindingKt.addTextChangeListener(this.edtPassword, vmSetPassword);
        }
        // The shared adapter gets the four drawables and the three email booleans. All seven
        // arguments are refreshed together whenever any email bit changes.
        if ((dirtyFlags & 0x1802a00L) != 0) {
            // api target 1

            BindingUtilsKt.setBackgroundForState(this.edtEmail, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, bgEdtLoginFocus, vmIsEmailValidGetValue, vmEmailOnFocusGetValue, vmIsEmailErrorVisibleGetValue);
        }
        // Same adapter and drawables as the email field, but fed by the three password booleans.
        if ((dirtyFlags & 0x1805002L) != 0) {
            // api target 1

            BindingUtilsKt.setBackgroundForState(this.edtPassword, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, bgEdtLoginFocus, vmIsPasswordValidGetValue, vmPasswordOnFocusGetValue, vmIsPasswordErrorVisibleGetValue);
        }
        // The check icon follows password validity alone (mask bit 1), while the background above
        // needs bits 1, 12 and 14.
        if ((dirtyFlags & 0x1800002L) != 0) {
            // api target 1

            ViewBindingsKt.setVisibility(this.imgPasswordCheck, vmIsPasswordValidGetValue);
        }
        // setImageTintList exists only from API 21, so below that the tint is skipped. A null
        // color unboxes to 0 and becomes a color state list for value 0.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.imgPasswordVisibility.setImageTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(vmPasswordVisibilityTintGetValue)));
            }
        }
        // isPasswordVisible drives both the icon and the password field. The second adapter is
        // given edtPassword so it can act on that field.
        if ((dirtyFlags & 0x1800020L) != 0) {
            // api target 1

            BindingUtilsKt.setPasswordVisibilityIcon(this.imgPasswordVisibility, vmIsPasswordVisibleGetValue);
            ImageViewBindingKt.setPasswordVisibility(this.imgPasswordVisibility, this.edtPassword, vmIsPasswordVisibleGetValue);
        }
        // Only the included layout's root visibility is set here. Its content arrives through
        // setItem below.
        if ((dirtyFlags & 0x1820000L) != 0) {
            // api target 1

            ViewBindingsKt.setVisibility(this.layoutBonus.getRoot(), vmIsBonusTextVisibleGetValue);
        }
        // Hands the bonus model, possibly null, to the included binding. That binding applies it
        // when executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x1840000L) != 0) {
            // api target 1

            this.layoutBonus.setItem(vmBonusTextModelGetValue);
        }
        // The error layout's height is switched by isErrorVisible through a shared adapter, not by
        // a visibility call.
        if ((dirtyFlags & 0x1800008L) != 0) {
            // api target 1

            BindingUtilsKt.setHeightRes(this.layoutError, vmIsErrorVisibleGetValue);
        }
        // layoutErrorEmail's visibility follows only the email error flag (bit 13).
        if ((dirtyFlags & 0x1802000L) != 0) {
            // api target 1

            ViewBindingsKt.setVisibility(this.layoutErrorEmail, vmIsEmailErrorVisibleGetValue);
        }
        // The same color tints both layoutErrorPassword and layoutPassword, and only on API 21 and
        // above.
        if ((dirtyFlags & 0x1808000L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.layoutErrorPassword.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(vmValidationBackgroundGetValue)));
                this.layoutPassword.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(vmValidationBackgroundGetValue)));
            }
        }
        // setViewStyles gets the password error layout, the password field and the latest
        // ValidationResult, which may be null.
        if ((dirtyFlags & 0x1800010L) != 0) {
            // api target 1

            ErrorPasswordLayoutKt.setViewStyles(this.layoutErrorPassword, this.edtPassword, vmValidationOutputGetValue);
        }
        // isFacebookLoginEnabled hides or shows the whole social row and txtOr together.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // api target 1

            ViewBindingsKt.setVisibility(this.layoutSocialRegistration, vmIsFacebookLoginEnabledGetValue);
            ViewBindingsKt.setVisibility(this.txtOr, vmIsFacebookLoginEnabledGetValue);
        }
        // mboundView4 has no field in the base class, so its visibility is set through the local
        // reference kept by the constructor.
        if ((dirtyFlags & 0x1800800L) != 0) {
            // api target 1

            ViewBindingsKt.setVisibility(this.mboundView4, vmIsEmailValidGetValue);
        }
        // The text and its visibility are set in the same step, so the shown text and its
        // visibility both come from the same read of the message.
        if ((dirtyFlags & 0x1810000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtError, vmErrorMessageGetValue);
            ViewBindingsKt.setVisibility(this.txtError, vmErrorMessageNotEmpty);
        }
        // The heading follows the same pattern as txtError, fed by errorTitle and the
        // null-counts-as-not-empty test.
        if ((dirtyFlags & 0x1800100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtErrorHeading, vmErrorTitleGetValue);
            ViewBindingsKt.setVisibility(this.txtErrorHeading, vmErrorTitleNotEmpty);
        }
        // Only the state is passed on; both extra arguments are null.
        if ((dirtyFlags & 0x1800080L) != 0) {
            // api target 1

            LoadingViewBindingsKt.setState(this.viewLoading, vmGetLoadingStateGetValue, null, null);
        }
        // This runs last so the included layout's own pending work, including the item and
        // visibility set above, is applied in this same pass.
        executeBindingsOn(layoutBonus);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor. An id outside
        // 1 to 5 matches no case and the click is ignored.
        switch(sourceId) {
            // Password visibility image. mVm is read once into a local; with no view model set,
            // the click does nothing.
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                SanManuelRegistrationLiteVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.setPasswordVisibility();
                }
                break;
            }
            // btnSignup click. It goes to onSignUpBtnClicked only when a view model is set.
            case 2: {
                // localize variables for thread safety
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                SanManuelRegistrationLiteVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignUpBtnClicked();
                }
                break;
            }
            // btnApple click, routed to onAppleRegistrationClicked. It is ignored while mVm is
            // null.
            case 3: {
                // localize variables for thread safety
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                SanManuelRegistrationLiteVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAppleRegistrationClicked();
                }
                break;
            }
            // btnFacebook click, routed to onFacebookRegistrationClicked under the same null
            // check.
            case 4: {
                // localize variables for thread safety
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                SanManuelRegistrationLiteVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onFacebookRegistrationClicked();
                }
                break;
            }
            // txtSignUp2 click, routed to onLoginClicked. It is ignored if no view model has been
            // set.
            case 5: {
                // localize variables for thread safety
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                SanManuelRegistrationLiteVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
