/*
 * Binds a Frame558ItemViewModel to one TextView, which is also the layout root, showing the data's
 * text with one drawable above it and one below. Setting the variable or calling invalidateAll
 * sets a bit in mDirtyFlags and asks the data binding library for a rebind. executeBindings later
 * takes and clears those bits under the lock, and writes the view only when one of its two bits is
 * set. The lock on this guards mDirtyFlags, which the setters and the rebind share.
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
 * Writes the variables of the item_frame_558 layout into its views.
 */
public class ItemFrame558BindingImpl extends ItemFrame558Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }


  public ItemFrame558BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No ids or included layouts are registered, so mapBindings collects only the root, at index
    // 0, into a one-slot array that goes to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemFrame558BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root TextView at index 0 becomes frame558Text in the base class. Zero local fields means
    // no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.frame558Text.setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit. This call narrows the flags to 0x2 and
    // schedules a first bind, so the view is written even if no item is ever set.
    invalidateAll();
  }

  /**
   * The flags are replaced rather than ORed with the 0x2 bit. executeBindings tests the mask 0x3,
   * so this bit alone forces a full write.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the frame558Item id is accepted. Any other id returns false, which tells the caller
    // that the variable is not part of this layout.
    if (BR.frame558Item == variableId) {
      setFrame558Item((com.sl.slbiljetter.commons.ui.recycler.items.Frame558ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFrame558Item(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.Frame558ItemViewModel Frame558Item) {
    this.mFrame558Item = Frame558Item;
    // Bit 0x1 is set under the lock before the rebind is requested. A bind that is already copying
    // the flags then either sees the new item or leaves the bit set for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.frame558Item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step. A setter that runs during the bind
    // therefore sets them again for another pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.commons.ui.recycler.items.Frame558ItemViewModel frame558Item = mFrame558Item;
    java.lang.String frame558ItemDataText = null;
    int frame558ItemDataTopIcon = 0;
    int frame558ItemDataBottomIcon = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // If the item or its data is null, the text stays null and both icons stay 0. safeUnbox also
      // turns a null Integer into 0, and 0 tells setCompoundDrawablesRelativeWithIntrinsicBounds
      // to draw nothing at that edge. For example, data with a null topIcon and a set bottomIcon
      // shows only the bottom drawable.
      if (frame558Item != null && frame558Item.getData() != null) {
        // read frame558Item.data
        frame558ItemDataText = frame558Item.getData().getText();
        frame558ItemDataTopIcon = ViewDataBinding.safeUnbox(frame558Item.getData().getTopIcon());
        frame558ItemDataBottomIcon = ViewDataBinding.safeUnbox(frame558Item.getData().getBottomIcon());
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frame558Text, frame558ItemDataText);
      // The start and end slots are always passed 0, so each bind removes any start or end
      // drawable from the view.
      this.frame558Text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, frame558ItemDataTopIcon, 0, frame558ItemDataBottomIcon);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): frame558Item
      flag 1 (0x2L): null
    flag mapping end*/
}
