/*
 * Connects the contact-us screen's WebView and LoadingView to ContactUsVM and a file handler. The
 * URL pair and the loading state are LiveData observed under local ids 0 and 1. Changes to them,
 * as well as setVm and setWebFileHandler, each set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits, re-reads and re-registers only the LiveData whose
 * masks match, then loads the URL, updates the loading view and reattaches the WebView clients as
 * needed. The back image calls onBackPressed on whichever view model is set at click time.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

import kotlin.Pair;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar needs an id lookup. The loading view, back image and WebView come from
        // tags in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the loading view, the back image, the WebView and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observer slots: 0 for vm.url and 1 for the loading state.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.loadingView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below (0x15, 0x16, 0x14, 0x1c). So the first pass loads
                // the URL, sets the state and attaches both clients, with vm null if none was set
                // yet.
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
            setVm((com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM) variable);
        }
        else if (11 == variableId) {
            setWebFileHandler((com.privalix.core.webview.IWebFileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in 0x15, 0x16, 0x14 and 0x1c, so a new view model refreshes the URL,
            // the loading state and both WebView clients.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setWebFileHandler(@Nullable com.privalix.core.webview.IWebFileHandler WebFileHandler) {
        this.mWebFileHandler = WebFileHandler;
        synchronized(this) {
            // Bit 0x8 is only in 0x1c, so a new file handler rebuilds the chrome client without
            // reloading the URL or replacing the web view client.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the registrations made in executeBindings for ids 0 and 1. Only
                // fieldId 0 marks the binding dirty.
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in 0x15, so a URL change reloads the page without touching the
                    // loading state or the clients.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in 0x16 (0x2 & 0x15 = 0), so a loading-state change never
                    // reloads the page.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM vm = mVm;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        com.privalix.core.webview.IWebFileHandler webFileHandler = mWebFileHandler;
        androidx.lifecycle.MutableLiveData<Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> vmUrl = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        Pair vmUrlGetValue = null;

        // 0x1f covers all five bits. 0x8 alone passes here but fails both 0x15 and 0x16, so later
        // only the chrome-client branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    // Moves the observer to the current url LiveData, or drops it when vm is null.
                    updateLiveDataRegistration(0, vmUrl);


                    // The value stays null until the LiveData holds a pair, and loadUrl receives
                    // that null.
                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlGetValue = vmUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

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
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when invalidateAll sets 0x10. The loading view starts in Loading and the
            // back image gets its listener.
            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Loading);
            this.mboundView1.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Reloads only when the url pair or vm changed, so a loading-state update does not
            // reload the page.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.loadUrl(this.webView, vmUrlGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Depends on vm alone. 0x14 excludes 0x8, so a handler change leaves this client in
            // place.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebViewClient(this.webView, vm);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Needs both vm and webFileHandler, so it reruns when either one changes.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebChromeClient(this.webView, vm, webFileHandler);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // No action is taken when no view model is set.
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.getLoadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): webFileHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
