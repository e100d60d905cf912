/*
 * Concrete live agent binding that ties a web view and a close button to the view model and a web
 * file handler. setVm, setWebFileHandler and the observer on the view model's URL LiveData each
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the flags under
 * the lock and acts only on the set bits. It navigates to the current URL, replaces the web view
 * and chrome clients, and on a full rebind attaches the click listener. Clicks then reach
 * _internalCallbackOnClick, which forwards back presses to the current view model.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.webview.IWebFileHandler;
import com.privalix.modules.sim.presentation.binding.WebViewBindingsKt;
import com.privalix.modules.sim.presentation.viewmodel.webview.LiveAgentVM;

public class FragmentLiveAgentBindingImpl extends FragmentLiveAgentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression, so it is only looked up, into slot 3.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayoutView;
    @NonNull
    private final AppCompatImageView imageView;
    /**
     * Built once in the constructor with source id 1; each click calls _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener callback;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentLiveAgentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the image view, 2 the web view and 3 the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLiveAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed property: the view model's URL LiveData in slot 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (WebView) bindings[2]
        );
        this.constraintLayoutView = (ConstraintLayout) bindings[0];
        this.constraintLayoutView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; the masks 0xb, 0xa and 0xe in executeBindings all
            // contain it, so every step runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the vm variable and 11 the web file handler; any other id is ignored and returns
        // false.
        if (10 == variableId) {
            setVm((LiveAgentVM) variable);
        } else if (11 == variableId) {
            setWebFileHandler((IWebFileHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LiveAgentVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 makes the next pass re-read the URL and replace both web view clients.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setWebFileHandler(@Nullable IWebFileHandler WebFileHandler) {
        this.mWebFileHandler = WebFileHandler;
        synchronized (this) {
            // Bit 2 affects only the chrome client step, whose mask 0xe contains it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmUrl(MutableLiveData<String> VmUrl, int fieldId) {
        // Only fieldId 0, the LiveData value change, marks the URL dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveAgentVM Vm = mVm;
        MutableLiveData<String> VmUrl = null;
        IWebFileHandler webFileHandler = mWebFileHandler;
        String VmUrlGetValue = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the URL, vm and full-rebind bits; for example, setWebFileHandler sets only
            // 0x4, so the URL is neither re-read nor reloaded.
            if ((dirtyFlags & 0xbL) != 0) {

                if (Vm != null) {
                    // read vm.url
                    VmUrl = Vm.getUrl();
                }
                // Moves the observer to the current URL LiveData; a null argument, when there is
                // no view model, drops the old one.
                updateLiveDataRegistration(0, VmUrl);


                if (VmUrl != null) {
                    // read vm.url.getValue()
                    VmUrlGetValue = VmUrl.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback never changes, so it is attached only on a full rebind.
            this.imageView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // navigate is called with the URL value, which is null when there is no view model or
            // LiveData.
            WebViewBindingsKt.navigate(this.webView, VmUrlGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa: the web view client follows only view model replacement or a full rebind.
            WebViewBindingsKt.setWebViewClient(this.webView, Vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe: the chrome client is rebuilt when either the view model or the file handler
            // changes.
            WebViewBindingsKt.setWebChromeClient(this.webView, Vm, webFileHandler);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // mVm is copied once, so a setVm between the null check and the call cannot change the
        // target; a click with no view model does nothing, and sourceId is not checked because
        // only one callback exists.
        LiveAgentVM vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm
        flag 2 (0x4L): webFileHandler
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
