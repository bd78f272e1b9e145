/*
 * Each setter stores its value, sets that variable's bit in mDirtyFlags under the object lock,
 * notifies observers and requests a rebind. When the rebind runs, executeBindings takes and clears
 * the bits, then pushes only the flagged values into the views: the title goes into the TextView,
 * and the content description, arrow icon, navigation listener, menu and menu listener go into the
 * toolbar. Bit 0x40 is part of every mask executeBindings tests, so invalidateAll rebinds all six
 * values.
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
 * Binding of the page header: a toolbar with a large title, an optional up arrow and menu.
 */
public class ComponentPageHeaderBindingImpl extends ComponentPageHeaderBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views that have an id
   * but no binding, so mapBindings fills its array only from the tagged views.
   */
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
  private final android.widget.TextView mboundView1;

  /**
   * 2 is the size of the bindings array: index 0 holds the toolbar root and index 1 the TextView.
   */
  public ComponentPageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ComponentPageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
        );
    // Clears the tags mapBindings used to find the views, so the views no longer carry them.
    this.pageHeaderToolbar.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes all six values, even those never
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: earlier bits need not be kept, because 0x40 alone satisfies every
      // mask in executeBindings.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit, including 0x40, still waits for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false and changes nothing; a known id with a value of the wrong type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.contentDescription == variableId) {
      setContentDescription((java.lang.String) variable);
    }
    else if (BR.navigationListener == variableId) {
      setNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
    }
    else if (BR.showNavigateUp == variableId) {
      setShowNavigateUp((java.lang.Boolean) variable);
    }
    else if (BR.menuRes == variableId) {
      setMenuRes((java.lang.Integer) variable);
    }
    else if (BR.menuListener == variableId) {
      setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    // Example: setTitle("Departures") with no other change leaves mDirtyFlags at 0x1, so the next
    // executeBindings updates only the TextView.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setContentDescription(@Nullable java.lang.String ContentDescription) {
    this.mContentDescription = ContentDescription;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contentDescription);
    super.requestRebind();
  }

  @Override
  public void setNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation NavigationListener) {
    this.mNavigationListener = NavigationListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.navigationListener);
    super.requestRebind();
  }

  @Override
  public void setShowNavigateUp(@Nullable java.lang.Boolean ShowNavigateUp) {
    this.mShowNavigateUp = ShowNavigateUp;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showNavigateUp);
    super.requestRebind();
  }

  @Override
  public void setMenuRes(@Nullable java.lang.Integer MenuRes) {
    this.mMenuRes = MenuRes;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.menuRes);
    super.requestRebind();
  }

  @Override
  public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
    this.mMenuListener = MenuListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.menuListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together means a setter called during this pass sets fresh
    // bits for the following rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String contentDescription = mContentDescription;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation navigationListener = mNavigationListener;
    java.lang.Boolean showNavigateUp = mShowNavigateUp;
    java.lang.Integer menuRes = mMenuRes;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
    android.graphics.drawable.Drawable pageHeaderToolbarNavigationIcon = null;
    boolean showNavigateUpUnboxed = false;
    // 0x48 is showNavigateUp's bit 0x8 plus the full-rebind bit 0x40; null or false unboxes to
    // false and leaves the icon null.
    if ((dirtyFlags & 0x48L) != 0) {
      // read safeUnbox(showNavigateUp)
      showNavigateUpUnboxed = ViewDataBinding.safeUnbox(showNavigateUp);
      if (showNavigateUpUnboxed) {
        pageHeaderToolbarNavigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pageHeaderToolbar.getContext(), R.drawable.ic_arrow_left_small_24x24);
      }
    }
    if ((dirtyFlags & 0x41L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.pageHeaderToolbar.setContentDescription(contentDescription);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // A null icon removes the up arrow, so setShowNavigateUp(false) after true clears it from
      // the toolbar.
      this.pageHeaderToolbar.setNavigationIcon(pageHeaderToolbarNavigationIcon);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setNavigationListener(this.pageHeaderToolbar, navigationListener);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // Runs only when menuRes (0x10) or a full rebind is flagged, so changing the menu listener
      // alone does not inflate the menu again.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.inflateMenuForToolbar(this.pageHeaderToolbar, menuRes);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setMenuClickListener(this.pageHeaderToolbar, menuListener);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): contentDescription
      flag 2 (0x4L): navigationListener
      flag 3 (0x8L): showNavigateUp
      flag 4 (0x10L): menuRes
      flag 5 (0x20L): menuListener
      flag 6 (0x40L): null
    flag mapping end*/
}
