/*
 * Fills the leg_item_walk_bike views from a LegItemWalkBikeViewModel on each binding pass. The
 * constructor finds every view once, then invalidateAll schedules the first pass, and
 * setLegItemWalkBikeViewModel records a change in mDirtyFlags and requests another.
 * executeBindings takes and clears the flags under the object lock. When any flag is set it reads
 * all seven model getters and pushes the texts, the icon and the content description to the views.
 * A null model leaves every value at null or 0, so the views are cleared rather than left showing
 * old data.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class LegItemWalkBikeBindingImpl extends LegItemWalkBikeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with no binding expression are found by id; the numbers are their slots in the
    // bindings array, after the root at 0 and the expression views at 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_left, 7);
    sViewsWithIds.put(R.id.start_dot, 8);
    sViewsWithIds.put(R.id.end_dot, 9);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public LegItemWalkBikeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array: slot 0 for the root card, six views with expressions,
    // and the three id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LegItemWalkBikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[8]
      );
    // Clears the tags by which mapBindings located these views; the guideline and the two dots
    // were found by id, so they need no such reset.
    this.arrivalTime.setTag(null);
    this.departure.setTag(null);
    this.departureInfo.setTag(null);
    this.departureTime.setTag(null);
    this.destination.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh flag, so the first pass fills every view even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a pending model bit is covered anyway, because executeBindings
        // masks with 0x3 and treats both bits alike.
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
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (BR.legItemWalkBikeViewModel == variableId) {
      setLegItemWalkBikeViewModel((com.sl.slbiljetter.journey.ui.recycler.items.LegItemWalkBikeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLegItemWalkBikeViewModel(
      @Nullable com.sl.slbiljetter.journey.ui.recycler.items.LegItemWalkBikeViewModel LegItemWalkBikeViewModel) {
    this.mLegItemWalkBikeViewModel = LegItemWalkBikeViewModel;
    synchronized(this) {
      // Example: right after construction the flags are 0x2; setting a model makes them 0x3, and
      // the one pending pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.legItemWalkBikeViewModel);
    // requestRebind schedules executeBindings for later rather than running it, so several setter
    // calls in a row lead to one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field is registered and a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setter that runs during this pass sets a fresh
      // flag and starts another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.journey.ui.recycler.items.LegItemWalkBikeViewModel legItemWalkBikeViewModel = mLegItemWalkBikeViewModel;
    java.lang.String legItemWalkBikeViewModelDepartureTime = null;
    java.lang.String legItemWalkBikeViewModelContentDescription = null;
    java.lang.String legItemWalkBikeViewModelArrivalTime = null;
    java.lang.String legItemWalkBikeViewModelDepartureName = null;
    java.lang.String legItemWalkBikeViewModelDestinationName = null;
    java.lang.String legItemWalkBikeViewModelDistanceInfo = null;
    int legItemWalkBikeViewModelIcon = 0;

    // Both bits lead to the same work: 0x1 after a model change, 0x2 after invalidateAll; with
    // flags 0 the pass does nothing.
    if ((dirtyFlags & 0x3L) != 0) {



        if (legItemWalkBikeViewModel != null) {
          // read legItemWalkBikeViewModel.departureTime
          legItemWalkBikeViewModelDepartureTime = legItemWalkBikeViewModel.getDepartureTime();
          // read legItemWalkBikeViewModel.contentDescription
          legItemWalkBikeViewModelContentDescription = legItemWalkBikeViewModel.getContentDescription();
          // read legItemWalkBikeViewModel.arrivalTime
          legItemWalkBikeViewModelArrivalTime = legItemWalkBikeViewModel.getArrivalTime();
          // read legItemWalkBikeViewModel.departureName
          legItemWalkBikeViewModelDepartureName = legItemWalkBikeViewModel.getDepartureName();
          // read legItemWalkBikeViewModel.destinationName
          legItemWalkBikeViewModelDestinationName = legItemWalkBikeViewModel.getDestinationName();
          // read legItemWalkBikeViewModel.distanceInfo
          legItemWalkBikeViewModelDistanceInfo = legItemWalkBikeViewModel.getDistanceInfo();
          // read legItemWalkBikeViewModel.icon
          legItemWalkBikeViewModelIcon = legItemWalkBikeViewModel.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, legItemWalkBikeViewModelArrivalTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departure, legItemWalkBikeViewModelDepartureName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureInfo, legItemWalkBikeViewModelDistanceInfo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, legItemWalkBikeViewModelDepartureTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, legItemWalkBikeViewModelDestinationName);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, legItemWalkBikeViewModelIcon);
      // setContentDescription exists from API level 4, so on older builds the card's description
      // is left unset.
      if (getBuildSdkInt() >= 4) {
        this.mboundView0.setContentDescription(legItemWalkBikeViewModelContentDescription);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): legItemWalkBikeViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
