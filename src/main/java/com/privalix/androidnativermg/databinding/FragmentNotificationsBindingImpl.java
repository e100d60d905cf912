/*
 * Keeps a notifications screen in step with a NotificationsVM: the view model's email-notification
 * LiveData sets the email switch's checked state, and its loading-state LiveData drives the
 * loading view. mDirtyFlags records what must be redone: 0x1 for the email LiveData, 0x2 for the
 * loading LiveData, 0x4 for a new view model and 0x8 for first-time setup. setVm, the LiveData
 * change handlers and invalidateAll set bits, and executeBindings takes and clears them, updating
 * only the views those bits affect. Clicks on the image at binding index 1 and on the switch come
 * back through _internalCallbackOnClick as ids 1 and 2 and go to the view model if one is set.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions get fixed slots 3 to 5 here. Slots 0 to 2 hold the loading
        // view, the image and the email switch. All six must match the array size passed to
        // mapBindings and the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_notifications, 4);
        sViewsWithIds.put(R.id.view_divider_switch, 5);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Id 2 routes to onPreferencesCheckedChange and id 1 (mCallback97) to onBackClicked. Both are
     * fixed listener objects, attached once when the 0x8 bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed LiveData slots: 0 for the email-notification value and 1 for the
        // loading state, the same numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.loadingView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass. It must follow the listener assignments because that
        // pass attaches mCallback97 and mCallback98.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 is inside both masks 0xd and 0xe, so this single
                // bit re-reads both LiveData values and also reattaches the listeners and the
                // initial loading state.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the view model, is accepted; any other id leaves state untouched
        // and returns false.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.NotificationsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.NotificationsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model (or null) makes the next pass
            // fetch and re-register both of its LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmailNotification, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true asks the base class to
        // schedule a rebind with the 0x1 bit set.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // bits again and is handled by a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEmailNotificationGetValue = false;
        com.privalix.core.loading.LoadingState vmGetLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmailNotification = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState1 = null;
        com.privalix.modules.sim.presentation.viewmodel.NotificationsVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the email LiveData changed, so flags are 0x1. 0x1 & 0xd is nonzero and
            // this block runs, while 0x1 & 0xe is zero, so the loading state is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.emailNotification
                        vmEmailNotification = vm.getEmailNotification();
                    }
                    // Runs even when vm is null, so slot 0 always tracks the current view model's
                    // LiveData rather than a previous one.
                    updateLiveDataRegistration(0, vmEmailNotification);


                    // With no LiveData, vmEmailNotificationGetValue stays false, and safeUnbox
                    // turns a null Boolean into false, so the switch ends unchecked.
                    if (vmEmailNotification != null) {
                        // read vm.emailNotification.getValue()
                        vmEmailNotificationGetValue = ViewDataBinding.safeUnbox(vmEmailNotification.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState1 = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(1, vmGetLoadingState1);


                    if (vmGetLoadingState1 != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingState = vmGetLoadingState1.getValue();
                    }
            }
        }
        // Only the invalidateAll bit reaches here, so the initial Loading state and both click
        // listeners are set once, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Loading);
            this.mboundView1.setOnClickListener(mCallback97);
            this.switchEmail.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs after the one-time initial state, so a loading state from the view model (or
            // null when none is set) overrides it in the same pass.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingState, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Sets the checked state from data only; user taps are reported separately through
            // mCallback98.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEmail, vmEmailNotificationGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.privalix.modules.sim.presentation.viewmodel.NotificationsVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                // vm is a local copy, so a setVm on another thread cannot make it null between
                // this check and the call. Clicks with no view model are ignored.
                if (vmJavaLangObjectNull) {




                    vm.onPreferencesCheckedChange();
                }
                break;
            }
            // Id 1 comes from mCallback97, attached to the image at binding index 1.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.privalix.modules.sim.presentation.viewmodel.NotificationsVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackClicked();
                }
                break;
            }
        }
    }
}
