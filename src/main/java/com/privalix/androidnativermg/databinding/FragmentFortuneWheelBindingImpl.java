/*
 * Connects a fortune-wheel screen to a FortuneWheelVM, keeping a loading view and a web view in
 * step with the view model's URL and loading-state LiveData. The constructor maps the inflated
 * view tree into a bindings array, keeps the root and image views, creates the click callback and
 * calls invalidateAll. setVm and the two LiveData observers each set a bit in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings then takes and clears those bits, reads
 * only the values whose bits are set, and pushes them into the views. A tap on the image view
 * reaches the view model's back handler through _internalCallbackOnClick.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click listener in mCallback111 can call back
 * into this binding.
 */
public class FragmentFortuneWheelBindingImpl extends FragmentFortuneWheelBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no expression in this class but is still mapped by its ID into slot 4,
        // so the superclass receives it as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Created once in the constructor with source ID 1; executeBindings attaches it to mboundView1
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentFortuneWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: 0 is the root ConstraintLayout, 1 the image view,
        // 2 the loading view, 3 the web view and 4 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the URL LiveData and slot 1 for the
        // loading-state LiveData, matching onFieldChange and the registration calls in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, leaving only bit 3, and every mask in executeBindings
                // includes that bit. Traced: 0x8 & 0xd, 0x8 & 0xe and 0x8 & 0xc are all nonzero,
                // so the URL, the loading state and the web clients are all re-read and
                // re-applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has values to push into the views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 10 is handled; any other ID leaves the binding untouched and returns
        // false.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.FortuneWheelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.FortuneWheelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 appears in masks 0xd, 0xe and 0xc, so a new view model re-reads both LiveData
            // objects, moves both observer slots over to them and re-applies the web clients.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the URL and 1 for
        // the loading state. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl, int fieldId) {
        // Only field ID 0 marks bit 0 dirty; returning true reports that the binding now needs a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        // Same rule for the loading state, which sets bit 1.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being erased by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.core.loading.LoadingState vmGetLoadingState = null;
        com.privalix.modules.sim.presentation.viewmodel.FortuneWheelVM vm = mVm;
        kotlin.Pair vmUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState1 = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> vmUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3 (URL changed, view model replaced, full rebind). Example: a
            // loading-state change alone gives 0x2, and 0x2 & 0xd = 0, so the URL is not read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    // Runs even when vmUrl is null, so slot 0 always follows whatever URL LiveData
                    // the current view model provides.
                    updateLiveDataRegistration(0, vmUrl);


                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlGetValue = vmUrl.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3 (loading state changed, view model replaced, full rebind).
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState1 = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(1, vmGetLoadingState1);


                    // If the view model or its LiveData is null, vmGetLoadingState stays null and
                    // that null is what setState receives.
                    if (vmGetLoadingState1 != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingState = vmGetLoadingState1.getValue();
                    }
            }
        }
        // Bit 3 is set only by invalidateAll or by the all-ones starting value, so the initial
        // Loading state and the click listener are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Loading);
            this.mboundView1.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingState, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the current URL pair, which is null when no view model, no LiveData or no
            // value is present.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.loadUrl(this.webView, vmUrlGetValue);
        }
        // 0xc is bits 2 and 3, so the web clients are re-applied only when the view model is
        // replaced or on a full rebind, never on URL or loading-state changes.
        if ((dirtyFlags & 0xcL) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebViewClient(this.webView, vm);
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebChromeClient(this.webView, vm, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privalix.modules.sim.presentation.viewmodel.FortuneWheelVM vm = mVm;
        // mVm is read once into a local so the null check and the call see the same object; with
        // no view model the tap is ignored.
        if (vm != null) {
            vm.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.getLoadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
