/*
 * Fills the more-tickets views from a view model: a coordinator, a recycler view, an image view
 * and an included page header binding. Every change is tracked in one bit mask, mDirtyFlags.
 * Setters and observer callbacks OR bits into it, and executeBindings takes and clears the mask
 * under the object lock, then updates only the views whose bits are set. The view model's progress
 * LiveData and list StateFlow are registered as local fields 0 and 1, so their updates come back
 * through onFieldChange as bits 0x1 and 0x2. The included header is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.moretickets.MoreTicketsViewModel;

public class MoreTicketsFragmentBindingImpl extends MoreTicketsFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four bound views; the root at index 0 includes component_page_header, and that included
    // binding is stored at bindings[3].
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"component_page_header"},
        new int[] {3},
        new int[] {R.layout.component_page_header});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ImageView mboundView2;

  /**
   * The constructor's invalidateAll call replaces this starting value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public MoreTicketsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    // mapBindings returns a four-slot array: 0 coordinator, 1 recycler view, 2 image view, 3
    // header binding.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private MoreTicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: index 0 for the progress LiveData and index 1 for the list StateFlow.
    super(bindingComponent, root, 2
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.addTravelCardManuallyCoordinator.setTag(null);
    this.mboundView0 = (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[3];
    // Registers the header as a child binding of this one.
    setContainedBinding(this.mboundView0);;
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.moteTicketsRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed. 0x10 is part of every mask tested in executeBindings (0x1b,
        // 0x18, 0x19, 0x1a, 0x14, 0x10), so the next pass refreshes every view.
        mDirtyFlags = 0x10L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if any own bit is set, or failing that, if the header still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matched by BR id. Unknown ids return false, which tells the caller this layout does not
    // declare that variable.
    if (BR.toolbarNavigationListener == variableId) {
      setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.moretickets.MoreTicketsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation ToolbarNavigationListener) {
    this.mToolbarNavigationListener = ToolbarNavigationListener;
    synchronized(this) {
      // 0x4 only falls inside the 0x14 mask, so a new listener is sent on to the header without
      // re-reading the view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.toolbarNavigationListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MoreTicketsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 falls inside the 0x18, 0x19 and 0x1a masks. A new view model therefore refreshes the
      // title, progress and list, and re-registers both observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header's LiveData observers follow the same lifecycle owner as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldId is the index passed to the registration calls in executeBindings; any other
    // id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelListItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsProgressBarVisible(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
    // Only BR._all marks the field dirty. A true result makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelListItems(
      kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    java.lang.Boolean viewModelIsProgressBarVisibleGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValue = false;
    java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
    kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = null;
    com.sl.slbiljetter.tickets.ui.fragments.newpurchase.moretickets.MoreTicketsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;

    // 0x1b is 0x1|0x2|0x8|0x10. Any of these bits needs view model reads, but 0x4 alone skips
    // them.
    if ((dirtyFlags & 0x1bL) != 0) {



      if ((dirtyFlags & 0x18L) != 0) {
          // read viewModel.getTitle()
          viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
      }
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
              // read viewModel.isProgressBarVisible()
              viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
          }
          // Also runs with null, so swapping or clearing the view model drops the old LiveData
          // observer.
          updateLiveDataRegistration(0, viewModelIsProgressBarVisible);


          if (viewModelIsProgressBarVisible != null) {
              // read viewModel.isProgressBarVisible().getValue()
              viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressBarVisible().getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
              // read viewModel.getListItems()
              viewModelListItems = viewModel.getListItems();
          }
          // The StateFlow goes through ViewDataBindingKtx as local field 1, which is collected
          // with the binding's lifecycle owner.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelListItems);


          // Without a view model or list flow, null is passed on to setRecyclerViewItems.
          if (viewModelListItems != null) {
              // read viewModel.getListItems().getValue()
              viewModelListItemsGetValue = viewModelListItems.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Example: after only setViewModel, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so the title
        // and description update, while 0x8 & 0x14 is zero, so the listener is not re-sent.
        this.mboundView0.setContentDescription(viewModelTitle);
        this.mboundView0.setTitle(viewModelTitle);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView0.setNavigationListener(toolbarNavigationListener);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // These values come from no variable and are applied only on the 0x10 full-invalidation
        // pass.
        this.mboundView0.setShowNavigateUp(true);
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView2, true);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.moteTicketsRecyclerView, viewModelListItemsGetValue);
    }
    // Runs the header's own pending bindings after the values above have been pushed into it.
    executeBindingsOn(mboundView0);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isProgressBarVisible()
      flag 1 (0x2L): viewModel.getListItems()
      flag 2 (0x4L): toolbarNavigationListener
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): constant bindings, set by invalidateAll()
    flag mapping end*/
  @NonNull
  private final com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding mboundView0;

}
