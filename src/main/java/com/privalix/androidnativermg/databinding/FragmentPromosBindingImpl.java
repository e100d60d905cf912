/*
 * Keeps the promos layout's loading view and RecyclerView in step with the view model. setVm,
 * invalidateAll and change callbacks from the promos ObservableArrayList and the loading-state
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and re-reads and re-registers the observables whose masks match. It
 * then pushes the loading state to the loading view and the list, with a down-to-up layout
 * animation, to the RecyclerView.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privalix.androidnativermg.R;

public class FragmentPromosBindingImpl extends FragmentPromosBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the swipe container is found by id, in slot 2, and no binding targets it here.
    sViewsWithIds.put(R.id.swipe_to_refresh_promos, 2);
  }

  public FragmentPromosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: loading view, recycler and swipe container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPromosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: slot 0 is the promos list and slot 1 is the loading-state LiveData.
    super(bindingComponent, root, 2
        , (com.privalix.core.loading.LoadingView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.loadingView.setTag(null);
    this.recyclerPromos.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 lies inside both 0xd and 0xe, so a full invalidation reruns both the
            // loading-state binding and the list binding.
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
    // 10 is the vm variable id, and other ids return false.
    if (10 == variableId) {
      setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 lies inside both masks, so a new view model refreshes the loading view and rebinds the
      // list.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The list is watched through updateRegistration and the loading state through
        // updateLiveDataRegistration, and both report here under their slot numbers.
        return onChangeVmPromosList((androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem>) object, fieldId);
      case 1 :
        return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPromosList(androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> VmPromosList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // For example, a list change sets 0x1, and 0x1 & 0xd is nonzero so bindViewModel reruns,
        // while 0x1 & 0xe is zero so the loading view is left alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 falls only inside mask 0xe, so only the loading view updates.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes that arrive during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM Vm = mVm;
    androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> vmPromosList = null;
    androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
    int animRes = 0;
    com.privalix.core.loading.LoadingState vmGetLoadingStateValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
          if ((dirtyFlags & 0xdL) != 0) {
                if (Vm != null) {
                    // read vm.promosList
                    vmPromosList = Vm.getPromosList();
                }
                // Runs even with a null list, so the list of a previous view model stops being
                // observed.
                updateRegistration(0, vmPromosList);
          }
          if ((dirtyFlags & 0xeL) != 0) {
                if (Vm != null) {
                    // read vm.getLoadingState
                    vmGetLoadingState = Vm.getLoadingState();
                }
                // With a null Vm or LiveData, vmGetLoadingStateValue stays null, and setState
                // still receives that null.
                updateLiveDataRegistration(1, vmGetLoadingState);

                if (vmGetLoadingState != null) {
                    // read vm.getLoadingState.getValue()
                    vmGetLoadingStateValue = vmGetLoadingState.getValue();
                }
          }
      }
    if ((dirtyFlags & 0xeL) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // animRes is assigned only in this branch, which is the only place it is read.
            animRes = R.anim.anim_layout_down_to_up;
            // Passes the view model, the list and the animation resource, and leaves the other
            // optional arguments null.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerPromos, Vm, vmPromosList, null, null, null, null, null, animRes);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.promosList
        flag 1 (0x2L): vm.getLoadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
