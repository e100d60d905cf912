/*
 * Binds the history screen to a HistoryVM: a back button, start and end date fields, a search
 * button, a filter list, a balance text and two header texts. Seven observable sources on the view
 * model each own one bit of mDirtyFlags: the filter list and six LiveData values. setVm and
 * invalidateAll own two more bits. executeBindings takes and clears those bits, rereads only the
 * sources whose masks match and updates the matching views. Six click callbacks route back through
 * _internalCallbackOnClick, by source id, to the view model's handlers.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 11 to 19, after the tagged views in
        // slots 0 to 10, which is why mapBindings is sized for 20.
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_filter, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.layout_header, 15);
        sViewsWithIds.put(R.id.txt_date_desc, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.txt_ref_desc, 18);
        sViewsWithIds.put(R.id.recycler_history, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imgBack;
    /**
     * Each of the six click callbacks below carries a source id from 1 to 6, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener txtInputEndDateClickCallback;
    @Nullable
    private final android.view.View.OnClickListener inputEndDateClickCallback;
    @Nullable
    private final android.view.View.OnClickListener backClickCallback;
    @Nullable
    private final android.view.View.OnClickListener searchClickCallback;
    @Nullable
    private final android.view.View.OnClickListener txtInputStartDateClickCallback;
    @Nullable
    private final android.view.View.OnClickListener inputStartDateClickCallback;
    /**
     * Bits: 0x1 filter list, 0x2 end date, 0x4 start date, 0x8 content title, 0x10 content
     * balance, 0x20 header description, 0x40 search-enabled flag, 0x80 view model replaced, 0x100
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields use local ids 0 to 6, in the order handled by onFieldChange. The
        // views are handed to the base class by slot; for example, the root MotionLayout is slot
        // 0, the filter list slot 2 and the search button slot 7.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Clears the tags of the views that take part in bindings, now that each one has been
        // located.
        this.btnSearch.setTag(null);
        this.inputEndDate.setTag(null);
        this.inputStartDate.setTag(null);
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imgBack.setTag(null);
        this.motionLayoutHistory.setTag(null);
        this.recyclerFilter.setTag(null);
        this.txtBalance.setTag(null);
        this.txtHeaderDesc.setTag(null);
        this.txtInputEndDate.setTag(null);
        this.txtInputStartDate.setTag(null);
        this.txtSecondColumnHeader.setTag(null);
        setRootTag(root);
        // listeners
        txtInputEndDateClickCallback = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 4);
        inputEndDateClickCallback = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 5);
        backClickCallback = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        searchClickCallback = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 6);
        txtInputStartDateClickCallback = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        inputStartDateClickCallback = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sits in every mask of executeBindings, so this one bit refreshes
                // everything and also installs the click listeners.
                mDirtyFlags = 0x100L;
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
        // 10 is the vm variable id; any other id returns false and changes nothing.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every reread mask, so a new view model refetches all seven sources and
            // both setter functions.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which source fired, and its dirty bit is 1 shifted left by that
        // id. For example, id 3 (content title) sets 0x8 and id 6 (search enabled) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHistoryFilterList((androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.history.HistoryFilterModel>) object, fieldId);
            case 1 :
                return onChangeVmEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmContentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmContentBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmHeaderDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSearchBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHistoryFilterList(androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.history.HistoryFilterModel> VmHistoryFilterList, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the filter list dirty; the six LiveData
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmContentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmContentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeaderDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmSearchBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives while the views
            // are being updated for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.history.HistoryFilterModel> VmHistoryFilterList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDate = null;
        java.lang.CharSequence vmEndDateGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> vmSetEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmStartDate = null;
        java.lang.CharSequence vmStartDateGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> vmSetStartDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmContentTitle = null;
        java.lang.CharSequence vmContentTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmContentBalance = null;
        java.lang.CharSequence vmContentBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmHeaderDesc = null;
        java.lang.CharSequence vmHeaderDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmSearchBtnEnabled = null;
        java.lang.Boolean vmSearchBtnEnabledGetValue = null;
        boolean vmSearchBtnEnabledGetValueBoolean = false;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm = mVm;

        // 0x1ff covers every bit. Each inner mask is one source bit plus 0x180, so a source is
        // reread when it changed itself, when vm was replaced or on a full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.getHistoryFilterList()
                    VmHistoryFilterList = vm.getHistoryFilterList();
                }
                // Points observer slot 0 at the current list, or drops it when vm is null.
                updateRegistration(0, VmHistoryFilterList);
            }
            // Example: the end-date LiveData emits and onChangeVmEndDate sets 0x2. Since 0x2&0x182
            // is nonzero, the value is reread and later set on inputEndDate. Since 0x2&0x180 is
            // zero, the text-change listeners are left alone.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.getEndDate()
                        VmEndDate = vm.getEndDate();
                    }
                updateLiveDataRegistration(1, VmEndDate);


                if (VmEndDate != null) {
                    // read vm.getEndDate().getValue()
                    vmEndDateGetValue = VmEndDate.getValue();
                }
            }
            // The setters are plain function values, not observables, so they have no bit of their
            // own and are reread only when vm changes or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {


                if (vm != null) {
                    // read vm.getSetEndDate()
                    vmSetEndDate = vm.getSetEndDate();
                    // read vm.getSetStartDate()
                    vmSetStartDate = vm.getSetStartDate();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.getStartDate()
                        VmStartDate = vm.getStartDate();
                    }
                updateLiveDataRegistration(2, VmStartDate);


                if (VmStartDate != null) {
                    // read vm.getStartDate().getValue()
                    vmStartDateGetValue = VmStartDate.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.getContentTitle()
                        VmContentTitle = vm.getContentTitle();
                    }
                updateLiveDataRegistration(3, VmContentTitle);


                if (VmContentTitle != null) {
                    // read vm.getContentTitle().getValue()
                    vmContentTitleGetValue = VmContentTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.getContentBalance()
                        VmContentBalance = vm.getContentBalance();
                    }
                updateLiveDataRegistration(4, VmContentBalance);


                if (VmContentBalance != null) {
                    // read vm.getContentBalance().getValue()
                    vmContentBalanceGetValue = VmContentBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.getHeaderDesc()
                        VmHeaderDesc = vm.getHeaderDesc();
                    }
                updateLiveDataRegistration(5, VmHeaderDesc);


                if (VmHeaderDesc != null) {
                    // read vm.getHeaderDesc().getValue()
                    vmHeaderDescGetValue = VmHeaderDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.getSearchBtnEnabled()
                        VmSearchBtnEnabled = vm.getSearchBtnEnabled();
                    }
                updateLiveDataRegistration(6, VmSearchBtnEnabled);


                if (VmSearchBtnEnabled != null) {
                    // read vm.getSearchBtnEnabled().getValue()
                    vmSearchBtnEnabledGetValue = VmSearchBtnEnabled.getValue();
                }


                // safeUnbox turns a null Boolean into false, so the search button is disabled
                // whenever the view model, the LiveData or its value is null.
                vmSearchBtnEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchBtnEnabledGetValue);
            }
        }
        // The item layout is only needed when the filter list is rebound; 0 is never passed,
        // because the bindViewModel call below uses the same 0x181 test.
        int recyclerFilterItemLayout = ((dirtyFlags & 0x181L) != 0) ? R.layout.item_filter_history : 0;
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnSearch.setEnabled(vmSearchBtnEnabledGetValueBoolean);
        }
        // Click listeners are attached only on the full rebind. The callback objects stay the same
        // and read the current vm each time they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSearch.setOnClickListener(searchClickCallback);
            this.inputEndDate.setOnClickListener(inputEndDateClickCallback);
            this.inputStartDate.setOnClickListener(inputStartDateClickCallback);
            this.imgBack.setOnClickListener(backClickCallback);
            this.txtInputEndDate.setOnClickListener(txtInputEndDateClickCallback);
            this.txtInputStartDate.setOnClickListener(txtInputStartDateClickCallback);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEndDate, (java.lang.CharSequence) vmEndDateGetValue);
        }
        // addTextChangeListener is called again each time vm changes, now with the new view
        // model's setters.
        if ((dirtyFlags & 0x180L) != 0) {

            com.privalix.modules.sim.presentation.binding.EditTextBindingKt.addTextChangeListener(this.inputEndDate, vmSetEndDate);
            com.privalix.modules.sim.presentation.binding.EditTextBindingKt.addTextChangeListener(this.inputStartDate, vmSetStartDate);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputStartDate, (java.lang.CharSequence) vmStartDateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Passes the view model, the list and the item layout; the remaining options are given
            // 0 or null.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerFilter, vm, VmHistoryFilterList, recyclerFilterItemLayout, 0, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, (java.lang.CharSequence) vmContentBalanceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeaderDesc, (java.lang.CharSequence) vmHeaderDescGetValue);
        }
        // The second column header takes its text from the content-title LiveData.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSecondColumnHeader, (java.lang.CharSequence) vmContentTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local before the switch, so a concurrent setVm cannot null it
        // between the check and the call. A null vm turns every click into a no-op, as does any
        // source id outside 1 to 6.
        switch(sourceId) {

            // Ids 4 and 5 are the two end-date views, and both call onEndDateClicked.
            case 4: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onEndDateClicked();
                }
                break;
            }

            case 5: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onEndDateClicked();
                }
                break;
            }

            // Id 1 is the back button.
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackClicked();
                }
                break;
            }

            case 6: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onSearchClicked();
                }
                break;
            }

            // Ids 2 and 3 are the two start-date views, and both call onStartDateClicked.
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onStartDateClicked();
                }
                break;
            }

            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onStartDateClicked();
                }
                break;
            }
        }
    }
}
