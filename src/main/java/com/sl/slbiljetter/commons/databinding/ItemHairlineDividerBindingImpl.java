/*
 * Writes a HairLineDividerItemViewModel's data into a FrameLayout root and the child View inside
 * it. The root gets a background, and the child gets a background colour and margins, each set
 * through a project binding adapter. Setting the variable or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock and, when
 * either of its two bits is set, reads the three values and passes them to the adapters. A null
 * item or null data sends null to every adapter.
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
 * Writes the variables of the item_hairline_divider layout into its views.
 */
public class ItemHairlineDividerBindingImpl extends ItemHairlineDividerBinding {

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
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;

  public ItemHairlineDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two bound views: the root at index 0 and its child at index 1. No ids are
    // registered, so neither view is exposed as a public field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemHairlineDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, so onFieldChange has no case to
    // handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so later lookups from that view return this instance.
    setRootTag(root);
    // This runs after the initializer has set every flag bit. It leaves only 0x2 set and schedules
    // the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. It passes the 0x3 test in executeBindings even when no item
      // has been set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set, which is the time between a setter or invalidateAll and
      // the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.hairLineDividerItem is rejected with false.
    if (BR.hairLineDividerItem == variableId) {
      setHairLineDividerItem((com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHairLineDividerItem(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel HairLineDividerItem) {
    this.mHairLineDividerItem = HairLineDividerItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners on this binding about the new item. This is separate
    // from the rebind request that follows.
    notifyPropertyChanged(BR.hairLineDividerItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under one lock, so a change made during this bind sets them
    // again for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel hairLineDividerItem = mHairLineDividerItem;
    com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItem hairLineDividerItemData = null;
    java.lang.Integer hairLineDividerItemDataBackground = null;
    java.lang.Integer hairLineDividerItemDataHairlineColor = null;
    java.lang.Integer hairLineDividerItemDataMargins = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // Each getter is called only after a null check. A null item leaves the data null, and null
      // data leaves all three values null.
      if (hairLineDividerItem != null) {
        // read hairLineDividerItem.data
        hairLineDividerItemData = hairLineDividerItem.getData();
      }
      if (hairLineDividerItemData != null) {
        hairLineDividerItemDataBackground = hairLineDividerItemData.getBackground();
        hairLineDividerItemDataHairlineColor = hairLineDividerItemData.getHairlineColor();
        hairLineDividerItemDataMargins = hairLineDividerItemData.getMargins();
      }
      // One adapter serves two views: the root gets the data's background, and the divider line
      // gets the data's hairline colour.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.mboundView0, hairLineDividerItemDataBackground);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.mboundView1, hairLineDividerItemDataHairlineColor);
      // Margins go only to the inner line, never to the FrameLayout root.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setMargins(this.mboundView1, hairLineDividerItemDataMargins);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hairLineDividerItem
      flag 1 (0x2L): null
    flag mapping end*/
}
