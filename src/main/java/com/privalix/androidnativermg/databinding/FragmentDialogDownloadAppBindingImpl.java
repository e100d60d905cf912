/*
 * Keeps the download dialog's text view in two-way sync with the view model's
 * downloadingProgressTxt LiveData. Pending work is kept as bits in mDirtyFlags: 0x1 when the
 * LiveData emits, 0x2 when setVm swaps the model, and 0x4 for a full invalidate. setVm,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings later takes and
 * clears the bits, pushes the current string into the view and, on a full pass only, installs the
 * listener that writes user edits back into the LiveData.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentDialogDownloadAppBindingImpl extends FragmentDialogDownloadAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * Runs when the text in mboundView1 changes; it reads the shown string and stores it with
     * setValue, and drops the edit if mVm or its LiveData is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.downloadingProgressTxt.getValue()
            //         is vm.downloadingProgressTxt.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.downloadingProgressTxt != null
            boolean vmDownloadingProgressTxtJavaLangObjectNull = false;
            // vm.downloadingProgressTxt
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDownloadingProgressTxt = null;
            // vm
            com.privalix.androidnativermg.ui.dialog.download.DownloadAppVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmDownloadingProgressTxt = vm.getDownloadingProgressTxt();

                vmDownloadingProgressTxtJavaLangObjectNull = (vmDownloadingProgressTxt) != (null);
                if (vmDownloadingProgressTxtJavaLangObjectNull) {
                    // LiveData.setValue must be called on the main thread.
                    vmDownloadingProgressTxt.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogDownloadAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views: the root LinearLayout in slot 0 and the text view in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDownloadAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 is the downloadingProgressTxt LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests it to attach the text watcher,
                // and because 0x4 & 0x7 is nonzero the text is refreshed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for vm; any other id changes nothing and returns false.
        if (10 == variableId) {
            setVm((com.privalix.androidnativermg.ui.dialog.download.DownloadAppVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.privalix.androidnativermg.ui.dialog.download.DownloadAppVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps earlier pending bits, so a LiveData change queued before a model swap
            // is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress text LiveData, exists; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDownloadingProgressTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDownloadingProgressTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmDownloadingProgressTxt, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.privalix.androidnativermg.ui.dialog.download.DownloadAppVM vm = mVm;
        // vm.downloadingProgressTxt
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDownloadingProgressTxt = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.downloadingProgressTxt != null
        boolean vmDownloadingProgressTxtJavaLangObjectNull = false;
        // vm.downloadingProgressTxt.getValue()
        java.lang.String vmDownloadingProgressTxtGetValue = null;

        // Mask 0x7 covers all three bits, so any change re-reads the model and its LiveData; for
        // example flags 0x2 after setVm(null) leave the LiveData null and the text set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmDownloadingProgressTxt = vm.getDownloadingProgressTxt();
            }
            // Re-registering slot 0 moves observation to the current LiveData instance, or drops
            // it when null, so a model with a different LiveData keeps updates flowing.
            updateLiveDataRegistration(0, vmDownloadingProgressTxt);

            vmDownloadingProgressTxtJavaLangObjectNull = (vmDownloadingProgressTxt) != (null);
            if (vmDownloadingProgressTxtJavaLangObjectNull) {
                vmDownloadingProgressTxtGetValue = vmDownloadingProgressTxt.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDownloadingProgressTxtGetValue);
        }
        // Only a full invalidate attaches the watcher; model swaps and emissions reuse the
        // listener already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
