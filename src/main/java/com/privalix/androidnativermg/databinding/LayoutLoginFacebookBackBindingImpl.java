/*
 * Keeps the login-back layout in step with a LoginVM: it reads the view model's avatar URL, its
 * login-enabled flag and two name strings into the views, and it forwards clicks on three views to
 * view-model methods. Changes are tracked as bits in mDirtyFlags. setVm, LiveData callbacks
 * arriving through onFieldChange, and invalidateAll each set bits and request a rebind, and
 * executeBindings later takes and clears the bits and refreshes only the views whose inputs are
 * marked. Only the two LiveData values are observed; the name strings are re-read only when the
 * model is replaced or everything is invalidated.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class LayoutLoginFacebookBackBindingImpl extends LayoutLoginFacebookBackBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each callback keeps the source id given in the constructor: mCallback5 is id 1, mCallback6
     * is id 2 and mCallback7 is id 3.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public LayoutLoginFacebookBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into an array indexed 0 to 5. sIncludes and
        // sViewsWithIds are both null, so views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLoginFacebookBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, slot 0 for avatarImgUrl and slot 1 for
        // isFacebookLoginEnabled, matching onFieldChange. The array indices map as root 0,
        // imgUserAvatar 1, txtLoginTitle 2, btnFacebook 3, btnOtherWays 4 and txtSignUp2 5.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are captured; the root instead gets the binding's own
        // tag through setRootTag.
        this.btnFacebook.setTag(null);
        this.btnOtherWays.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLoginTitle.setTag(null);
        this.txtSignUp2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings installs the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 means avatarImgUrl changed, 0x2 means isFacebookLoginEnabled
                // changed, 0x4 means vm was replaced and 0x8 means full refresh. Assigning rather
                // than OR-ing is enough because 0x8 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false, and a value that is not a LoginVM fails the cast.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LoginVM Vm) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. notifyPropertyChanged(10) tells listeners on this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the local field count; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatarImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsFacebookLoginEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarImgUrl(androidx.lifecycle.LiveData<java.lang.String> VmAvatarImgUrl, int fieldId) {
        // Only fieldId 0 marks the avatar dirty. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFacebookLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFacebookLoginEnabled, int fieldId) {
        // Same rule as the avatar slot, but it sets bit 0x2.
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmAvatarImgUrl = null;
        com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
        java.lang.String vmUserFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFacebookLoginEnabled = null;
        java.lang.String vmAvatarImgUrlGetValue = null;
        java.lang.String vmUserFirstNameFacebookLogin = null;
        java.lang.Boolean vmIsFacebookLoginEnabledGetValue = null;
        boolean vmIsFacebookLoginEnabledGetValueJavaLangObjectNullBooleanFalse = false;

        // 0xd is 0x1, 0x4 and 0x8. The avatar is re-read when its LiveData fires, when the model
        // is swapped or on a full refresh, but not when only the login flag changes (0x2).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.avatarImgUrl
                    vmAvatarImgUrl = vm.getAvatarImgUrl();
                }
                // Registration runs even when vmAvatarImgUrl is null, which drops the observer on
                // a previous model's LiveData. The LiveData is observed only while the binding has
                // a lifecycle owner set.
                updateLiveDataRegistration(0, vmAvatarImgUrl);


                if (vmAvatarImgUrl != null) {
                    // read vm.avatarImgUrl.getValue()
                    vmAvatarImgUrlGetValue = vmAvatarImgUrl.getValue();
                }
        }
        // 0xe is 0x2, 0x4 and 0x8, so this block is skipped when only the avatar changed.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.isFacebookLoginEnabled
                    vmIsFacebookLoginEnabled = vm.isFacebookLoginEnabled();
                }
                updateLiveDataRegistration(1, vmIsFacebookLoginEnabled);


                // safeUnbox below turns a missing model, a missing LiveData or a null value into
                // false. For example, with vm null, vmIsFacebookLoginEnabledGetValue stays null
                // and false is passed to setVisibility.
                if (vmIsFacebookLoginEnabled != null) {
                    // read vm.isFacebookLoginEnabled.getValue()
                    vmIsFacebookLoginEnabledGetValue = vmIsFacebookLoginEnabled.getValue();
                }

                // read (vm.isFacebookLoginEnabled.getValue()) ? (true) : (false)
                vmIsFacebookLoginEnabledGetValueJavaLangObjectNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFacebookLoginEnabledGetValue);
        }
        // 0xc is only 0x4 and 0x8. The names are plain getter reads with no observer, so a change
        // inside the model reaches the views only after setVm or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.userFirstNameFacebookLogin
                    vmUserFirstNameFacebookLogin = vm.getUserFirstNameFacebookLogin();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.userFirstName
                    vmUserFirstName = vm.getUserFirstName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full refresh. They stay valid across model swaps because
            // each click reads mVm at click time.
            this.btnFacebook.setOnClickListener(mCallback5);
            this.btnOtherWays.setOnClickListener(mCallback6);
            this.txtSignUp2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both text views receive null when vm is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFacebook, vmUserFirstNameFacebookLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginTitle, vmUserFirstName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // btnFacebook gets its text from the names block and its visibility from the flag
            // block, so either kind of change updates it.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.btnFacebook, vmIsFacebookLoginEnabledGetValueJavaLangObjectNullBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the LiveData's current value (null if unset), R.drawable.layer_profile and a
            // null fourth argument to ImageViewBindingKt.setPath.
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPath(this.imgUserAvatar, vmAvatarImgUrlGetValue, R.drawable.layer_profile, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the OnClickListener instances built in the constructor. Id 1 (btnFacebook)
        // calls onFacebookLoginClicked, id 2 (btnOtherWays) calls onOtherWaysToLoginClicked and id
        // 3 (txtSignUp2) calls onNotYouClicked. A click with no model does nothing, and an unknown
        // id falls through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                // mVm is read once into a local, so a concurrent setVm cannot null it between the
                // check and the call.
                if (vm != null) {
                    vm.onFacebookLoginClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                if (vm != null) {
                    vm.onOtherWaysToLoginClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                if (vm != null) {
                    vm.onNotYouClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
