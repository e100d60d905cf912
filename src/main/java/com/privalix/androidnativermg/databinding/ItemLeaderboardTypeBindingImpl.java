/*
 * Binds one leaderboard-type filter, a single TextView, to a LeaderboardTypeModel and a
 * LeaderboardVM. The model is observed: setItem registers it in local slot 0, so its change
 * notifications reach onFieldChange and set dirty bit 0x1 just as a new model does.
 * executeBindings refreshes text, text color, font and background from the selected state when bit
 * 0x1 or 0x4 is set. It attaches the click listener only when bit 0x4, set by invalidateAll, is
 * present. A click goes through mCallback1 to _internalCallbackOnClick, which reads the current vm
 * and item at click time and passes the item to onFilterClicked.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemLeaderboardTypeBindingImpl extends ItemLeaderboardTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. The only bound view is the root TextView at slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Created once in the constructor and reused for every binding pass. Its id 1 comes back as
     * sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public ItemLeaderboardTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 holds the item model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the listener exists when the first pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listener. setItem and setVm
                // alone never re-attach it.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of the item variable and 10 the id of vm. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.LeaderboardTypeModel) variable);
        }
        else if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.LeaderboardTypeModel Item) {
        // Moves observer slot 0 from any previous model to this one, so only the current model's
        // changes mark the row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM Vm) {
        // The vm is not observed, and its bit 0x2 lies outside both masks 0x5 and 0x4, so setting
        // it starts no view update. It matters only to the click handler, which reads mVm when the
        // click happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.LeaderboardTypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.LeaderboardTypeModel Item, int fieldId) {
        // field id 0 means any property of the item changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.LeaderboardTypeModel mItem = this.mItem;
        com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM mVm = this.mVm;
        boolean itemSelected = false;
        java.lang.String itemName = null;
        int gothamBold;
        int bgBorderLeaderboardType;
        int bgBorderLeaderboardTypeSelected;
        int gothamMedium;

        // Mask 0x5 is the item bit (0x1) or the invalidate bit (0x4). The resource ids are only
        // needed in this case; otherwise they are zeroed and not read.
        if ((dirtyFlags & 0x5L) != 0) {
            gothamBold = R.font.gotham_bold;
            bgBorderLeaderboardType = R.drawable.bg_border_leaderboard_type;
            bgBorderLeaderboardTypeSelected = R.drawable.bg_border_leaderboard_type_selected;
            gothamMedium = R.font.gotham_medium;
            // Registers the current model again on each pass, so slot 0 keeps tracking whatever
            // mItem holds now.
            updateRegistration(0, mItem);
                // For a null model, itemSelected stays false and itemName stays null. The text is
                // cleared, and the adapters receive the unselected state.
                if (mItem != null) {
                    // read item.selected
                    itemSelected = mItem.isSelected();
                    // read item.name
                    itemName = mItem.getName();
                }
        }
        else {
            gothamBold = 0;
            bgBorderLeaderboardType = 0;
            bgBorderLeaderboardTypeSelected = 0;
            gothamMedium = 0;
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on the first pass and after
        // later full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
            LeaderboardRankingsBindingsKt.setLeaderboardTypeTextColor(this.mboundView0, itemSelected);
            // Both font ids are passed together with the selected flag. Choosing between them
            // happens in setTextFont, and backgrounds are chosen the same way in
            // setBackgroundForState.
            BindingUtilsKt.setTextFont(this.mboundView0, gothamBold, gothamMedium, itemSelected);
            BindingUtilsKt.setBackgroundForState(this.mboundView0, bgBorderLeaderboardTypeSelected, bgBorderLeaderboardType, itemSelected);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM vm = mVm;
        com.privalix.modules.sim.data.model.LeaderboardTypeModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // If the vm is null, the click is dropped. The item may be null and is passed on as is.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onFilterClicked(item);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the first pass. Only bits 0x1, 0x2
     * and 0x4 carry meaning.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
