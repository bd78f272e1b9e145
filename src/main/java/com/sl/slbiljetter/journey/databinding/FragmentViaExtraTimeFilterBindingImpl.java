/*
 * Implements the extra-time filter binding by mapping the layout's four bound objects, tracking
 * changed inputs as bits in mDirtyFlags and writing them to the views in executeBindings. Each
 * setter stores its value, ORs in its bit under the lock and requests a rebind. executeBindings
 * takes and clears all bits at once and updates only the targets whose mask matches. The view
 * model's extraTimelistItems LiveData is watched through local slot 0, and toolbar values go to an
 * included toolbar binding whose invalidation, lifecycle owner and pending state are forwarded.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel;

public class FragmentViaExtraTimeFilterBindingImpl extends FragmentViaExtraTimeFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 1, the AppBarLayout, includes the commons component_toolbar layout, whose binding is
    // stored in slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {3},
            new int[] {R.layout.component_toolbar});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final ComponentToolbarBinding mboundView1;

  // dirty flag bits: 0x1 extraTimelistItems, 0x2 toolbarDescription,
  // 0x4 toolbarNavigationListener, 0x8 menuListener, 0x10 travelViaFilterViewModel, 0x20 all
  private long mDirtyFlags = -1L;

  public FragmentViaExtraTimeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots from the root's tags: 0 is the LinearLayout root, 1 the app
    // bar, 2 the list and 3 the toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentViaExtraTimeFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ComponentToolbarBinding) bindings[3];
    setContainedBinding(this.mboundView1);
    this.travelFilterList.setTag(null);
    this.viaExtraTimeToolbar.setTag(null);
    setRootTag(root);
    // Called last so that the first executeBindings pass writes every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with the full-refresh bit 0x20, which every mask in
        // executeBindings includes, so each branch runs.
        mDirtyFlags = 0x20L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false so the caller can tell the variable is not in this layout; a value
    // of the wrong type fails its cast.
    boolean variableSet = true;
    if (BR.toolbarDescription == variableId) {
      setToolbarDescription((String) variable);
    }
    else if (BR.toolbarNavigationListener == variableId) {
      setToolbarNavigationListener((ToolbarListener.Navigation) variable);
    }
    else if (BR.menuListener == variableId) {
      setMenuListener((ToolbarListener.Menu) variable);
    }
    else if (BR.travelViaFilterViewModel == variableId) {
      setTravelViaFilterViewModel((TravelViaFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolbarDescription(@Nullable String ToolbarDescription) {
    this.mToolbarDescription = ToolbarDescription;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags, so
    // a change made during a pass is kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolbarDescription);
    super.requestRebind();
  }
  public void setTravelViaFilterViewModel(@Nullable TravelViaFilterViewModel TravelViaFilterViewModel) {
    this.mTravelViaFilterViewModel = TravelViaFilterViewModel;
    synchronized(this) {
      // Bit 0x10 falls in mask 0x31, so a new view model makes the next pass re-read its list
      // LiveData and move the observer to it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.travelViaFilterViewModel);
    super.requestRebind();
  }
  public void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation ToolbarNavigationListener) {
    this.mToolbarNavigationListener = ToolbarNavigationListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.toolbarNavigationListener);
    super.requestRebind();
  }
  public void setMenuListener(@Nullable ToolbarListener.Menu MenuListener) {
    this.mMenuListener = MenuListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.menuListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes LiveData with the same lifecycle owner as this
    // binding.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTravelViaFilterViewModelExtraTimelistItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTravelViaFilterViewModelExtraTimelistItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> TravelViaFilterViewModelExtraTimelistItems, int fieldId) {
    // A LiveData change is reported with BR._all; other field ids leave the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass uses one value even if a setter runs
    // meanwhile.
    java.lang.String toolbarDescription = mToolbarDescription;
    com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel travelViaFilterViewModel = mTravelViaFilterViewModel;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
    int menuResResute = 0;
    java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> travelViaFilterViewModelExtraTimelistItemsGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> travelViaFilterViewModelExtraTimelistItems = null;

    if ((dirtyFlags & 0x20L) != 0) {

        menuResResute = com.sl.slbiljetter.journey.R.menu.done;
    }
    // 0x31 is 0x20 | 0x10 | 0x01, meaning a full refresh, a new view model or a new list. For
    // example, when the list emits, onFieldChange sets 0x1, and 0x31 & 0x1 is nonzero, so the
    // value is read again.
    if ((dirtyFlags & 0x31L) != 0) {

      if (travelViaFilterViewModel != null) {
        // read travelViaFilterViewModel.extraTimelistItems
        travelViaFilterViewModelExtraTimelistItems = travelViaFilterViewModel.getExtraTimelistItems();
      }
      // Registering null when there is no view model drops the observer on any previous list.
      updateLiveDataRegistration(0, travelViaFilterViewModelExtraTimelistItems);


      // With no LiveData or no value yet, null is passed on to the list adapter below.
      if (travelViaFilterViewModelExtraTimelistItems != null) {
        // read travelViaFilterViewModel.extraTimelistItems.getValue()
        travelViaFilterViewModelExtraTimelistItemsGetValue = travelViaFilterViewModelExtraTimelistItems.getValue();
      }
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.mboundView1.setContentDescription(toolbarDescription);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.mboundView1.setMenuListener(menuListener);
    }
    // Menu, up button and title never change, so they are written only on a full refresh, with the
    // title read from resources then.
    if ((dirtyFlags & 0x20L) != 0) {

      this.mboundView1.setMenuRes(menuResResute);
      this.mboundView1.setShowNavigateUp(true);
      this.mboundView1.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.journey.R.string.via_extra_time_title));
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.mboundView1.setNavigationListener(toolbarNavigationListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.travelFilterList, travelViaFilterViewModelExtraTimelistItemsGetValue);
    }
    // Runs the toolbar binding now that this pass has set its variables.
    executeBindingsOn(mboundView1);
  }
}
