/*
 * Ties a promotions web screen to a PromosWebVM by pushing values into three views: a loading
 * view, a back image and a WebView. Setting the view model, or a change in its url or
 * loading-state LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views whose bits are
 * set. A tap on the back image goes through mCallback103 to _internalCallbackOnClick, which calls
 * onBackClicked on the current view model if one is set.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class FragmentWebPromosBindingImpl extends FragmentWebPromosBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar goes in slot 3 so mapBindings collects it even though no expression uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public FragmentWebPromosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array: 0 loading view, 1 back image, 2
        // WebView, 3 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebPromosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for url and slot 1 for loading
        // state, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.loadingView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask tested in
                // executeBindings (0xd, 0xe, 0xc, 0x8), so this one bit forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id for vm; any other id returns false so the caller knows the variable was not
        // accepted.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.PromosWebVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.PromosWebVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so a new model re-reads url and loading
            // state and resets the WebView clients, but does not attach the click listener again
            // (0x8 only).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl, int fieldId) {
        // Only fieldId 0 marks the url bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving later in this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        com.privalix.modules.sim.presentation.viewmodel.PromosWebVM vm = mVm;
        kotlin.Pair vmUrlValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> vmUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers url, vm and invalidateAll; for example a loading-only change (0x2) gives
            // 0x2 & 0xd = 0, so the url is not read again and the page is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    // Runs even with null, so a null vm or url drops the observer held in slot 0.
                    updateLiveDataRegistration(0, vmUrl);


                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlValue = vmUrl.getValue();
                    }
            }
            // 0xe covers loading state (0x2), vm (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(1, vmGetLoadingState);


                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        // Only the first bind or invalidateAll sets the loading view's initial state and attaches
        // the back listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Normal
            );
            this.mboundView1.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null vm or LiveData passes a null state here.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.loadUrl(this.webView, vmUrlValue);
        }
        // 0xc is vm or invalidateAll only, so url and loading changes leave the WebView clients in
        // place.
        if ((dirtyFlags & 0xcL) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebViewClient(this.webView, vm);
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebChromeClient(this.webView, vm, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.privalix.modules.sim.presentation.viewmodel.PromosWebVM vm = mVm;



        // mVm is read once into a local, so the null check and the call act on the same object
        // even if setVm runs in between; sourceId is not checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.getLoadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
