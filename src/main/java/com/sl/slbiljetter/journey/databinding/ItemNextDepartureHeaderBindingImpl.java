/*
 * Shows the header text of a DepartureHeaderItemViewModel in one TextView. setHeaderViewModel sets
 * bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2, each under the object's lock, and both
 * request a rebind. executeBindings then takes and clears the mask and, when either bit is set,
 * reads model.data.header and writes it to the view. Since nothing is observed, onFieldChange
 * never marks anything dirty.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class ItemNextDepartureHeaderBindingImpl extends ItemNextDepartureHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the mask with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemNextDepartureHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A single binding slot: index 0 is the root, which is itself the header TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemNextDepartureHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.headerItem.setTag(null);
    // Stores this binding on the root view so bind(view) can return it.
    setRootTag(root);
    // Sets the full-refresh bit so the first bind writes the text even before a model is given.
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
    // Any id other than headerViewModel returns false.
    if (BR.headerViewModel == variableId) {
      setHeaderViewModel((com.sl.slbiljetter.journey.ui.recycler.items.DepartureHeaderItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureHeaderItemViewModel HeaderViewModel) {
    this.mHeaderViewModel = HeaderViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerViewModel);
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
      // Copying and zeroing under the lock keeps a change made during the bind for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerViewModelDataHeader = null;
    com.sl.slbiljetter.journey.ui.recycler.items.DepartureHeaderItemViewModel headerViewModel = mHeaderViewModel;
    com.sl.slbiljetter.journey.ui.recycler.items.DepartureHeaderItem headerViewModelData = null;

    // 0x3 is the model bit 0x1 plus the full-refresh bit 0x2, so either path reaches the text
    // update.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model, or a model with null data, leaves the header null, and that null is passed
        // to the text view.
        if (headerViewModel != null) {
          // read headerViewModel.data
          headerViewModelData = headerViewModel.getData();
        }


          if (headerViewModelData != null) {
            // read headerViewModel.data.header
            headerViewModelDataHeader = headerViewModelData.getHeader();
          }
    }
    // Uses the same mask as the reads above, so the text is written exactly when the header was
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerItem, headerViewModelDataHeader);
    }
  }
  /* flag mapping
      flag 0 (0x1L): headerViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
