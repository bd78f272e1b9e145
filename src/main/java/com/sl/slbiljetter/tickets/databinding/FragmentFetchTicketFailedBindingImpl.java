/*
 * Implements the fetch-ticket-failed binding. It maps the inflated tree into view fields, observes
 * the view model's isProgressUiVisible and isUiVisible LiveData, and feeds the two Boolean values
 * to setGoneUnless on the bound views. A long bitmask, mDirtyFlags, records what changed:
 * setViewModel, the LiveData change handlers and invalidateAll set bits. executeBindings takes and
 * clears those bits under the object's lock, then refreshes only the views whose inputs are dirty.
 * Clicks on the two buttons go through shared OnClickListener objects into
 * _internalCallbackOnClick, which calls fetchTickets or navigateToBuy on the current view model.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentFetchTicketFailedBindingImpl extends FragmentFetchTicketFailedBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
   * create.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The barber-shop image has an id but no bound expression, so it is found by id and stored in
    // slot 7 of the bindings array.
    sViewsWithIds.put(R.id.fetch_ticket_failed_barber_shop, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView5;
  private final android.view.View.OnClickListener mCallback43;
  private final android.view.View.OnClickListener mCallback44;

  /**
   * mapBindings walks the tree once and fills an array of 8 slots, indexes 0 to 7, which the
   * private constructor unpacks.
   */
  public FragmentFetchTicketFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentFetchTicketFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observed LiveData fields, matching local field ids 0 and 1 in
    // onFieldChange. Slots 7, 6, 3 and 1 are the barber-shop image, cancel button, spinner and
    // title.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags mapBindings used to find each bound view.
    this.fetchTicketFailedFragmentCancelButton.setTag(null);
    this.fetchTicketFailedFragmentSpinner.setTag(null);
    this.fetchTicketFailedTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
    mCallback44 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
    // Schedules the first binding pass; without it no listener or setGoneUnless call would happen
    // until something changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 3 alone. Bit 3 falls inside the 0xd, 0xe and 0x8 tests, so
        // the next pass refreshes every view and sets the listeners.
        mDirtyFlags = 0x8L;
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
    // Only the viewModel variable exists in this layout; any other id returns false so the caller
    // knows it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.FetchTicketFailedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.FetchTicketFailedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 lies in both 0xd and 0xe, so a new view model makes the next pass read both LiveData
      // objects again and move the observers to them.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for
    // isProgressUiVisible, 1 for isUiVisible.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsProgressUiVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsUiVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsProgressUiVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressUiVisible, int fieldId) {
    // Only a BR._all notification marks the field dirty; any other field id is reported as
    // unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsUiVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUiVisible, int fieldId) {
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
      // Copying and clearing the flags under the lock means a change that lands during the pass
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressUiVisible = null;
    com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.FetchTicketFailedViewModel viewModel = mViewModel;
    boolean viewModelIsUiVisibleVmIsUiVisibleGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUiVisible = null;
    java.lang.Boolean viewModelIsProgressUiVisibleGetValue = null;
    boolean viewModelIsProgressUiVisibleGetValueViewBindingGetBoolCastOne = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd covers bits 0, 2 and 3: the progress LiveData changed, the view model was replaced, or
      // this is the first bind.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isProgressUiVisible
          viewModelIsProgressUiVisible = viewModel.isProgressUiVisible();
        }
        // Passing null, when there is no view model, drops whatever observer field 0 held.
        updateLiveDataRegistration(0, viewModelIsProgressUiVisible);

        if (viewModelIsProgressUiVisible != null) {
          // read viewModel.isProgressUiVisible.getValue()
          viewModelIsProgressUiVisibleGetValue = viewModelIsProgressUiVisible.getValue();
        }


        // unbox viewModel.isProgressUiVisible.getValue(), null counts as false
        viewModelIsProgressUiVisibleGetValueViewBindingGetBoolCastOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressUiVisibleGetValue);
      }
      // 0xe covers bits 1, 2 and 3, so isUiVisible is read only when it, the view model or the
      // first bind is dirty.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.isUiVisible
          viewModelIsUiVisible = viewModel.isUiVisible();
        }
        updateLiveDataRegistration(1, viewModelIsUiVisible);

        // A missing LiveData or a null value leaves the flag false for the four calls below.
        if (viewModelIsUiVisible != null) {
          // read viewModel.isUiVisible.getValue()
          viewModelIsUiVisibleVmIsUiVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUiVisible.getValue());
        }
      }
    }
    // Only the first bind sets the click listeners and calls setAnimationStatus with true on the
    // spinner; later passes skip this block.
    if ((dirtyFlags & 0x8L) != 0) {

      this.fetchTicketFailedFragmentCancelButton.setOnClickListener(mCallback44);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.fetchTicketFailedFragmentSpinner, true);
      this.mboundView5.setOnClickListener(mCallback43);
    }
    // Example: with isUiVisible true, setGoneUnless gets true for the cancel button, title,
    // mboundView2 and mboundView5. With false or a null value, all four get false.
    if ((dirtyFlags & 0xeL) != 0) {

      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.fetchTicketFailedFragmentCancelButton, viewModelIsUiVisibleVmIsUiVisibleGetValue);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.fetchTicketFailedTitle, viewModelIsUiVisibleVmIsUiVisibleGetValue);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsUiVisibleVmIsUiVisibleGetValue);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, viewModelIsUiVisibleVmIsUiVisibleGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The spinner and mboundView4 follow isProgressUiVisible alone, so they change independently
      // of the four views above.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.fetchTicketFailedFragmentSpinner, viewModelIsProgressUiVisibleGetValueViewBindingGetBoolCastOne);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, viewModelIsProgressUiVisibleGetValueViewBindingGetBoolCastOne);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.FetchTicketFailedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.fetchTickets();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.FetchTicketFailedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.navigateToBuy();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isProgressUiVisible
        flag 1 (0x2L): viewModel.isUiVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
