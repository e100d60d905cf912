/*
 * Keeps a loading view and a web view in sync with a BaseWebVM. The url and loading-state LiveData
 * values flow into the views, while the reload action and the web and chrome clients come from the
 * view model itself. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, rereads only the
 * values whose masks match, and pushes them to the views. LiveData registration is redone inside
 * executeBindings, so a new view model is observed only once a rebind has run.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 2 tagged views of the root into an array in the order the
        // private constructor casts them: index 0 is the loading view and index 1 is the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to the base matches the two LiveData slots used with
        // updateLiveDataRegistration and onFieldChange: slot 0 for url and slot 1 for loading
        // state.
        super(bindingComponent, root, 2
            , (com.privalix.androidnativermg.view.loading.LoadingView) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.loadingView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x8 set, and every mask tested in executeBindings includes
        // 0x8, so the first pass reads every value and sets every view attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value of mDirtyFlags is
                // replaced by the initial-binding bit alone.
                mDirtyFlags = 0x8L;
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
        // Id 10 is the only variable routed here; any other id returns false so the caller can
        // tell that this layout does not declare it.
        if (10 == variableId) {
            setVm((com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced; it falls inside masks 0xc, 0xd and
            // 0xe, so a new vm rereads the reload action, url and loading state and re-registers
            // both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.androidnativermg.view.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmUrl, int fieldId) {
        // Only field id 0 sets the url bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.androidnativermg.view.loading.LoadingState> VmGetLoadingState, int fieldId) {
        // Follows the same rule as onChangeVmUrl, but sets bit 0x2 for the loading state.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the rest of this method sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM vm = mVm;
        kotlin.jvm.functions.Function1 vmOnReloadClickedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrl = null;
        java.lang.String vmUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.androidnativermg.view.loading.LoadingState> vmGetLoadingState = null;
        com.privalix.androidnativermg.view.loading.LoadingState vmGetLoadingStateGetValue = null;

        // 0xf covers all four bits; when none is set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.onReloadClicked
                        vmOnReloadClickedGetValue = vm.getOnReloadClicked();
                    }
            }
            // Example: a url LiveData change alone sets 0x1; 0x1 & 0xd is nonzero, so the url is
            // reread and navigate runs, but 0x1 & 0xc and 0x1 & 0xe are zero, so the clients, the
            // reload action and the loading state stay as they were.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    // With a null vm this passes null for slot 0, and otherwise it observes the
                    // url LiveData so later values reach onChangeVmUrl.
                    updateLiveDataRegistration(0, vmUrl);

                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlGetValue = vmUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.loadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(1, vmGetLoadingState);

                    if (vmGetLoadingState != null) {
                        // read vm.loadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        // The loading view is given its Loading starting state only when bit 0x8 is set, that is,
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.androidnativermg.binding.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.androidnativermg.view.loading.InitialState.Loading);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.privalix.androidnativermg.binding.LoadingViewBindingsKt.setReloadClickAction(this.loadingView, vmOnReloadClickedGetValue);
            com.privalix.androidnativermg.binding.WebViewBindingsKt.setWebViewClient(this.webView, vm);
            // No file handler is bound here, so the chrome client receives a null IWebFileHandler.
            com.privalix.androidnativermg.binding.WebChromeClientBindingsKt.setWebChromeClient(this.webView, vm, (com.privalix.androidnativermg.utils.IWebFileHandler) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.privalix.androidnativermg.binding.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This also runs with a null url when vm, its url LiveData or that LiveData's value is
            // null; navigate decides what happens then.
            com.privalix.androidnativermg.binding.WebViewBindingsKt.navigate(this.webView, vmUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.loadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
