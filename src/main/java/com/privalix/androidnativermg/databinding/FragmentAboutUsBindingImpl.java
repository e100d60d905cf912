/*
 * Connects the about-us layout's loading view, web view and back image to an AboutUsVM. The view
 * model's url and loading-state LiveData are observed, and each change sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then pushes only the affected values into the views.
 * setVm, invalidateAll and the two change handlers all write the same bitmask under a lock, while
 * executeBindings reads and clears it in one step. A click on the image view goes through
 * mCallback136 into _internalCallbackOnClick, which calls the view model's back handler.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus.AboutUsVM;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click callback object can forward clicks into
 * this binding.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id; mapBindings puts it at index 3, which the private
        // constructor casts to the card view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    /**
     * Bits: 0x1 url LiveData changed, 0x2 loading-state LiveData changed, 0x4 vm replaced, 0x8
     * full refresh. Starting at -1 makes every bit read as pending until invalidateAll overwrites
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slots 0 to 2 hold the loading view, image view and web
        // view, and slot 3 holds the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching registration index 0 (url) and 1
        // (loading state) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the view tags now that the references are stored in fields.
        this.loadingView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 1);
        // Sets the 0x8 bit so the first executeBindings pass applies the one-time setup as well as
        // every vm-dependent value.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every test in executeBindings (0xd,
                // 0xe, 0xc and 0x8), so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bits remain that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the vm variable id, the same id passed to notifyPropertyChanged in setVm; any
        // other id returns false to show it was not handled.
        if (10 == variableId) {
            setVm((AboutUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AboutUsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Refreshes url, loading state and both web view clients, but not the 0x8 setup:
            // dirtyFlags 0x4 passes the 0xd, 0xe and 0xc tests and fails the 0x8 test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for url, 1 for loading
        // state. The boolean tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl, int fieldId) {
        // Only fieldId 0 marks the url dirty; other ids return false and cause no rebind.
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
                    // Each LiveData bit reaches one mask: a url change (0x1) passes only 0xd and
                    // reloads the web view, while a loading change (0x2) passes only 0xe and
                    // updates the loading view.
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
            // Snapshots and clears under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> vmUrl = null;
        AboutUsVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        com.privalix.core.loading.LoadingState vmGetLoadingStateValue = null;
        kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String> vmUrlValue = null;

        // 0xf covers all four bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    // Runs even when vm is null, so the slot 0 registration follows whatever vm
                    // currently holds, including nothing.
                    updateLiveDataRegistration(0, vmUrl);


                    if (vmUrl != null) {
                        // read vm.url.getValue()
                        vmUrlValue = vmUrl.getValue();
                    }


            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    // Same pattern as slot 0, for the loading-state LiveData in slot 1.
                    updateLiveDataRegistration(1, vmGetLoadingState);


                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingStateValue = vmGetLoadingState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Normal);
            this.mboundView1.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null vm or an unset LiveData, the value stays null and null is passed to
            // setState; loadUrl below receives null the same way.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.loadUrl(this.webView, vmUrlValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a vm replacement or a full refresh reinstalls the clients; LiveData changes
            // alone leave them in place.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebViewClient(this.webView, vm);
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebChromeClient(this.webView, vm, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        AboutUsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local so the check and the call use the same reference; with no
        // vm the click does nothing, and sourceId is not consulted.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackClicked();
        }
    }
}
