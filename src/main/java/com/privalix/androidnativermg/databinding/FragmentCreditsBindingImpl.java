/*
 * Connects the credits layout to its view model through a bitmask of dirty flags. Ten observable
 * slots, one for the nested bonus binding and nine for view model properties, each set one bit
 * through onFieldChange. executeBindings then reads only the flagged properties and pushes them
 * into the views. setVm sets bit 0x400 and invalidateAll sets bit 0x800, which together refresh
 * everything that depends on the model. Bit 0x800 also installs the three click listeners, and
 * clicks come back through _internalCallbackOnClick, which calls the model according to the source
 * id. The field starts as all ones, but the constructor's invalidateAll overwrites it with 0x800.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.AccountBalanceBindingsKt;
import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.billing.domain.entities.Product;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

import kotlin.jvm.functions.Function1;

public class FragmentCreditsBindingImpl extends FragmentCreditsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for 20 binding slots. The bonus layout included under the view in slot 1
        // (the loading view) is bound into slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_credit_store_bonus"},
            new int[] {12},
            new int[] {com.privalix.androidnativermg.R.layout.layout_credit_store_bonus});
        // Views found by id rather than by tag go into slots 13 to 19. These are exactly the views
        // whose tags the constructor leaves untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.frame_layout_balance, 13);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.frame_layout_get_free_coins_txt, 14);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.guideline_coins_background, 15);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.layout_promo_code, 16);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.til_promo, 17);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.frame_layout_coins_txt, 18);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_credits_empty, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shows the promo error text. It has no public field in the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback116;
    /**
     * Each listener wraps this binding with a source id: 1 for the apply button, 2 for the reload
     * icon and 3 for the purchase history row. _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback118;

    /**
     * mapBindings walks the view tree from root and fills a 20-entry array using the include and
     * id tables above. The private constructor then casts each entry.
     */
    public FragmentCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the observable slot count. The array indexes must follow the parent
        // constructor's parameter order; for example, entry 6 becomes btnApply, entry 12 becomes
        // layoutBonus and entry 19 becomes txtCreditsEmpty.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.privalix.androidnativermg.databinding.LayoutCreditStoreBonusBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.privalix.core.loading.LoadingView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Views that were located by tag have their tag cleared once they have been mapped.
        this.btnApply.setTag(null);
        this.btnCreditItemsReload.setTag(null);
        this.edtPromo.setTag(null);
        // Links the nested bonus binding to this one, so it is treated as part of this binding
        // rather than as a separate root.
        setContainedBinding(this.layoutBonus);
        this.layoutErrorPromo.setTag(null);
        this.layoutNoItemsAvailable.setTag(null);
        this.layoutPurchaseHistory.setTag(null);
        this.loadingViewCredits.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerProducts.setTag(null);
        this.txtBalance.setTag(null);
        // Ties the root view to this binding so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 2);
        mCallback118 = new OnClickListener(this, 3);
        // Runs last, after the listeners exist, so that the first executeBindings pass takes every
        // branch, including the one that installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, flag 11. Every mask tested in executeBindings contains this bit,
                // so on its own it refreshes all values and installs the listeners.
                mDirtyFlags = 2048;
        }
        // The nested binding is invalidated too, because its state is tracked separately from
        // mDirtyFlags.
        layoutBonus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either its own flags or the nested binding's flags are
        // still set.
        if (layoutBonus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the vm variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not handled.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is flag 10. It appears in every mask except the bare 0x800 listener check, so
            // every read from the model is redone; for example, 0xc04 & 0x400 is nonzero, so the
            // balance is read again.
            mDirtyFlags |= 0x400L;
        }
        // First notifies observers of the vm property, then schedules the rebind that consumes the
        // flag just set.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so that LiveData observed inside the nested binding follows the
        // same lifecycle.
        layoutBonus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; for example, slot 2 is the balance. Returning true tells the base class
        // that the change needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBonus((com.privalix.androidnativermg.databinding.LayoutCreditStoreBonusBinding) object, fieldId);
            case 1 :
                return onChangeVmApplyButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBalance((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeVmPromoOnFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPurchasesList((androidx.databinding.ObservableArrayList<com.privalix.modules.billing.domain.entities.Product>) object, fieldId);
            case 5 :
                return onChangeVmItemsNotAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsApplyButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsButtonProgressBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPromoErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsPromoErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBonus(com.privalix.androidnativermg.databinding.LayoutCreditStoreBonusBinding LayoutBonus, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // unchanged. No mask in executeBindings tests bit 0x1, so this change only matters through
        // the unconditional executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplyButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmApplyButtonText, int fieldId) {
        if (fieldId == 0) {
            // Every handler below follows the same pattern: under the lock it sets the one bit
            // listed in the flag map for its slot.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalance(androidx.lifecycle.LiveData<java.lang.Double> VmBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromoOnFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPromoOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchasesList(androidx.databinding.ObservableArrayList<com.privalix.modules.billing.domain.entities.Product> VmPurchasesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsNotAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmItemsNotAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsApplyButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsApplyButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsButtonProgressBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsButtonProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromoErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPromoErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPromoErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPromoErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so one pass never mixes values from two different models.
        SanManuelCreditsVM vm = mVm;
        Boolean vmPromoOnFocusGetValue = null;
        ObservableArrayList<Product> vmPurchasesList = null;
        MutableLiveData<Boolean> vmIsButtonProgressBarVisible = null;
        String vmApplyButtonTextGetValue = null;
        Function1 vmSetPromo = null;
        Double vmBalanceGetValue = null;
        LiveData<Boolean> vmIsApplyButtonEnabled = null;
        Boolean vmIsPromoErrorVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsButtonProgressBarVisibleGetValue = false;
        MutableLiveData<Boolean> vmPromoOnFocus = null;
        LiveData<Double> vmBalance = null;
        MutableLiveData<String> vmApplyButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmItemsNotAvailableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsApplyButtonEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPromoOnFocusGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPromoErrorVisibleGetValue = false;
        MutableLiveData<String> vmPromoErrorText = null;
        MutableLiveData<Boolean> vmItemsNotAvailable = null;
        MutableLiveData<Boolean> vmIsPromoErrorVisible = null;
        String vmPromoErrorTextGetValue = null;
        // backgrounds of the promo code field for its ok, error, idle and focused states
        int drawableBgEdtLoginOk = 0;
        int drawableBgEdtLoginError = 0;
        int drawableBgEdtLogin = 0;
        int drawableBgEdtLoginFocus = 0;

        // 0xe08 is flags 11, 10, 9 and 3. The four backgrounds are only picked when focus, error
        // visibility or the model may have changed.
        if ((dirtyFlags & 0xe08L) != 0) {
            drawableBgEdtLoginFocus = R.drawable.bg_edt_login_focus;
            drawableBgEdtLogin = R.drawable.bg_edt_login;
            drawableBgEdtLoginOk = R.drawable.bg_edt_login_ok;
            drawableBgEdtLoginError = R.drawable.bg_edt_login_error;
        }

        // 0xffe covers flags 1 to 11, that is, everything except the bonus binding flag.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Focus and error visibility are read together because setBackgroundForState needs
            // both, even when only one of them changed.
            if ((dirtyFlags & 0xe08L) != 0) {
                    if (vm != null) {
                        // read vm.promoOnFocus
                        vmPromoOnFocus = vm.getPromoOnFocus();
                        // read vm.isPromoErrorVisible
                        vmIsPromoErrorVisible = vm.isPromoErrorVisible();
                    }
                    // Points slots 3 and 9 at the current LiveData objects, or at null when there
                    // is no model, so that changes from the previous model stop reaching
                    // onFieldChange.
                    updateLiveDataRegistration(3, vmPromoOnFocus);
                    updateLiveDataRegistration(9, vmIsPromoErrorVisible);

                    // read vmPromoOnFocus.getValue()
                    vmPromoOnFocusGetValue = (vmPromoOnFocus != null) ? vmPromoOnFocus.getValue() : null;
                    // read vmIsPromoErrorVisible.getValue()
                    vmIsPromoErrorVisibleGetValue = (vmIsPromoErrorVisible != null) ? vmIsPromoErrorVisible.getValue() : null;

                    // safeUnbox turns a null Boolean, from a missing model or a LiveData with no
                    // value yet, into false instead of throwing.
                    androidxDatabindingViewDataBindingSafeUnboxVmPromoOnFocusGetValue = ViewDataBinding.safeUnbox(vmPromoOnFocusGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPromoErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPromoErrorVisibleGetValue);
            }

            // 0xc10 is the list flag plus the model flags. The list is an ObservableArrayList, so
            // it is registered with updateRegistration rather than the LiveData variant.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (vm != null) {
                        // read vm.purchasesList
                        vmPurchasesList = vm.getPurchasesList();
                    }
                    updateRegistration(4, vmPurchasesList);
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                    if (vm != null) {
                        // read vm.itemsNotAvailable
                        vmItemsNotAvailable = vm.getItemsNotAvailable();
                    }
                    updateLiveDataRegistration(5, vmItemsNotAvailable);

                    // The value is read only when flag 5, 10 or 11 is set. Otherwise the local
                    // keeps false, but the view is then not updated either, because the matching
                    // 0xc20 block below is skipped.
                    androidxDatabindingViewDataBindingSafeUnboxVmItemsNotAvailableGetValue = ViewDataBinding.safeUnbox((vmItemsNotAvailable != null) ? vmItemsNotAvailable.getValue() : null);
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                    if (vm != null) {
                        // read vm.isApplyButtonEnabled
                        vmIsApplyButtonEnabled = vm.isApplyButtonEnabled();
                    }
                    updateLiveDataRegistration(6, vmIsApplyButtonEnabled);

                    androidxDatabindingViewDataBindingSafeUnboxVmIsApplyButtonEnabledGetValue = ViewDataBinding.safeUnbox((vmIsApplyButtonEnabled != null) ? vmIsApplyButtonEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                    if (vm != null) {
                        // read vm.isButtonProgressBarVisible
                        vmIsButtonProgressBarVisible = vm.isButtonProgressBarVisible();
                    }
                    updateLiveDataRegistration(7, vmIsButtonProgressBarVisible);

                    androidxDatabindingViewDataBindingSafeUnboxVmIsButtonProgressBarVisibleGetValue = ViewDataBinding.safeUnbox((vmIsButtonProgressBarVisible != null) ? vmIsButtonProgressBarVisible.getValue() : null);
            }

            // setPromo has no observable slot, so only a change of the model or a full
            // invalidation (mask 0xc00) reads it again.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (vm != null) {
                        // read vm.setPromo
                        vmSetPromo = vm.getSetPromo();
                    }
            }

            // 0xd00 adds flag 8, the error text. The text may stay null, and the same mask then
            // passes it on to mboundView5.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (vm != null) {
                        // read vm.promoErrorText
                        vmPromoErrorText = vm.getPromoErrorText();
                    }
                    updateLiveDataRegistration(8, vmPromoErrorText);

                    // read vmPromoErrorText.getValue()
                    vmPromoErrorTextGetValue = (vmPromoErrorText != null) ? vmPromoErrorText.getValue() : null;
            }

            // The balance may be null when there is no model or no value yet, and it is passed on
            // to animateBalance as it is.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (vm != null) {
                        // read vm.balance
                        vmBalance = vm.getBalance();
                    }
                    updateLiveDataRegistration(2, vmBalance);

                    // read vmBalance.getValue()
                    vmBalanceGetValue = (vmBalance != null) ? vmBalance.getValue() : null;
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                    if (vm != null) {
                        // read vm.applyButtonText
                        vmApplyButtonText = vm.getApplyButtonText();
                    }
                    updateLiveDataRegistration(1, vmApplyButtonText);

                    // read vmApplyButtonText.getValue()
                    vmApplyButtonTextGetValue = (vmApplyButtonText != null) ? vmApplyButtonText.getValue() : null;
            }
        }
        // The row layout for each product is set only when the list is about to be bound;
        // otherwise the value stays 0 and goes unused.
        int CreditsrecyclerItem0 = 0;
        if ((dirtyFlags & 0xc10L) != 0) {
            CreditsrecyclerItem0 = R.layout.item_credit;
        }
        // Flag 0x800 is set only by invalidateAll, so the listeners are attached on a full refresh
        // and not on ordinary property changes.
        if ((dirtyFlags & 0x800L) != 0) {
                this.btnApply.setOnClickListener(mCallback116);
                this.btnCreditItemsReload.setOnClickListener(mCallback117);
                this.layoutPurchaseHistory.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                ViewBindingsKt.setVisibility(this.layoutNoItemsAvailable, androidxDatabindingViewDataBindingSafeUnboxVmItemsNotAvailableGetValue);
        }
        // The text listener and the nested model are replaced only when the model itself changes
        // or on a full refresh, not when a promo value changes.
        if ((dirtyFlags & 0xc00L) != 0) {
                EditTextBindingKt.addTextChangeListener(this.edtPromo, vmSetPromo);
                this.layoutBonus.setVm(vm);
        }
        if ((dirtyFlags & 0xe08L) != 0) {
                // Receives the four drawables together with the focus and error states. The fifth
                // argument is the literal false.
                BindingUtilsKt.setBackgroundForState(this.edtPromo, drawableBgEdtLoginOk, drawableBgEdtLoginError, drawableBgEdtLogin, drawableBgEdtLoginFocus, false, androidxDatabindingViewDataBindingSafeUnboxVmPromoOnFocusGetValue, androidxDatabindingViewDataBindingSafeUnboxVmIsPromoErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                // 0xe00 includes flag 9 but not flag 3, so a focus change on its own leaves the
                // error row as it was.
                ViewBindingsKt.setVisibility(this.layoutErrorPromo, androidxDatabindingViewDataBindingSafeUnboxVmIsPromoErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                ViewBindingsKt.setVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxVmIsButtonProgressBarVisibleGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, vmPromoErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                // The model and the list are passed together with the item layout and a per-row
                // count read from integer resources on each call; the other arguments are null.
                RecyclerViewBindingsKt.bindViewModel(this.recyclerProducts, vm, vmPurchasesList, CreditsrecyclerItem0, null, null, null, this.recyclerProducts.getResources().getInteger(R.integer.credits_recycler_items_per_row), null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                AccountBalanceBindingsKt.animateBalance(this.txtBalance, vmBalanceGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                // Because of safeUnbox, the button is disabled when the LiveData has no value.
                this.btnApply.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsApplyButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                TextViewBindingAdapter.setText(this.btnApply, vmApplyButtonTextGetValue);
        }
            // Runs on every pass whatever the flags are, so the nested binding applies its own
            // pending changes here.
            executeBindingsOn(layoutBonus);
    }
    /**
     * Turns a click from any of the three listeners into a call on the current model. A click is
     * ignored while the model is null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // The source ids match the ones given to the listeners in the constructor; an unknown
            // id does nothing.
            switch(sourceId) {
                case 1: {
                    // vm.onApplyButtonClicked()
                    vm.onApplyButtonClicked();
                    break;
                }
                case 2: {
                    // vm.getConfiguredPurchaseItems()
                    vm.getConfiguredPurchaseItems();
                    break;
                }
                case 3: {
                    // vm.onPurchaseHistoryClicked()
                    vm.onPurchaseHistoryClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBonus
        flag 1 (0x2L): vm.applyButtonText
        flag 2 (0x4L): vm.balance
        flag 3 (0x8L): vm.promoOnFocus
        flag 4 (0x10L): vm.purchasesList
        flag 5 (0x20L): vm.itemsNotAvailable
        flag 6 (0x40L): vm.isApplyButtonEnabled
        flag 7 (0x80L): vm.isButtonProgressBarVisible
        flag 8 (0x100L): vm.promoErrorText
        flag 9 (0x200L): vm.isPromoErrorVisible
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
