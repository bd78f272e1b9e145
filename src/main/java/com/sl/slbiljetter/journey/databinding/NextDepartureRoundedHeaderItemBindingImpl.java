/*
 * Binds the rounded header layout, whose only view is its root image view. The model can be set
 * directly or through setVariable, but executeBindings only clears mDirtyFlags, so no model value
 * reaches the image.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class NextDepartureRoundedHeaderItemBindingImpl extends NextDepartureRoundedHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public NextDepartureRoundedHeaderItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root image view at 0, found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NextDepartureRoundedHeaderItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[0]
      );
    this.headerItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 keeps hasPendingBindings true until the next pass clears it.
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
    // Only this BR id is accepted; any other id returns false.
    if (BR.departureRounderItemViewModel == variableId) {
      setDepartureRounderItemViewModel((com.sl.slbiljetter.journey.ui.recycler.items.DepartureRoundedItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDepartureRounderItemViewModel(
      @Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureRoundedItemViewModel DepartureRounderItemViewModel) {
    // Stores the reference without touching mDirtyFlags or requesting a rebind.
    this.mDepartureRounderItemViewModel = DepartureRounderItemViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false after this pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): departureRounderItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
