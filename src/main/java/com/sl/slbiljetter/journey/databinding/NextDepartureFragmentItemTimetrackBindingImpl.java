/*
 * Finds the timetrack views and applies strike-through to the old-time text on every full rebind.
 * invalidateAll sets the only flag, and executeBindings clears it and calls the setStrikeThrough
 * adapter with true. No other input reaches the views.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;

public class NextDepartureFragmentItemTimetrackBindingImpl extends NextDepartureFragmentItemTimetrackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Time and track have no expressions and are found by id, at slots 2 and 3, after the root at
    // 0 and the old-time view at 1.
    sViewsWithIds.put(R.id.nextDepartureTime, 2);
    sViewsWithIds.put(R.id.nextDepartureTrack, 3);
  }

  public NextDepartureFragmentItemTimetrackBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NextDepartureFragmentItemTimetrackBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // Only the two views found through binding tags, the root and the old time, need their tags
    // cleared.
    this.nextDepartureDeparture.setTag(null);
    this.nextDepartureOldTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // This binding has no variable, so the value is not stored.
    return true;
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
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x1, so this pass strikes through the old time
    // once; a later pass with flags 0 changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {

      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setStrikeThrough(this.nextDepartureOldTime, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
