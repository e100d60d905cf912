/*
 * Wires the forgot-password toolbar's back image to the view model. The constructor's
 * invalidateAll makes executeBindings set mCallback131 on the image, and a click then runs
 * _internalCallbackOnClick, which calls onBackClicked on the current view model. No values are
 * observed, so setVm only marks a bit and schedules a pass that changes no views.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM;

public class LayoutForgotPasswordToolbarBindingImpl extends LayoutForgotPasswordToolbarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by id at slot 2; the root is slot 0 and the back image slot 1.
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  private final View.OnClickListener mCallback131;
  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutForgotPasswordToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutForgotPasswordToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero local field slots because nothing is observed, and onFieldChange accordingly
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback131 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and 0x1 marks a new view model.
        mDirtyFlags = 0x2L;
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
    if (10 == variableId) {
      setVm((com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ForgotPasswordVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // The bit is set, but executeBindings only checks 0x2, so replacing the view model does not
      // touch any view. The click path reads mVm afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, so bits set during the pass schedule another
      // one.
      mDirtyFlags = 0;
    }
    com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM vm = mVm;
    if ((dirtyFlags & 0x2L) != 0) {
      // The listener is attached only on a full refresh, and one listener serves every later view
      // model.
      this.mboundView1.setOnClickListener(mCallback131);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // Reading mVm into a local once keeps the null check and the call on the same object. With no
    // view model the back click is ignored.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {




      vm.onBackClicked();
    }
  }
}
