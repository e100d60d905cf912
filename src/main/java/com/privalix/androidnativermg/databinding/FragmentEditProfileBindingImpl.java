/*
 * Binds an edit-profile layout to a SanManuelEditProfileVM. View-model LiveData values flow into
 * the views, text typed into two fields flows back, and clicks call view-model methods. A 64-bit
 * dirty mask is the shared state: each of 14 LiveData fields has a bit set by its change handler,
 * setVm sets bit 14, and invalidateAll sets bit 15. executeBindings then clears the mask and
 * reruns only the read and write blocks whose masks overlap it. Click listeners are built once in
 * the constructor and attached on the full-rebind pass. The view model must be supplied through
 * setVm or setVariable before values appear, and while it is null, reads yield null or false and
 * clicks do nothing.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

/**
 * Keeps six views in private fields and passes the rest to the parent constructor. mVm is
 * inherited rather than declared here, and in this class it is assigned only in setVm.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are expanded, so mapBindings receives null for them.
        sIncludes = null;
        // Maps layout view ids to slots 17 to 29 of the bindings array. Slots 0 to 16 are the
        // views that take bound values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.txt_title, 18);
        sViewsWithIds.put(R.id.view_pencil_avatar_background, 19);
        sViewsWithIds.put(R.id.img_pencil_avatar, 20);
        sViewsWithIds.put(R.id.txt_change_avatar, 21);
        sViewsWithIds.put(R.id.txt_input_username, 22);
        sViewsWithIds.put(R.id.txt_input_email, 23);
        sViewsWithIds.put(R.id.layout_first_name, 24);
        sViewsWithIds.put(R.id.txt_input_first_name, 25);
        sViewsWithIds.put(R.id.layout_last_name, 26);
        sViewsWithIds.put(R.id.txt_input_last_name, 27);
        sViewsWithIds.put(R.id.layout_date_of_birth, 28);
        sViewsWithIds.put(R.id.txt_input_date_of_birth, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 11 shows the last-name error message, as the setText calls in executeBindings show.
     * Slot 13 shows the date of birth, slot 3 the username, slot 4 the email and slot 7 the
     * first-name error message.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback67;
    /**
     * Each of the seven listeners is paired with one source id in the constructor, is created
     * once, and is attached again only when flag 15 is set.
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Called by the TextWatcher installed on the username field during the full-rebind pass.
        // Storing the value raises flag 4 (0x10), so a later pass calls setText with the same
        // text, and the library's setText leaves the view alone when the contents match, which
        // keeps this two-way link from looping.
        @Override
        public void onChange() {
            // writes the edited text back to vm.username
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentEditProfileBindingImpl.this.mboundView3);
            SanManuelEditProfileVM vm = FragmentEditProfileBindingImpl.this.mVm;
            // If no view model is bound, or its username LiveData is null, the typed text is not
            // stored anywhere.
            if (vm != null) {
                MutableLiveData<java.lang.String> vmUsername = vm.getUsername();
                if (vmUsername != null) {
                    vmUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the username handler, but for the email field in slot 4. Its write raises flag 13
     * (0x2000), which reruns the two 0xe000 blocks in executeBindings.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentEditProfileBindingImpl.this.mboundView4);
            SanManuelEditProfileVM vm = FragmentEditProfileBindingImpl.this.mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmEmail = vm.getEmail();
                if (vmEmail != null) {
                    vmEmail.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Finds 30 views under root, slots 0 to 29, and hands them on as an array to the private
     * constructor.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of LiveData slots this binding watches, ids 0 to 13, matching the
        // cases in onFieldChange. The order of the casts must match the parent's parameter order,
        // and each slot must match its view type in the layout, or the cast throws.
        super(bindingComponent, root, 14
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Views that carry bound values are given their tags so mapBindings can find them. Once
        // each one is held in a field, its tag is reset to null.
        this.btnCancel.setTag(null);
        this.btnSaveChanges.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.imgChevronLeft.setTag(null);
        this.imgPencilDateOfBirth.setTag(null);
        this.imgPencilFirstName.setTag(null);
        this.imgPencilLastName.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.layoutErrorFirstName.setTag(null);
        this.layoutErrorLastName.setTag(null);
        // Views with no field in the parent are kept in the mboundView fields, each taken from its
        // own slot and with its tag cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view through the root's tag.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // The second argument is the sourceId matched in _internalCallbackOnClick: 1 back, 2
        // change picture, 3 first name, 4 last name, 5 date of birth, 6 save, 7 cancel.
        mCallback70 = new OnClickListener(this, 4);
        mCallback68 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 5);
        mCallback69 = new OnClickListener(this, 3);
        mCallback72 = new OnClickListener(this, 6);
        mCallback73 = new OnClickListener(this, 7);
        // Runs after the listeners are built, because the pass it requests is the one that
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Every block mask in executeBindings
                // contains 0x8000, so the next pass re-reads all 14 LiveData and reattaches the
                // listeners and text watchers.
                mDirtyFlags = 0x8000L;
        }
        // Only asks for executeBindings to run; no view changes here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits raised by LiveData changes that have not
        // yet been applied.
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
        // Only variable id 10, the view model, is accepted. Any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type for id 10
        // throws ClassCastException at the cast.
        if (10 == variableId) {
            setVm((SanManuelEditProfileVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelEditProfileVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in flag 14 (0x4000). That bit is in every block mask except the listener-only
            // 0x8000 block, so the next pass re-reads every LiveData from the new vm and moves
            // each observer registration onto it.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that property 10 changed, then asks for a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used for that LiveData, 0 to
        // 13. Each case leads to a handler that sets dirty bit 1 << slot; for example, slot 9
        // becomes 0x200. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLastNameEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsFirstNameEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAvatarImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsSaveChangesEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsLastNameErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsFirstNameErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmFirstNameErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmFirstNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLastNameErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmFullAccountViewsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmLastNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 13, which this binding never registers.
        return false;
    }
    private boolean onChangeVmIsLastNameEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLastNameEditable, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, marks the bit. Returning true
        // tells the caller a rebind is needed, while false leaves the mask untouched. Each handler
        // below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFirstNameEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFirstNameEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatarImgUrl(androidx.lifecycle.LiveData<java.lang.String> VmAvatarImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to 0x10, which selects the two 0xc010 blocks: one reads the username and the
     * other writes it into slot 3.
     */
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveChangesEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSaveChangesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLastNameErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLastNameErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFirstNameErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFirstNameErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstNameErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstNameErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstNameText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastNameErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastNameErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullAccountViewsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmFullAccountViewsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to 0x1000. Because 0x1000 shares a hex digit with flags 14 and 15, its block
     * masks read 0xd000 rather than following the 0xc0xx pattern.
     */
    private boolean onChangeVmLastNameText(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to 0x2000, and together with flags 14 and 15 (0x8000 | 0x4000 | 0x2000) this
     * gives the 0xe000 masks used for the email blocks.
     */
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock. A LiveData change that
        // arrives while views are being updated therefore sets a fresh bit for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every block in this pass works with the same view model.
        SanManuelEditProfileVM vm = mVm;
        // Defaults are null for strings, false for booleans and 0 for ids. A skipped block leaves
        // its default in place, which is why each write below is guarded by the same mask as the
        // read block that computed its value.
        java.lang.String vmUsernameValue = null;
        boolean vmIsLastNameEditableValue = false;
        java.lang.String vmAvatarImgUrlGetValue = null;
        int vmAvatarPlaceholderDrawable = 0;
        java.lang.String vmLastNameErrorMessageValue = null;
        boolean vmFullAccountViewsVisibilityValue = false;
        boolean vmIsLastNameErrorVisibleValue = false;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> vmSetFirstName = null;
        boolean vmIsSaveChangesEnabledValue = false;
        boolean vmIsFirstNameEditableValue = false;
        java.lang.String vmLastNameTextValue = null;
        java.lang.String vmFirstNameTextValue = null;
        java.lang.String vmEmailValue = null;
        boolean vmIsFirstNameErrorVisibleValue = false;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> vmSetLastName = null;
        java.lang.String vmFirstNameErrorMessageValue = null;
        java.lang.String vmDateOfBirthValue = null;
        int bgEdtLoginFocus = 0;
        int bgEdtLoginOk = 0;
        int bgEdtLogin = 0;
        int bgEdtLoginError = 0;
        int icCloseSmall = 0;
        int icPencilEditText = 0;

        // 0xffff covers all 16 bits in use, so with nothing dirty every read is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is flag 15 | flag 14 | the field's own bit; for example, 0xc001 = 0x8000 |
            // 0x4000 | 0x1. If only the username changed (0x10), only the 0xc010 blocks run, while
            // after setVm (0x4000) every block in this group runs.
            if ((dirtyFlags & 0xc001L) != 0) {
                    MutableLiveData<java.lang.Boolean> vmIsLastNameEditable = null;
                    if (vm != null) {
                        // read vm.isLastNameEditable
                        vmIsLastNameEditable = vm.isLastNameEditable();
                    }
                    // Observes this LiveData under slot 0 and drops the observer on whatever
                    // LiveData the slot held before. With a null vm, null is passed and the slot
                    // is cleared. Later changes come back through onFieldChange with localFieldId
                    // 0, and safeUnbox then turns a null LiveData or value into false.
                    updateLiveDataRegistration(0, vmIsLastNameEditable);
                    // read safeUnbox(vm.isLastNameEditable)
                    vmIsLastNameEditableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLastNameEditable != null ? vmIsLastNameEditable.getValue() : null);
            }
            // The two setter functions are not LiveData and have no bit of their own, so they are
            // re-read only on setVm or a full rebind (0xc000).
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (vm != null) {
                        // read vm.setFirstName
                        vmSetFirstName = vm.getSetFirstName();
                        // read vm.setLastName
                        vmSetLastName = vm.getSetLastName();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    MutableLiveData<java.lang.Boolean> vmIsFirstNameEditable = null;
                    if (vm != null) {
                        // read vm.isFirstNameEditable
                        vmIsFirstNameEditable = vm.isFirstNameEditable();
                    }
                    updateLiveDataRegistration(1, vmIsFirstNameEditable);
                    // read safeUnbox(vm.isFirstNameEditable)
                    vmIsFirstNameEditableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFirstNameEditable != null ? vmIsFirstNameEditable.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    MutableLiveData<java.lang.String> vmDateOfBirth = null;
                    if (vm != null) {
                        // read vm.dateOfBirth
                        vmDateOfBirth = vm.getDateOfBirth();
                    }
                    updateLiveDataRegistration(2, vmDateOfBirth);


                    // String values stay null when the LiveData is null, rather than being unboxed
                    // as the Boolean ones are.
                    if (vmDateOfBirth != null) {
                        // read vm.dateOfBirth.getValue()
                        vmDateOfBirthValue = vmDateOfBirth.getValue();
                    }
            }
            // The placeholder id is assigned only inside this block and stays 0 when it is
            // skipped. The setPath call that uses it is guarded by the same 0xc008 mask, so it
            // never receives that 0.
            if ((dirtyFlags & 0xc008L) != 0) {
                    // placeholder shown while the avatar loads
                    vmAvatarPlaceholderDrawable = R.drawable.layer_profile;
                    LiveData<java.lang.String> vmAvatarImgUrl = null;
                    if (vm != null) {
                        // read vm.avatarImgUrl
                        vmAvatarImgUrl = vm.getAvatarImgUrl();
                    }
                    // The avatar URL is a read-only LiveData, registered in slot 3 the same way as
                    // the mutable ones.
                    updateLiveDataRegistration(3, vmAvatarImgUrl);


                    if (vmAvatarImgUrl != null) {
                        // read vm.avatarImgUrl.getValue()
                        vmAvatarImgUrlGetValue = vmAvatarImgUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    MutableLiveData<java.lang.String> vmUsername = null;
                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    updateLiveDataRegistration(4, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameValue = vmUsername.getValue();
                    }
            }
            // The value goes to btnSaveChanges.setEnabled. A null LiveData or value unboxes to
            // false, which disables the button.
            if ((dirtyFlags & 0xc020L) != 0) {
                    LiveData<java.lang.Boolean> vmIsSaveChangesEnabled = null;
                    if (vm != null) {
                        // read vm.isSaveChangesEnabled
                        vmIsSaveChangesEnabled = vm.isSaveChangesEnabled();
                    }
                    updateLiveDataRegistration(5, vmIsSaveChangesEnabled);
                    // read safeUnbox(vm.isSaveChangesEnabled)
                    vmIsSaveChangesEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaveChangesEnabled != null ? vmIsSaveChangesEnabled.getValue() : null);
            }
            // The same boolean drives both the last-name error layout's visibility and the last
            // argument of that field's background call.
            if ((dirtyFlags & 0xc040L) != 0) {
                    MutableLiveData<java.lang.Boolean> vmIsLastNameErrorVisible = null;
                    if (vm != null) {
                        // read vm.isLastNameErrorVisible
                        vmIsLastNameErrorVisible = vm.isLastNameErrorVisible();
                    }
                    updateLiveDataRegistration(6, vmIsLastNameErrorVisible);
                    // read safeUnbox(vm.isLastNameErrorVisible)
                    vmIsLastNameErrorVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLastNameErrorVisible != null ? vmIsLastNameErrorVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    MutableLiveData<java.lang.Boolean> vmIsFirstNameErrorVisible = null;
                    if (vm != null) {
                        // read vm.isFirstNameErrorVisible
                        vmIsFirstNameErrorVisible = vm.isFirstNameErrorVisible();
                    }
                    updateLiveDataRegistration(7, vmIsFirstNameErrorVisible);
                    // read safeUnbox(vm.isFirstNameErrorVisible)
                    vmIsFirstNameErrorVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFirstNameErrorVisible != null ? vmIsFirstNameErrorVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    MutableLiveData<java.lang.String> vmFirstNameErrorMessage = null;
                    if (vm != null) {
                        // read vm.firstNameErrorMessage
                        vmFirstNameErrorMessage = vm.getFirstNameErrorMessage();
                    }
                    updateLiveDataRegistration(8, vmFirstNameErrorMessage);


                    if (vmFirstNameErrorMessage != null) {
                        // read vm.firstNameErrorMessage.getValue()
                        vmFirstNameErrorMessageValue = vmFirstNameErrorMessage.getValue();
                    }
            }
            // firstNameText only goes into edtFirstName. Text typed there reaches the view model
            // through the setFirstName function instead of an inverse listener.
            if ((dirtyFlags & 0xc200L) != 0) {
                    MutableLiveData<java.lang.String> vmFirstNameText = null;
                    if (vm != null) {
                        // read vm.firstNameText
                        vmFirstNameText = vm.getFirstNameText();
                    }
                    updateLiveDataRegistration(9, vmFirstNameText);


                    if (vmFirstNameText != null) {
                        // read vm.firstNameText.getValue()
                        vmFirstNameTextValue = vmFirstNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    MutableLiveData<java.lang.String> vmLastNameErrorMessage = null;
                    if (vm != null) {
                        // read vm.lastNameErrorMessage
                        vmLastNameErrorMessage = vm.getLastNameErrorMessage();
                    }
                    updateLiveDataRegistration(10, vmLastNameErrorMessage);


                    if (vmLastNameErrorMessage != null) {
                        // read vm.lastNameErrorMessage.getValue()
                        vmLastNameErrorMessageValue = vmLastNameErrorMessage.getValue();
                    }
            }
            // This single boolean sets the visibility of five views further down.
            if ((dirtyFlags & 0xc800L) != 0) {
                    LiveData<java.lang.Boolean> vmFullAccountViewsVisibility = null;
                    if (vm != null) {
                        // read vm.fullAccountViewsVisibility
                        vmFullAccountViewsVisibility = vm.getFullAccountViewsVisibility();
                    }
                    updateLiveDataRegistration(11, vmFullAccountViewsVisibility);
                    // read safeUnbox(vm.fullAccountViewsVisibility)
                    vmFullAccountViewsVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFullAccountViewsVisibility != null ? vmFullAccountViewsVisibility.getValue() : null);
            }
            // The mask 0xd000 is flags 15, 14 and 12.
            if ((dirtyFlags & 0xd000L) != 0) {
                    MutableLiveData<java.lang.String> vmLastNameText = null;
                    if (vm != null) {
                        // read vm.lastNameText
                        vmLastNameText = vm.getLastNameText();
                    }
                    updateLiveDataRegistration(12, vmLastNameText);


                    if (vmLastNameText != null) {
                        // read vm.lastNameText.getValue()
                        vmLastNameTextValue = vmLastNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                    MutableLiveData<java.lang.String> vmEmail = null;
                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(13, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailValue = vmEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0c0L) != 0) {
                // edit text backgrounds per state
                bgEdtLoginFocus = R.drawable.bg_edt_login_focus;
                // These ids are loaded when any of flags 15, 14, 7 or 6 is set (0xc0c0). That
                // covers every write that uses them: the 0x8000 pass, the 0xc080 first-name call
                // and the 0xc040 last-name call.
                bgEdtLogin = R.drawable.bg_edt_login;
                bgEdtLoginOk = R.drawable.bg_edt_login_ok;
                bgEdtLoginError = R.drawable.bg_edt_login_error;
        }
        // 0xc003 covers both icon writes, 0xc002 and 0xc001, so the icon ids are always set
        // whenever either write runs.
        if ((dirtyFlags & 0xc003L) != 0) {
                // pencil icons for the editable name fields
                icPencilEditText = R.drawable.ic_pencil_edit_text;
                icCloseSmall = R.drawable.ic_close_small;
        }
        // Runs only on a full rebind, not on setVm. The click listeners and inverse listeners read
        // mVm when they fire, so they do not need to be reattached when the view model changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnCancel.setOnClickListener(mCallback73);
            this.btnSaveChanges.setOnClickListener(mCallback72);
            this.imgChevronLeft.setOnClickListener(mCallback67);
            this.imgPencilDateOfBirth.setOnClickListener(mCallback71);
            this.imgPencilFirstName.setOnClickListener(mCallback69);
            this.imgPencilLastName.setOnClickListener(mCallback70);
            this.imgUserAvatar.setOnClickListener(mCallback68);
            // The date-of-birth field receives only the default background id, with 0 for the
            // other ids and false for all three flags.
            BindingUtilsKt.setBackgroundForState(this.mboundView13, 0, 0, bgEdtLogin, 0, false, false, false);
            // Username and email receive the ok, error and default ids, with 0 for focus and a
            // constant false last argument. Since only this block calls it for these two fields,
            // their background inputs are fixed after the first pass.
            BindingUtilsKt.setBackgroundForState(this.mboundView3, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, 0, false, false, false);
            // Installs a TextWatcher whose only active hook is the inverse listener; the three
            // nulls leave the before, on and after text change hooks unset. The library adapter
            // replaces any watcher it installed on this view earlier.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            BindingUtilsKt.setBackgroundForState(this.mboundView4, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, 0, false, false, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Writes the first-name text under the same 0xc200 mask as the block that read it.
            TextViewBindingAdapter.setText(this.edtFirstName, vmFirstNameTextValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Called again whenever flag 14 or 15 is set, each time with the setter functions read
            // from the current vm; a null vm passes null functions.
            EditTextBindingKt.addTextChangeListener(this.edtFirstName, vmSetFirstName);
            EditTextBindingKt.addTextChangeListener(this.edtLastName, vmSetLastName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The last argument is the first-name error visibility (flag 7), so this call reruns
            // when that LiveData changes. The same boolean shows or hides the first-name error
            // layout.
            BindingUtilsKt.setBackgroundForState(this.edtFirstName, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, bgEdtLoginFocus, false, false, vmIsFirstNameErrorVisibleValue);
            ViewBindingsKt.setVisibility(this.layoutErrorFirstName, vmIsFirstNameErrorVisibleValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Writes the last-name text under 0xd000, the same mask used to read it.
            TextViewBindingAdapter.setText(this.edtLastName, vmLastNameTextValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            BindingUtilsKt.setBackgroundForState(this.edtLastName, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, bgEdtLoginFocus, false, false, vmIsLastNameErrorVisibleValue);
            ViewBindingsKt.setVisibility(this.layoutErrorLastName, vmIsLastNameErrorVisibleValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The first-name pencil follows slot 1 (mask 0xc002) and the last-name pencil below
            // follows slot 0. Both receive the two icon ids and the editable flag.
            BindingUtilsKt.setSrcForState(this.imgPencilFirstName, icCloseSmall, icPencilEditText, vmIsFirstNameEditableValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            BindingUtilsKt.setSrcForState(this.imgPencilLastName, icCloseSmall, icPencilEditText, vmIsLastNameEditableValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Passes the URL, which may be null, together with the placeholder id and a null last
            // argument.
            ImageViewBindingKt.setPath(this.imgUserAvatar, vmAvatarImgUrlGetValue, vmAvatarPlaceholderDrawable, null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Slot 11 receives the last-name error text; the first-name error text goes to slot 7
            // further down.
            TextViewBindingAdapter.setText(this.mboundView11, vmLastNameErrorMessageValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The date of birth is display-only here: slot 13 gets setText, but no watcher sends
            // edits back to the view model.
            TextViewBindingAdapter.setText(this.mboundView13, vmDateOfBirthValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // When the change started in this same field, the inverse listener has already stored
            // this text, and setText skips it because the contents match.
            TextViewBindingAdapter.setText(this.mboundView3, vmUsernameValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Email follows the same two-way pattern as username, with 0xe000 as its mask.
            TextViewBindingAdapter.setText(this.mboundView4, vmEmailValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, vmFirstNameErrorMessageValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Enabled state comes from slot 5, while visibility of the same button comes from flag
            // 11 below.
            this.btnSaveChanges.setEnabled(vmIsSaveChangesEnabledValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // One boolean sets the visibility of cancel, save and the three pencil icons; a null
            // vm or value gives false for all of them.
            ViewBindingsKt.setVisibility(this.btnCancel, vmFullAccountViewsVisibilityValue);
            ViewBindingsKt.setVisibility(this.btnSaveChanges, vmFullAccountViewsVisibilityValue);
            ViewBindingsKt.setVisibility(this.imgPencilDateOfBirth, vmFullAccountViewsVisibilityValue);
            ViewBindingsKt.setVisibility(this.imgPencilFirstName, vmFullAccountViewsVisibilityValue);
            ViewBindingsKt.setVisibility(this.imgPencilLastName, vmFullAccountViewsVisibilityValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor. Each case reads mVm
        // at click time and calls nothing when no view model is bound, so clicks before setVm are
        // dropped.
        switch(sourceId)
        {
            // Source 1 comes from imgChevronLeft.
            case 1: {
                // vm.onBackClicked()
                

                air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // Checks the local copy, so the same reference is tested and then called.
                if (vmJavaLangObjectNull) {


                    vm.onBackClicked();
                }
                break;
            }
            // Source 2 comes from imgUserAvatar.
            case 2: {
                // vm.onChangeProfilePictureClicked()
                

                air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangeProfilePictureClicked();
                }
                break;
            }
            // Source 3 comes from imgPencilFirstName, whose visibility depends on flag 11.
            case 3: {
                // vm.onFirstNameClicked()
                

                air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFirstNameClicked();
                }
                break;
            }
            // Source 4 comes from imgPencilLastName.
            case 4: {
                // vm.onLastNameClicked()
                

                air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLastNameClicked();
                }
                break;
            }
            // Source 5 comes from imgPencilDateOfBirth.
            case 5: {
                // vm.onDateOfBirthClicked()
                

                air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDateOfBirthClicked();
                }
                break;
            }
            // Source 6 comes from btnSaveChanges. A disabled button does not deliver this click,
            // so it depends on slot 5 being true.
            case 6: {
                // vm.onSaveChangesClicked()
                

                air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSaveChangesClicked();
                }
                break;
            }
            // Source 7 comes from btnCancel, which is shown or hidden by flag 11.
            case 7: {
                // vm.onCancelClicked()
                

                air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLastNameEditable
        flag 1 (0x2L): vm.isFirstNameEditable
        flag 2 (0x4L): vm.dateOfBirth
        flag 3 (0x8L): vm.avatarImgUrl
        flag 4 (0x10L): vm.username
        flag 5 (0x20L): vm.isSaveChangesEnabled
        flag 6 (0x40L): vm.isLastNameErrorVisible
        flag 7 (0x80L): vm.isFirstNameErrorVisible
        flag 8 (0x100L): vm.firstNameErrorMessage
        flag 9 (0x200L): vm.firstNameText
        flag 10 (0x400L): vm.lastNameErrorMessage
        flag 11 (0x800L): vm.fullAccountViewsVisibility
        flag 12 (0x1000L): vm.lastNameText
        flag 13 (0x2000L): vm.email
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
