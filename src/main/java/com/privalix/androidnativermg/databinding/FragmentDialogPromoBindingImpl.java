/*
 * Binds the promo dialog to a PromoDialogVM and to an included timer binding. The view model, its
 * promo LiveData, the current PromoModel, the two item lists and the timer binding each set their
 * own bit in mDirtyFlags. executeBindings takes the bits and re-reads only the sources whose masks
 * match. It then updates the image, title, timer and both RecyclerViews and runs the timer
 * binding's own pass last. The close image's click reads the view model at click time.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

@SuppressWarnings("unchecked")
public class FragmentDialogPromoBindingImpl extends FragmentDialogPromoBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the image container, includes layout_item_promo_timer, whose binding is stored
        // at slot 7 of the nine-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_promo_timer"},
            new int[] {7},
            new int[] {com.privalix.androidnativermg.R.layout.layout_item_promo_timer});
        sViewsWithIds = new android.util.SparseIntArray();
        // card_promo has no expressions, so it is found by id and stored at slot 8, the highest
        // index, which is why mapBindings gets nine slots.
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.card_promo, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentDialogPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.imgPromoBg.setTag(null);
        this.layoutImgPromoBg.setTag(null);
        // Ties the included timer binding to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it.
        setContainedBinding(this.layoutPromoTimer);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.promoDialogContent.setTag(null);
        this.promoDialogCtaBtnContent.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // The field initializer has left every bit set by this point; invalidateAll replaces that
        // with 0x40 and also invalidates the timer binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask in executeBindings, so it alone re-reads all sources
                // and also sets the one-time timer flags and the close listener.
                mDirtyFlags = 0x40L;
        }
        layoutPromoTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included timer counts as pending, even when this binding's own bits
        // are clear.
        if (layoutPromoTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: vm
        if (10 == variableId) {
            // Id 10 is the vm variable; a value of another type fails the cast with
            // ClassCastException, and false is returned for any other id.
            setVm((com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in the promo, call-to-action and content masks, so a new view model
            // re-reads and re-registers all three sources but skips the 0x40-only step.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included binding observe against the same lifecycle as
        // this one.
        layoutPromoTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's cast relies on the id used at registration: 0 is the promo LiveData, 1 the
        // PromoModel, 2 the call-to-action list and 4 the content list, all registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPromo((androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.promo.PromoModel>) object, fieldId);
            case 1 :
                return onChangeVmPromoGetValue((com.privalix.modules.sim.data.model.promo.PromoModel) object, fieldId);
            case 2 :
                return onChangeVmCtaBtnContent((androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem>) object, fieldId);
            case 3 :
                return onChangeLayoutPromoTimer((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding) object, fieldId);
            case 4 :
                return onChangeVmContent((androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPromo(androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.promo.PromoModel> VmPromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromoGetValue(com.privalix.modules.sim.data.model.promo.PromoModel VmPromoGetValue, int fieldId) {
        // A change that the PromoModel reports under a non-zero property id returns false and sets
        // no bit; only fieldId 0 marks the promo values dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCtaBtnContent(androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> VmCtaBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimer(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding LayoutPromoTimer, int fieldId) {
        // Bit 0x8 is in none of the masks in executeBindings, so a pass started only by this bit
        // updates nothing here and reaches executeBindingsOn for the timer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.promo.PromoModel> vmPromo = null;
        androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> vmCtaBtnContent = null;
        java.lang.String vmPromoGetValuePromotionPageTitle = null;
        com.privalix.modules.sim.data.model.PromoTimerModel vmPromoGetValueTimer = null;
        com.privalix.modules.sim.data.model.promo.PromoModel vmPromoGetValue = null;
        com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm = mVm;
        java.lang.String vmPromoGetValueAppPopupImageUrl = null;
        java.lang.String vmPromoGetValueAppPopupImageUrlVmPromoGetValueImageUrlImageUrlVmPromoGetValue = null;
        androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> vmContent = null;
        boolean vmPromoGetValueHasTimer = false;
        java.lang.String vmPromoGetValueId = null;
        java.lang.String vmPromoGetValueImageUrl = null;

        // 0x77 is every bit except 0x8; the nested masks select the promo chain (0x63), the
        // call-to-action list (0x64) and the content list (0x70), and each includes 0x20 and 0x40.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x63L) != 0) {


                    if (vm != null) {
                        // read vm.promo
                        vmPromo = vm.getPromo();
                    }
                    // Keeps observation on the view model's current promo LiveData; null drops the
                    // previous registration.
                    updateLiveDataRegistration(0, vmPromo);


                    if (vmPromo != null) {
                        // read vm.promo.getValue()
                        vmPromoGetValue = vmPromo.getValue();
                    }
                    // Observes the current PromoModel itself, so its own changes set bit 0x2 even
                    // when the LiveData does not emit; a null promo drops the old registration.
                    updateRegistration(1, vmPromoGetValue);


                    // With no promo, the title, timer, id and popup URL stay null and hasTimer
                    // stays false.
                    if (vmPromoGetValue != null) {
                        // read vm.promo.getValue().promotionPageTitle
                        vmPromoGetValuePromotionPageTitle = vmPromoGetValue.getPromotionPageTitle();
                        // read vm.promo.getValue().timer
                        vmPromoGetValueTimer = vmPromoGetValue.getTimer();
                        // read vm.promo.getValue().hasTimer
                        vmPromoGetValueHasTimer = vmPromoGetValue.getHasTimer();
                        // read vm.promo.getValue().id
                        vmPromoGetValueId = vmPromoGetValue.getId();
                        // read vm.promo.getValue().appPopupImageUrl
                        vmPromoGetValueAppPopupImageUrl = vmPromoGetValue.getAppPopupImageUrl();
                    }

                // fall back to the regular image when there is no popup image
                if ((vmPromoGetValueAppPopupImageUrl) == (null)) {
                    // If the promo itself is null, imageUrl also stays null and setPath receives
                    // null.
                    if (vmPromoGetValue != null) {
                        // read vm.promo.getValue().imageUrl
                        vmPromoGetValueImageUrl = vmPromoGetValue.getImageUrl();
                    }

                    vmPromoGetValueAppPopupImageUrlVmPromoGetValueImageUrlImageUrlVmPromoGetValue = vmPromoGetValueImageUrl;
                } else {

                    vmPromoGetValueAppPopupImageUrlVmPromoGetValueImageUrlImageUrlVmPromoGetValue = vmPromoGetValueAppPopupImageUrl;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vm != null) {
                        // read vm.ctaBtnContent
                        vmCtaBtnContent = vm.getCtaBtnContent();
                    }
                    updateRegistration(2, vmCtaBtnContent);
            }
            // Example: a content list change sets 0x10; 0x10 & 0x63 and 0x10 & 0x64 are both zero,
            // so only vm.content is re-read and only promoDialogContent is rebound.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateRegistration(4, vmContent);
            }
        }

        if ((dirtyFlags & 0x63L) != 0) {

            // setTransitionName exists only from API 21, so older devices skip it; the promo id
            // becomes the transition name.
            if (getBuildSdkInt() >= 21) {
                this.imgPromoBg.setTransitionName(vmPromoGetValueId);
            }
            ImageViewBindingKt.setPath(this.imgPromoBg, vmPromoGetValueAppPopupImageUrlVmPromoGetValueImageUrlImageUrlVmPromoGetValue, null, null);
            // The timer root's visibility follows hasTimer, and the timer binding gets the timer
            // item in the same pass.
            ViewBindingsKt.setVisibility(this.layoutPromoTimer.getRoot(), vmPromoGetValueHasTimer);
            this.layoutPromoTimer.setItem(vmPromoGetValueTimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmPromoGetValuePromotionPageTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // These timer flags and the close listener are set only on a full invalidation and are
            // not repeated on later passes.
            this.layoutPromoTimer.setIsFortuneWheel(false);
            this.layoutPromoTimer.setIsOnLobby(false);
            this.mboundView3.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Each list is passed together with the view model; a change to one list sets only its
            // own bit (0x10 or 0x4) and rebinds only the matching RecyclerView.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.promoDialogContent, vm, vmContent, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.promoDialogCtaBtnContent, vm, vmCtaBtnContent, null, null, null, null, null, null);
        }
        // Runs last, so the timer's pass sees the item, visibility and flags set above.
        executeBindingsOn(layoutPromoTimer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only one callback, source id 1, exists, so sourceId is not checked; mVm is read once so
        // the null check and the call use the same reference, and a click with no view model does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCloseClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.promo
        flag 1 (0x2L): vm.promo.getValue()
        flag 2 (0x4L): vm.ctaBtnContent
        flag 3 (0x8L): layoutPromoTimer
        flag 4 (0x10L): vm.content
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
