/*
 * Feeds the list held by a HorizontalCarouselItem into the RecyclerView that forms the layout
 * root. The setter and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings swaps the bits out and, when either is set, passes the list to the project's
 * setRecyclerViewItems adapter. A null item makes the adapter receive a null list.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;

/**
 * Writes the variables of the item_horizontal_ticket_carrousel layout into its views.
 */
public class ItemHorizontalTicketCarrouselBindingImpl extends ItemHorizontalTicketCarrouselBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView0;

  public ItemHorizontalTicketCarrouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only the root RecyclerView is collected, at index 0, because no ids or includes are
    // registered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemHorizontalTicketCarrouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class gets no view fields, and zero local fields means nothing observable is
    // watched.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones start value with 0x2 and schedules the first bind, which passes
    // the current list, or null, to the RecyclerView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means that every value must be written. The executeBindings test against 0x3 matches
      // it on its own.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any set bit counts as pending until executeBindings clears the flags.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the carousel id is handled. Other ids return false, so the caller knows the variable
    // does not belong here.
    if (BR.horizontalCarouselViewModel == variableId) {
      setHorizontalCarouselViewModel((com.sl.slbiljetter.commons.ui.recycler.items.HorizontalCarouselItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHorizontalCarouselViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.HorizontalCarouselItem HorizontalCarouselViewModel) {
    this.mHorizontalCarouselViewModel = HorizontalCarouselViewModel;
    synchronized(this) {
      // Marking bit 0x1 under the lock keeps this write ordered with the flag swap in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.horizontalCarouselViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The lock covers only the flag swap, so the adapter runs outside it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.commons.ui.recycler.items.HorizontalCarouselItem horizontalCarouselViewModel = mHorizontalCarouselViewModel;
    java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> horizontalCarouselViewModelData = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // The list is read only from a non-null item; otherwise null is passed on.
      if (horizontalCarouselViewModel != null) {
        // read horizontalCarouselViewModel.data
        horizontalCarouselViewModelData = horizontalCarouselViewModel.getData();
      }
      // The same list reference is passed each time the flags are set, including rebinds caused
      // only by invalidateAll.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.mboundView0, horizontalCarouselViewModelData);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): horizontalCarouselViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
