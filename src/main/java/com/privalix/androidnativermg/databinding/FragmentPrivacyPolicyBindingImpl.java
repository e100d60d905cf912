/*
 * Binds the privacy-policy layout to its view model by finding the views once and then pushing
 * data into them whenever dirty bits are set. setVm, invalidateAll and the LiveData callbacks
 * routed through onFieldChange each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose masks match.
 * The url LiveData drives the page the web view loads and the loading-state LiveData drives the
 * loading view. A back-button click goes through _internalCallbackOnClick to the view model's
 * onBackClicked.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privalix.androidnativermg.R;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Places the toolbar card in slot 3 of the bindings array, which the constructor reads as
    // bindings[3].
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView backButton;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener backClickListener;

  public FragmentPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: slot 0 is the url LiveData and slot 1 is the loading-state LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.privalix.core.loading.LoadingView) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    this.loadingView.setTag(null);
    // The abstract class does not expose the back button, so this class keeps it privately for the
    // click listener.
    this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.backButton.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This assigns rather than ORs, and 0x8 lies inside every mask in executeBindings
            // (0xd, 0xe, 0xc), so this single bit reruns every view update, even while Vm is null.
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
    // 10 is the id of the vm variable, and any other id is reported back as not handled.
    if (10 == variableId) {
      setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy.PrivacyPolicyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy.PrivacyPolicyVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 lies inside masks 0xd, 0xe and 0xc, so a new view model re-reads and re-registers both
      // LiveData and reinstalls the web view clients.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for url and 1 for
        // loading state.
        return onChangeVmUrl((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>>) object, fieldId);
      case 1 :
        return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> VmUrl, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty, and anything
    // else returns false.
    if (fieldId == 0) {
      synchronized(this) {
        // For example, when url emits, the flags become 0x1, and 0x1 & 0xd is nonzero so the page
        // reloads, while 0x1 & 0xe and 0x1 & 0xc are zero, so the loading view and clients stay
        // untouched.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 falls only inside mask 0xe, so only the loading view is refreshed.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a change that arrives during this
    // pass sets fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy.PrivacyPolicyVM Vm = mVm;
    androidx.lifecycle.MutableLiveData<kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String>> vmUrl = null;
    androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
    kotlin.Pair<com.privalix.modules.sim.domain.common.WebViewUrlType, java.lang.String> vmUrlValue = null;
    com.privalix.core.loading.LoadingState vmGetLoadingStateValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
          if ((dirtyFlags & 0xdL) != 0) {
                if (Vm != null) {
                    // read vm.url
                    vmUrl = Vm.getUrl();
                }
            // Runs even when vmUrl is null, so the LiveData of a previous view model stops being
            // observed.
            updateLiveDataRegistration(0, vmUrl);


            // With no view model or no LiveData, vmUrlValue stays null, and loadUrl below still
            // receives that null.
            if (vmUrl != null) {
                    // read vm.url.getValue()
                    vmUrlValue = vmUrl.getValue();
                }
          }
          if ((dirtyFlags & 0xeL) != 0) {
                if (Vm != null) {
                    // read vm.getLoadingState
                    vmGetLoadingState = Vm.getLoadingState();
                }
            updateLiveDataRegistration(1, vmGetLoadingState);


            if (vmGetLoadingState != null) {
                    // read vm.getLoadingState.getValue()
                    vmGetLoadingStateValue = vmGetLoadingState.getValue();
                }
          }
      }
    // Only the bit from invalidateAll reaches here, so the initial loading state and the click
    // listener are set on the first pass and after any full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Normal);
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.loadUrl(this.webView, vmUrlValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a view model change or a full invalidation (mask 0xc), not on url or
            // loading-state emissions, and a null Vm is passed on as is.
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebViewClient(this.webView, Vm);
            com.privalix.modules.sim.presentation.binding.WebViewBindingsKt.setWebChromeClient(this.webView, Vm, null);
        }
  }
  // callbacks
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy.PrivacyPolicyVM vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    // With no view model bound, the click is dropped.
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
        flag 3 (0x8L): null
    flag mapping end*/
}
