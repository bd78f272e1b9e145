/*
 * Shows the header string from a HeaderItemViewModel's data in the TextView that forms the whole
 * layout. The setter and invalidateAll set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings copies and clears the bits, then writes the text when either bit is set.
 * A null view model or null data blanks the text.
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
 * Writes the variables of the item_header layout into its views.
 */
public class ItemHeaderBindingImpl extends ItemHeaderBinding {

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
  private final android.widget.TextView mboundView0;

  public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array with the root TextView, because no other views are
    // registered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means there are no observable fields to track.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This reduces the all-ones initial flags to 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x2 is enough, because executeBindings writes the text whenever the 0x3 mask
      // matches.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.headerItemViewModel is accepted; every other id returns false.
    if (BR.headerItemViewModel == variableId) {
      setHeaderItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.HeaderItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.HeaderItemViewModel HeaderItemViewModel) {
    this.mHeaderItemViewModel = HeaderItemViewModel;
    // The dirty bit is set before the rebind request, so the scheduled bind finds it.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one step means a later setter call will schedule another
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.commons.ui.recycler.items.HeaderItemViewModel headerItemViewModel = mHeaderItemViewModel;
    java.lang.String headerItemViewModelDataHeader = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // Both the view model and its data must be non-null; otherwise the header stays null.
      if (headerItemViewModel != null && headerItemViewModel.getData() != null) {
        // read headerItemViewModel.data.header
        headerItemViewModelDataHeader = headerItemViewModel.getData().getHeader();
      }
      // The library adapter leaves the view unchanged when the new text matches the current text.
      // A null header clears any shown text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, headerItemViewModelDataHeader);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
