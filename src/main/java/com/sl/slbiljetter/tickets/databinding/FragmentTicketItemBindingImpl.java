/*
 * Binds a TicketItemViewModel into fragment_ticket_item. Four LiveData booleans each decide the
 * visibility of one container: the holders of the active, dormant and expired components, and a
 * ProgressBar. Each LiveData is watched as its own local field, so a change raises one bit from
 * 0x1 to 0x8, while setViewModel raises 0x10 and invalidateAll raises 0x20. executeBindings
 * re-reads all four values whenever any bit is set. It updates a container only when its own bit,
 * the view model bit or the full bit is set, and passes the model to the three child bindings only
 * on the last two.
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
 * Shows one ticket: the active, dormant or expired ticket component, or progress while it loads.
 */
public class FragmentTicketItemBindingImpl extends FragmentTicketItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: root FrameLayout at 0, the three ConstraintLayout holders at 1 to 3, the
    // ProgressBar at 4, and the active, dormant and expired includes at 5, 6 and 7, held by
    // holders 1, 2 and 3 in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] {"component_active_ticket"},
        new int[] {5},
        new int[] {R.layout.component_active_ticket});
    sIncludes.setIncludes(2,
        new String[] {"component_dormant_ticket"},
        new int[] {6},
        new int[] {R.layout.component_dormant_ticket});
    sIncludes.setIncludes(3,
        new String[] {"component_expired_ticket"},
        new int[] {7},
        new int[] {R.layout.component_expired_ticket});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
  @NonNull
  private final android.widget.ProgressBar mboundView4;

  public FragmentTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per observed LiveData. The ids 0 to 3 match those used in
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4
        , (com.sl.slbiljetter.tickets.databinding.ComponentActiveTicketBinding) bindings[5]
        , (com.sl.slbiljetter.tickets.databinding.ComponentDormantTicketBinding) bindings[6]
        , (com.sl.slbiljetter.tickets.databinding.ComponentExpiredTicketBinding) bindings[7]
        );
    setContainedBinding(this.activeTicket);
    setContainedBinding(this.dormantTicket);
    setContainedBinding(this.expiredTicket);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full flag, which every mask in executeBindings contains, so the next pass
      // rebinds all four visibilities and the three components. Each child is invalidated as well,
      // since these bits do not cover its views.
      mDirtyFlags = 0x20L;
    }
    activeTicket.invalidateAll();
    dormantTicket.invalidateAll();
    expiredTicket.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked after the own bits, and any one of them with work pending makes the
    // whole item pending.
    if (activeTicket.hasPendingBindings()) {
      return true;
    }
    if (dormantTicket.hasPendingBindings()) {
      return true;
    }
    if (expiredTicket.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask in executeBindings, since a new model means new LiveData objects
      // to read and register.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    activeTicket.setLifecycleOwner(lifecycleOwner);
    dormantTicket.setLifecycleOwner(lifecycleOwner);
    expiredTicket.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field to its bit: 0 (active) to 0x1, 1 (dormant) to 0x2, 2 (expired) to 0x4
    // and 3 (loading) to 0x8. Changes other than BR._all, and unknown ids, return false and mark
    // nothing.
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
      case 2:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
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
    com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActiveTicketVisible = null;
    java.lang.Boolean viewModelIsActiveTicketVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDormantTicketVisible = null;
    java.lang.Boolean viewModelIsDormantTicketVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpiredTicketVisible = null;
    java.lang.Boolean viewModelIsExpiredTicketVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    // 0x3f covers all six bits, so any change re-reads every LiveData, while the views written
    // below are still limited by narrower masks.
    if ((dirtyFlags & 0x3fL) != 0) {
      if (viewModel != null) {
        // read viewModel.isActiveTicketVisible()
        viewModelIsActiveTicketVisible = viewModel.isActiveTicketVisible();
      }
      // Slot 0 follows the active LiveData of the current model, and with no model it is
      // registered as null.
      updateLiveDataRegistration(0, viewModelIsActiveTicketVisible);
      if (viewModelIsActiveTicketVisible != null) {
        viewModelIsActiveTicketVisibleGetValue = viewModelIsActiveTicketVisible.getValue();
      }
      if (viewModel != null) {
        // read viewModel.isDormantTicketVisible()
        viewModelIsDormantTicketVisible = viewModel.isDormantTicketVisible();
      }
      updateLiveDataRegistration(1, viewModelIsDormantTicketVisible);
      if (viewModelIsDormantTicketVisible != null) {
        viewModelIsDormantTicketVisibleGetValue = viewModelIsDormantTicketVisible.getValue();
      }
      if (viewModel != null) {
        // read viewModel.isExpiredTicketVisible()
        viewModelIsExpiredTicketVisible = viewModel.isExpiredTicketVisible();
      }
      updateLiveDataRegistration(2, viewModelIsExpiredTicketVisible);
      if (viewModelIsExpiredTicketVisible != null) {
        viewModelIsExpiredTicketVisibleGetValue = viewModelIsExpiredTicketVisible.getValue();
      }
      if (viewModel != null) {
        // read viewModel.isLoading()
        viewModelIsLoading = viewModel.isLoading();
      }
      updateLiveDataRegistration(3, viewModelIsLoading);
      if (viewModelIsLoading != null) {
        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
      }
    }
    // Only a new model or a full invalidation reaches the children, so a visibility change alone
    // leaves their model as it is.
    if ((dirtyFlags & 0x30L) != 0) {
      this.activeTicket.setViewModel(viewModel);
      this.dormantTicket.setViewModel(viewModel);
      this.expiredTicket.setViewModel(viewModel);
    }
    // 0x31 is the active bit with the model and full bits. For example, when only
    // isDormantTicketVisible changes the bits are 0x2: 0x2 & 0x32 is nonzero, so only holder 2 is
    // updated, while 0x31, 0x34 and 0x38 each give zero.
    if ((dirtyFlags & 0x31L) != 0) {
      // safeUnbox turns a null value into false, so a missing model or an unset LiveData passes
      // false to setGoneUnless.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView1, ViewDataBinding.safeUnbox(viewModelIsActiveTicketVisibleGetValue));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, ViewDataBinding.safeUnbox(viewModelIsDormantTicketVisibleGetValue));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, ViewDataBinding.safeUnbox(viewModelIsExpiredTicketVisibleGetValue));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
    }
    // The children run their bindings now, after their model was set above, so they show it in
    // this same pass.
    executeBindingsOn(activeTicket);
    executeBindingsOn(dormantTicket);
    executeBindingsOn(expiredTicket);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isActiveTicketVisible()
      flag 1 (0x2L): viewModel.isDormantTicketVisible()
      flag 2 (0x4L): viewModel.isExpiredTicketVisible()
      flag 3 (0x8L): viewModel.isLoading()
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
