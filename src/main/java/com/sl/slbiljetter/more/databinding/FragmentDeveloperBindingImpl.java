/*
 * Keeps the developer settings screen in step with its two variables through a bit mask of dirty
 * flags. Setters and LiveData change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, then pushes only the affected values into the
 * views. The view model's list items go to the settings RecyclerView, and the navigation listener
 * and an up-arrow flag go to the included toolbar binding. That toolbar binding is a child
 * binding, so invalidation, pending checks, the lifecycle owner and execution are forwarded to it.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.ui.developer.DeveloperSettingsViewModel;

import java.util.List;

public class FragmentDeveloperBindingImpl extends FragmentDeveloperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four binding slots: 0 is the coordinator root, 1 the app bar, 2 the settings list
    // and 3 the included toolbar. setIncludes places component_toolbar inside the slot 1 view and
    // stores its binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"component_toolbar"},
        new int[] {3},
        new int[] {R.layout.component_toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;

  @NonNull
  private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;

  // mDirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the four slots that sIncludes describes,
    // and the private constructor then assigns them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDeveloperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means one observed field: the list items LiveData, registered at
    // index 0.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.developerSettingsCoordinator.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[3];
    // Registers the toolbar as a child binding so that its rebind requests go through this
    // binding.
    setContainedBinding(this.mboundView11);
    this.settingsList.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    // Schedules the first full bind; the views get no bound values until executeBindings runs.
    invalidateAll();
  }

  /**
   * Dirty bits: 0x1 means the list items LiveData changed, 0x2 the navigation listener was set,
   * 0x4 the view model was set, and 0x8 a full rebind. Setting only 0x8 is enough, because every
   * mask tested in executeBindings includes 0x8.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding also counts as pending while the included toolbar has work of its own.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for variable ids this layout does not declare, which lets callers try a
    // variable on any binding.
    if (BR.toolbarNavigationListener == variableId) {
      setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.more.ui.developer.DeveloperSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation ToolbarNavigationListener) {
    // The field is written before the bit is set, so executeBindings, which reads the field after
    // taking the bits, sees the new value.
    this.mToolbarNavigationListener = ToolbarNavigationListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolbarNavigationListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DeveloperSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same owner so that its own LiveData observers follow the same
    // lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, and executeBindings fills it through
    // updateLiveDataRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems, int fieldId) {
    // Only a whole-value change (BR._all) marks the list dirty; returning true tells the base
    // class to rebind.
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
    // Taking and clearing the mask under the lock means a setter call during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> devViewModelListItemsGetValue = null;
    com.sl.slbiljetter.more.ui.developer.DeveloperSettingsViewModel devViewModel = mViewModel;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;

    // 0xd combines list changed, view model set and full rebind. For example, after only
    // setViewModel the mask is 0x4. Then 0x4 & 0xd is nonzero, so the list is re-read, while 0x4 &
    // 0xa is zero, so the listener is left as it was.
    if ((dirtyFlags & 0xdL) != 0) {
        // read devViewModel != null ? devViewModel.getListItems() : null
        LiveData<List<RecyclerItem>> devViewModelListItems = devViewModel != null ? devViewModel.getListItems() : null;

        // Moving slot 0 to the current LiveData drops the observer on the previous one; passing
        // null only unregisters.
        updateLiveDataRegistration(0, devViewModelListItems);

                // With a null view model or a null LiveData, the value stays null and
                // setRecyclerViewItems receives null.
                if (devViewModelListItems != null) {
                    // read devViewModel.getListItems().getValue()
                    devViewModelListItemsGetValue = devViewModelListItems.getValue();
                }
    }
    // 0xa combines listener set and full rebind.
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView11.setNavigationListener(toolbarNavigationListener);
    }
    // Runs only on a full rebind, because the value is the constant true.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView11.setShowNavigateUp(true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.settingsList, devViewModelListItemsGetValue);
    }
    // Runs the toolbar's pending bindings after its variables were set above, so it applies them
    // in the same pass.
    executeBindingsOn(mboundView11);
  }
}
