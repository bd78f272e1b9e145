/*
 * Connects the map_item views to a MapItemViewModel: the map view gets the model through the
 * setOnMapReadyCallback adapter, and the enlarge button gets one click listener. Setting the model
 * raises flag 0x1 and invalidateAll raises 0x2. executeBindings updates each view only for the
 * flags it depends on. A click reads the model field at that moment and forwards to its
 * onMapClickListener.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class MapItemBindingImpl extends MapItemBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every view in this layout is found through its binding tag, so no id table is needed.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback18;

  public MapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root ConstraintLayout at 0, the map view at 1 and the button at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (com.google.android.gms.maps.MapView) bindings[1]
      );
    this.enlargeButton.setTag(null);
    this.mapItem.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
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
    if (BR.mapItemViewModel == variableId) {
      setMapItemViewModel((com.sl.slbiljetter.journey.ui.recycler.items.MapItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMapItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.MapItemViewModel MapItemViewModel) {
    // Example: flags of 0x0 become 0x1, so the next pass re-runs the map adapter but leaves the
    // button listener as it is.
    this.mMapItemViewModel = MapItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mapItemViewModel);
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
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.journey.ui.recycler.items.MapItemViewModel mapItemViewModel = mMapItemViewModel;
    if ((dirtyFlags & 0x2L) != 0) {

      // Installed only on a full invalidate; it need not change with the model because it reads
      // mMapItemViewModel when clicked.
      this.enlargeButton.setOnClickListener(mCallback18);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs for either bit, so a model cleared to null is passed on as null.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setOnMapReadyCallback(this.mapItem, mapItemViewModel);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mapItemViewModel
    com.sl.slbiljetter.journey.ui.recycler.items.MapItemViewModel mapItemViewModel = mMapItemViewModel;
    // mapItemViewModel != null
    boolean mapItemViewModelJavaLangObjectNull = false;



    // A click before any model is set, or after null is set, does nothing; sourceId is not checked
    // because only one callback exists.
    mapItemViewModelJavaLangObjectNull = (mapItemViewModel) != (null);
    if (mapItemViewModelJavaLangObjectNull) {


      mapItemViewModel.onMapClickListener();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mapItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
