/*
 * Shows or hides the root LinearLayout of the Swedbank info layout according to the goneUnless
 * variable. Setting the variable ORs a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the object lock and passes a plain boolean to the shared
 * setGoneUnless binding adapter. onFieldChange ignores every field, so changes reach the view only
 * through setGoneUnless, setVariable or invalidateAll.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ComponentSwedbankInfoTicketsBindingImpl extends ComponentSwedbankInfoTicketsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the logo's view id to slot 1 of the bindings array, so mapBindings finds it by id; slot
    // 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swedbank_logo, 1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final LinearLayout mboundView0;

  public ComponentSwedbankInfoTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 2 views: index 0 is the tagged root LinearLayout and index 1 is the
    // logo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ComponentSwedbankInfoTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first binding pass so the root's visibility is applied even if goneUnless is
    // never assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x2 alone already matches the 0x3 mask in
        // executeBindings.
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
      // Only the goneUnless id is handled; any other id returns false, and a non-Boolean value for
      // this id fails the cast with ClassCastException.
      if (BR.goneUnless == variableId) {
        setGoneUnless((Boolean) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  public void setGoneUnless(@Nullable Boolean GoneUnless) {
    this.mGoneUnless = GoneUnless;
    synchronized(this) {
        // ORing keeps a pending 0x2 bit, and the lock pairs with the read-and-clear in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.goneUnless);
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
      // Reading and zeroing the flags in one locked step means a change made during the view
      // updates sets new bits and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    Boolean goneUnless = mGoneUnless;
    boolean goneUnlessBooleanValue = false;

    // Either bit selects this branch: flags 0x1 from setGoneUnless give 0x1 & 0x3 = 0x1, and 0x2
    // from invalidateAll gives 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

        // a missing value hides the view
        goneUnlessBooleanValue = goneUnless != null && goneUnless.booleanValue();
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdaptersKt.setGoneUnless(this.mboundView0, goneUnlessBooleanValue);
    }
  }
}
