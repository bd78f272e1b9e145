/*
 * Binds a RealTimeStopVehicleIconViewModel to a vehicle row by putting the icon from the model's
 * data on the dot view. The setter and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under a lock and, when either is set, reads the icon
 * and applies it. The colour view is located but is not updated here.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopVehicleIconItem;
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopVehicleIconViewModel;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;

public class ItemRealtimeVehicleBindingImpl extends ItemRealtimeVehicleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The colour view is found by its id and stored at binding index 2, while the root and the dot
    // are found through their binding tags.
    sViewsWithIds.put(R.id.realtimeItem_color, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Field dirtyFlag
  private long mDirtyFlags = -1L;

  public ItemRealtimeVehicleBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects three views: index 0 is the root, 1 the dot and 2 the colour view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRealtimeVehicleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the dot have their tags cleared; the colour view, found by id, keeps its
    // tag.
    this.realtimeItemDot.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass applies the icon even when no model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only this model's variable id is accepted; any other id returns false.
    if (BR.realTimeStopVehicleIconViewModel == variableId) {
      setRealTimeStopVehicleIconViewModel((com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopVehicleIconViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRealTimeStopVehicleIconViewModel(@Nullable RealTimeStopVehicleIconViewModel RealTimeStopVehicleIconViewModel) {
    this.mRealTimeStopVehicleIconViewModel = RealTimeStopVehicleIconViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.realTimeStopVehicleIconViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only the setter or invalidateAll marks the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a model set during this pass sets a new bit and is bound on
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer data$icon = null;
    RealTimeStopVehicleIconViewModel realTimeStopVehicleIconViewModel = mRealTimeStopVehicleIconViewModel;
    RealTimeStopVehicleIconItem data = null;
    int dataIconGetJavaLangIntegerUnbox = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                if (realTimeStopVehicleIconViewModel != null) {
                    // read realTimeStopVehicleIconViewModel.data
                    data = realTimeStopVehicleIconViewModel.getData();
                }


                if (data != null) {
                    // read data.icon
                    data$icon = data.getIcon();
                }

                // A null model, null data or null icon all reach safeUnbox as null and become 0,
                // which is then passed to setImageResource.
                dataIconGetJavaLangIntegerUnbox = ViewDataBinding.safeUnbox(data$icon);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdaptersKt.setImageResource(this.realtimeItemDot, dataIconGetJavaLangIntegerUnbox);
    }
  }

  /* flag mapping
        flag 0 (0x1L): realTimeStopVehicleIconViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
