/*
 * Writes the purchase settings view model, toolbar description and navigation listener into a
 * list, a progress bar and an included toolbar. Each setter call and each observed LiveData change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock and runs only the branches whose masks overlap them. The list items and the progress
 * visibility come from two LiveData objects registered again on each pass as local fields 0 and 1.
 * The toolbar is a contained child binding, so invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.R;

/**
 * Writes the variables of the fragment_settings_purchase_more layout into its views.
 */
public class FragmentSettingsPurchaseMoreBindingImpl extends FragmentSettingsPurchaseMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four views in all; the root at index 0 includes component_toolbar, whose binding is stored
    // at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"component_toolbar"},
        new int[] {1},
        new int[] {R.layout.component_toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView3;

  public FragmentSettingsPurchaseMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 is the root linear layout, 1 the toolbar binding, 2 the list and 3 the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsPurchaseMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[1]
        );
    this.settingsPurchaseList.setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes 0x20, so the next pass sets every view. The toolbar
      // is invalidated too because it keeps its own flags.
      mDirtyFlags = 0x20L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A change pending only in the toolbar still counts, since executeBindings would apply it
    // through executeBindingsOn.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.more.ui.purchasesettings.PurchaseSettingsViewModel) variable);
    }
    else if (BR.toolbarDescription == variableId) {
      setToolbarDescription((java.lang.String) variable);
    }
    else if (BR.navigationListener == variableId) {
      setNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
    }
    else {
      // Unknown ids return false, so a caller can tell this layout does not declare them.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.more.ui.purchasesettings.PurchaseSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes the next pass re-read both LiveData values and update the list and the progress
      // bar. The toolbar branches masked 0x20, 0x28 and 0x30 are skipped.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
    this.mToolbarDescription = ToolbarDescription;
    synchronized(this) {
      // Example: with only 0x8 pending, 0x8 & 0x28 updates the content description. The 0x3f mask
      // still re-reads the LiveData, but the list, the progress bar, the title and the listener
      // stay as they are.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.toolbarDescription);
    super.requestRebind();
  }

  @Override
  public void setNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation NavigationListener) {
    this.mNavigationListener = NavigationListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.navigationListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the toolbar binding uses the same lifecycle owner as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the list items LiveData and field 1 the progress visibility LiveData. A
    // whole-value change marks the field dirty, and returning true requests a rebind.
    switch (localFieldId) {
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together lets changes that arrive during the pass set fresh bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.more.ui.purchasesettings.PurchaseSettingsViewModel viewModel = mViewModel;
    java.lang.String toolbarDescription = mToolbarDescription;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation navigationListener = mNavigationListener;
    androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = null;
    java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
    java.lang.Boolean viewModelIsProgressBarVisibleGetValue = null;
    if ((dirtyFlags & 0x3fL) != 0) {
      if (viewModel != null) {
        // read viewModel.getListItems()
        viewModelListItems = viewModel.getListItems();
      }
      // Registering a null LiveData removes the observer on field 0, so a cleared view model stops
      // sending list updates.
      updateLiveDataRegistration(0, viewModelListItems);
      if (viewModelListItems != null) {
        viewModelListItemsGetValue = viewModelListItems.getValue();
      }
      if (viewModel != null) {
        // read viewModel.isProgressBarVisible()
        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
      }
      updateLiveDataRegistration(1, viewModelIsProgressBarVisible);
      if (viewModelIsProgressBarVisible != null) {
        viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.getValue();
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The title, from the payment_method string resource, and the up button are fixed, so they
      // are set only in a full pass.
      this.toolbar.setTitle(getRoot().getResources().getString(R.string.payment_method));
      this.toolbar.setShowNavigateUp(true);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.toolbar.setContentDescription(toolbarDescription);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.toolbar.setNavigationListener(navigationListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.settingsPurchaseList, viewModelListItemsGetValue);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      // safeUnbox treats a null visibility value as false.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue));
    }
    // Runs last so the toolbar values set above are applied in this same pass.
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getListItems()
      flag 1 (0x2L): viewModel.isProgressBarVisible()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): toolbarDescription
      flag 4 (0x10L): navigationListener
      flag 5 (0x20L): null
    flag mapping end*/
}
