/*
 * Binds the refer layout to its view model. The model's URL string LiveData is passed to the
 * WebView's navigate adapter, and its loading-state LiveData drives the LoadingView. Tapping the
 * image view calls the model's back handler. Model changes and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then applies only the updates those bits
 * select. The one-time setup of the loading view's initial state and the click listener runs on
 * the full pass that the constructor's invalidateAll triggers.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.modules.sim.presentation.viewmodel.webview.ReferVM;

public class FragmentReferBindingImpl extends FragmentReferBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the toolbar, found by its id because no expression binds it.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the URL LiveData and slot 1 for the loading state.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.loadingView.setTag(null);
        // The clickable image has no public field, so it is held privately here for the click
        // listener.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every block in executeBindings, because each mask there
                // includes it.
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
        // Variable id 10 is the view model. Any other id is rejected with false.
        if (10 == variableId) {
            setVm((ReferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReferVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 refreshes everything that depends on the model: both LiveData reads and the
            // web clients.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by registration slot. fieldId 0 signals a new LiveData value.
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the URL bit is set, so the loading view is left alone on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the loading-state bit is set, so the WebView is not navigated again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags atomically means any update arriving mid-pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> VmUrl = null;
        ReferVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState = null;
        java.lang.String VmUrlValue = null;
        com.privalix.core.loading.LoadingState VmGetLoadingStateValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers flags 0, 2 and 3. A new model (0x4) or a new URL value (0x1)
                // both re-read the URL.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.url
                        VmUrl = vm.getUrl();
                    }
                    // Passing null here unregisters the observer from the old LiveData when the
                    // model is gone or has been replaced.
                    updateLiveDataRegistration(0, VmUrl);

                    if (VmUrl != null) {
                        // read vm.url.getValue()
                        VmUrlValue = VmUrl.getValue();
                    }
                }
                // Mask 0xe covers flags 1, 2 and 3. A URL-only change skips this block, since 0x1
                // & 0xe = 0.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState()
                        VmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(1, VmGetLoadingState);

                    if (VmGetLoadingState != null) {
                        // read vm.getLoadingState().getValue()
                        VmGetLoadingStateValue = VmGetLoadingState.getValue();
                    }
                }
        }
        // One-time setup, reached only when invalidateAll has set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Normal);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The state is null if there is no model, no LiveData, or no value yet. The trailing
            // nulls fill the adapter's other parameters.
            LoadingViewBindingsKt.setState(this.loadingView, VmGetLoadingStateValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the plain URL string, possibly null, to the navigate adapter.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.navigate(this.webView, VmUrlValue);
        }
        // Mask 0xc covers flags 2 and 3. LiveData updates never reattach the web clients.
        if ((dirtyFlags & 0xcL) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebViewClient(this.webView, vm);
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebChromeClient(this.webView, vm, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ReferVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Nothing happens if no model is bound.
            vm.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.getLoadingState()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
