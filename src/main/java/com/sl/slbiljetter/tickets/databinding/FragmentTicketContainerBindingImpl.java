/*
 * Binds a TicketContainerViewModel into fragment_ticket_container: its offscreen page limit goes
 * to the ViewPager2, and its isProgressBarVisible LiveData drives the ProgressBar. The LiveData is
 * watched as local field 0, so a change in its value arrives in onFieldChange, raises flag 0x1 and
 * asks for a rebind; setViewModel raises 0x2 instead. executeBindings masks the bits it takes, so
 * a visibility change alone re-reads only the LiveData and leaves the page limit untouched.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Writes the variables of the fragment_ticket_container layout into its views.
 */
public class FragmentTicketContainerBindingImpl extends FragmentTicketContainerBinding {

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
  private final android.widget.ProgressBar mboundView2;

  public FragmentTicketContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root FrameLayout at 0, the pager at 1 and the ProgressBar at 2, with no
    // includes and no extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTicketContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the isProgressBarVisible LiveData, which is registered in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.ticketViewViewpager.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container.TicketContainerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container.TicketContainerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-value change (BR._all) of the LiveData counts, and returning true reports
        // that a rebind is needed.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container.TicketContainerViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
    java.lang.Boolean viewModelIsProgressBarVisibleGetValue = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.isProgressBarVisible()
        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
      }
      // Registers whatever LiveData the current view model returns in slot 0, null when there is
      // no view model, so the watched LiveData follows the current model.
      updateLiveDataRegistration(0, viewModelIsProgressBarVisible);
      if (viewModelIsProgressBarVisible != null) {
        viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.getValue();
      }
    }
    int viewModelOffscreenPageLimit = 0;
    // 0x6 is the view model flag or the full flag, so a LiveData change alone (0x1) skips this.
    // With a null view model the pager keeps its previous limit, since the call sits inside the
    // null check.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.offscreenPageLimit
        viewModelOffscreenPageLimit = viewModel.getOffscreenPageLimit();
        this.ticketViewViewpager.setOffscreenPageLimit(viewModelOffscreenPageLimit);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or value
      // reaches setGoneUnless as false.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isProgressBarVisible()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
