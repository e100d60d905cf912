/*
 * Binds the purchase-limit layout to its view model. The view model's URL LiveData drives what the
 * WebView loads, and its loading-state LiveData drives the LoadingView. A click on the image view
 * calls the view model's back handler. Setters and LiveData observers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates just the views the set bits cover. The first pass, forced by invalidateAll, also
 * applies one-time setup: the loading view's initial state and the click listener.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;

/**
 * Implementing OnClickListener.Listener lets the shared click callback route clicks back into
 * _internalCallbackOnClick along with their source id.
 */
public class FragmentPurchaseLimitBindingImpl extends FragmentPurchaseLimitBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the toolbar id at slot 3 of the bindings array, so mapBindings finds that view by
        // id even though no expression is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentPurchaseLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-slot array. Slots 0 to 2 are found by
        // their markers, and slot 3 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the URL LiveData and slot 1 is
        // the loading-state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.loadingView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        // Marks the binding dirty, so the first executeBindings pass applies the one-time setup
        // and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), yet that is enough to refresh everything: the masks 0xd,
                // 0xe and 0xc all include 0x8. Assigning rather than OR-ing discards the pending
                // bits, which are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one this layout accepts. Any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit.PurchaseLimitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit.PurchaseLimitVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) lies inside 0xd, 0xe and 0xc. The next pass therefore re-reads both
            // LiveData objects from the new model and reattaches the web clients.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. A fieldId of 0
        // means the LiveData value itself changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting only flag 0 makes the next pass reload the URL, while the loading
                    // view and the web clients stay untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 on its own refreshes just the loading view: 0x2 & 0xd is 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while the
        // views update sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl = null;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit.PurchaseLimitVM vm = mVm;
        kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String> VmUrlValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState = null;
        com.privalix.core.loading.LoadingState VmGetLoadingStateValue = null;

        // 0xf is the union of all four flags. If none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers flags 0, 2 and 3. For example, after setVm dirtyFlags is 0x4, and 0x4
                // & 0xd = 0x4, so the URL is re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.url
                        VmUrl = vm.getUrl();
                    }
                    // Registering slot 0 even with a null LiveData removes the observer from a
                    // previous model's LiveData, so a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, VmUrl);

                    if (VmUrl != null) {
                        // read vm.url.getValue()
                        VmUrlValue = VmUrl.getValue();
                    }
                }
                // 0xe covers flags 1, 2 and 3. A URL-only change gives 0x1 & 0xe = 0 and skips
                // this block.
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
        // Only invalidateAll sets flag 3, so this setup runs on the first pass and after any later
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Normal);
            this.mboundView1.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The state is null when there is no model, no LiveData, or no value yet.
            LoadingViewBindingsKt.setState(this.loadingView, VmGetLoadingStateValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the whole pair of URL type and string. It is null in the same cases as the
            // loading state.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.loadUrl(this.webView, VmUrlValue);
        }
        // 0xc covers flags 2 and 3, so the clients are reattached only when the model is replaced
        // or on a full pass, never on a LiveData update.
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
        air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit.PurchaseLimitVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // With no model bound, the click is ignored.
            vm.onBackPressed();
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
