/*
 * Ties a game web screen to its view model using three observed LiveData values: animation
 * visibility, page url and thumbnail url. Each change or setVm ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings clears the bits under the lock, reads only what the bits
 * require and updates the card, Lottie view, thumbnail image and WebView. Card visibility depends
 * on two values, so executeBindings adds branch bits 0x20 and 0x40 during the pass to decide
 * whether the thumbnail's null check is needed.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class FragmentWebviewGameBindingImpl extends FragmentWebviewGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar_web is placed in slot 5 so mapBindings collects it although no expression uses
        // it.
        sViewsWithIds.put(R.id.toolbar_web, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.privalix.modules.sim.view.ImageWithLoadingView mboundView4;

    public FragmentWebviewGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root ConstraintLayout, 1 WebView, 2 Lottie view, 3 card, 4 thumbnail image,
        // 5 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 animation visibility, 1 url, 2 thumbnail url.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.webkit.WebView) bindings[1]
            );
        this.cardGame.setTag(null);
        this.lottieView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.privalix.modules.sim.view.ImageWithLoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested later (0x1f, 0x1d, 0x1a, 0x1c, 0x19, 0x18), so
                // everything is read again; 0x40 is then added in the pass if animation is
                // visible.
                mDirtyFlags = 0x10L;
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
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.SanManuelGameWebViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.SanManuelGameWebViewVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in every data mask except 0x40, so a new model re-reads all three LiveData
            // and resets the WebView clients.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 animation, 1 url, 2 thumbnail; true
        // triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAnimationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmThumbUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAnimationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAnimationVisible, int fieldId) {
        // Each handler marks its own bit (0x1, 0x2 or 0x4) only for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThumbUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String vmThumbUrlGetValue = null;
        java.lang.Boolean vmIsAnimationVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAnimationVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmThumbUrl = null;
        boolean cardGameVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAnimationVisible = null;
        boolean vmThumbUrlGetValueNotNull = false;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.SanManuelGameWebViewVM vm = mVm;
        kotlin.Pair vmUrlValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> vmUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers animation, thumbnail, vm and invalidateAll, because card visibility
            // reads both animation and thumbnail.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.isAnimationVisible
                        vmIsAnimationVisible = vm.isAnimationVisible();
                    }
                    updateLiveDataRegistration(0, vmIsAnimationVisible);


                    if (vmIsAnimationVisible != null) {
                        // read vm.isAnimationVisible.getValue()
                        vmIsAnimationVisibleGetValue = vmIsAnimationVisible.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAnimationVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsAnimationVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAnimationVisibleGetValue);
                // Picks a branch bit: 0x40 when animation is visible, so the thumbnail null check
                // runs below; 0x20 when it is not, so the card is hidden without that check. For
                // example, with dirty 0x4 and animation true, 0x4 & 0x1d is nonzero, 0x40 is set
                // and the card shows only if the thumbnail is non-null.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsAnimationVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a covers url, vm and invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    updateLiveDataRegistration(1, vmUrl);


                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlValue = vmUrl.getValue();
                    }
            }
        }
        // 0x1c covers thumbnail, vm and invalidateAll, and feeds the image path.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.getThumbUrl
                    vmThumbUrl = vm.getThumbUrl();
                }
                updateLiveDataRegistration(2, vmThumbUrl);


                if (vmThumbUrl != null) {
                    // read vm.getThumbUrl.getValue()
                    vmThumbUrlGetValue = vmThumbUrl.getValue();
                }
        }
        // Reads the thumbnail LiveData again and re-registers slot 2, since this branch can run
        // when 0x1c was not set, such as after an animation-only change.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.getThumbUrl
                    vmThumbUrl = vm.getThumbUrl();
                }
                updateLiveDataRegistration(2, vmThumbUrl);


                if (vmThumbUrl != null) {
                    // read vm.getThumbUrl.getValue()
                    vmThumbUrlGetValue = vmThumbUrl.getValue();
                }


                // read (vm.getThumbUrl.getValue()) != (null)
                vmThumbUrlGetValueNotNull = (vmThumbUrlGetValue) != (null);
        }

        // With animation false, vmThumbUrlGetValueNotNull stays false and the card is hidden
        // whatever the thumbnail is.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read vm.isAnimationVisible ? vm.getThumbUrl.getValue() != null : false
                cardGameVisible = ((androidxDatabindingViewDataBindingSafeUnboxVmIsAnimationVisibleGetValue) ? (vmThumbUrlGetValueNotNull) : (false));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.cardGame, cardGameVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 covers animation, vm and invalidateAll; safeUnbox turns a null Boolean into
            // false, which hides the Lottie view.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.lottieView, androidxDatabindingViewDataBindingSafeUnboxVmIsAnimationVisibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets the thumbnail path with colorOnBackground as the color argument; the remaining
            // arguments are null or false.
            com.privalix.modules.sim.view.ImageWithLoadingViewKt.setPath(this.mboundView4, vmThumbUrlGetValue, null, null, getColorFromResource(this.mboundView4,R.color.colorOnBackground), false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.loadUrl(this.webView, vmUrlValue);
        }
        // 0x18 is vm or invalidateAll only, so url or animation changes leave the clients in
        // place.
        if ((dirtyFlags & 0x18L) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebViewClient(this.webView, vm);
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebChromeClient(this.webView, vm, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAnimationVisible
        flag 1 (0x2L): vm.url
        flag 2 (0x4L): vm.getThumbUrl
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): vm.isAnimationVisible is false
        flag 6 (0x40L): vm.isAnimationVisible is true, reads vm.getThumbUrl.getValue() != null
    flag mapping end*/
}
