/*
 * Binds one departure row. It reads a DepartureItemViewModel and copies its destination, line
 * number, transport type, cancellation state and deviation text into the views, and it forwards
 * row clicks to the model's onClickListener. Changes are tracked in the mDirtyFlags bit mask.
 * Setters and child notifications set bits under the object's lock and request a rebind;
 * executeBindings later takes and clears the mask and updates only the views whose bits are set.
 * The three included time column bindings are owned here: invalidation, pending checks, the
 * lifecycle owner and rebinding are all passed on to them.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemNextDepartureBindingImpl extends ItemNextDepartureBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots: 0 is the root, 1 to 5 are the plain views and 6 to 8 are the three
    // included time columns. These match the indexes cast in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Entry 0 is the view that holds the includes. The three entries map the same layout resource
    // to slots 6, 7 and 8.
    sIncludes.setIncludes(0, 
            new String[] {"next_departure_fragment_item_timetrack", "next_departure_fragment_item_timetrack", "next_departure_fragment_item_timetrack"},
            new int[] {6, 7, 8},
            new int[] {R.layout.next_departure_fragment_item_timetrack,
                R.layout.next_departure_fragment_item_timetrack,
                R.layout.next_departure_fragment_item_timetrack});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Created once in the constructor with this object as its Listener and source id 1, then set on
   * the root layout.
   */
  @Nullable
  private final android.view.View.OnClickListener onClickCallback;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the mask with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemNextDepartureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated view tree and fills a 9-slot array, which the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemNextDepartureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observed local fields. These are the three column bindings, numbered 0 to
    // 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding) bindings[6]
        , (com.sl.slbiljetter.journey.ui.TransportationBadgeView) bindings[1]
        , (com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding) bindings[7]
        , (com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding) bindings[8]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.departureDestination.setTag(null);
    // Each column is linked to this binding so that its changes arrive through onFieldChange and
    // its rebind requests are routed through this row.
    setContainedBinding(this.departureFirstColumn);
    this.departureLineNumber.setTag(null);
    setContainedBinding(this.departureSecondColumn);
    setContainedBinding(this.departureThirdColumn);
    this.divider.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.warningIcon.setTag(null);
    this.warningText.setTag(null);
    // Stores this binding on the root view so bind(view) can find it again.
    setRootTag(root);
    // listeners
    onClickCallback = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
    // Must run last, once every field is assigned: it sets the full-refresh bit and schedules the
    // first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. It is assigned rather than OR-ed, and it passes both the
        // 0x18 test and the 0x10 click-listener test in executeBindings.
        mDirtyFlags = 0x10L;
    }
    // The children are invalidated after the lock is released, so their locks are never taken
    // while this one is held.
    departureFirstColumn.invalidateAll();
    departureSecondColumn.invalidateAll();
    departureThirdColumn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit in this mask, column bits included, counts as pending work even when the
        // child itself is clean.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (departureFirstColumn.hasPendingBindings()) {
        return true;
    }
    if (departureSecondColumn.hasPendingBindings()) {
        return true;
    }
    if (departureThirdColumn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the departureViewModel id is accepted. Any other id returns false, telling the caller
    // the variable does not belong to this layout.
    if (BR.departureViewModel == variableId) {
      setDepartureViewModel((com.sl.slbiljetter.journey.ui.recycler.items.DepartureItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDepartureViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureItemViewModel DepartureViewModel) {
    this.mDepartureViewModel = DepartureViewModel;
    synchronized(this) {
      // 0x8 is the view model bit. Together with 0x10 it forms the 0x18 mask that gates the text
      // and visibility updates.
      mDirtyFlags |= 0x8L;
    }
    // Observers of this binding are notified before the views change; the rebind is only scheduled
    // here, not run.
    notifyPropertyChanged(BR.departureViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is handed to each included column, so the children work with the same
    // lifecycle as this row.
    super.setLifecycleOwner(lifecycleOwner);
    departureFirstColumn.setLifecycleOwner(lifecycleOwner);
    departureSecondColumn.setLifecycleOwner(lifecycleOwner);
    departureThirdColumn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the order in which the columns are tracked: 0 is second, 1 is first and 2 is
    // third. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeDepartureSecondColumn((com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding) object, fieldId);
      case 1 :
        return onChangeDepartureFirstColumn((com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding) object, fieldId);
      case 2 :
        return onChangeDepartureThirdColumn((com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDepartureSecondColumn(com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding DepartureSecondColumn, int fieldId) {
    // Only a whole-object change (BR._all) sets the column's bit. A change to a single property
    // returns false and leaves the mask alone.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeDepartureFirstColumn(com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding DepartureFirstColumn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeDepartureThirdColumn(com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBinding DepartureThirdColumn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock. A change that arrives during the bind then
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean departureViewModelIsCancelled = false;
    java.lang.String departureViewModelDeviationText = null;
    com.sl.slbiljetter.journey.ui.recycler.items.DepartureItemViewModel departureViewModel = mDepartureViewModel;
    java.lang.String departureViewModelDataDestination = null;
    boolean departureViewModelDataIsLastItem = false;
    boolean departureViewModelDataIsLastItemNot = false;
    java.lang.String departureViewModelDataLineNumber = null;
    com.sl.slbiljetter.journey.ui.TransportationBadgeView.TransportationType departureViewModelDataTransportType = null;
    com.sl.slbiljetter.journey.ui.recycler.items.DepartureItem departureViewModelData = null;

    // 0x18 is the view model bit 0x8 plus the full-refresh bit 0x10. Column bits 0x1 to 0x4 alone
    // skip these reads, because executeBindingsOn below handles the columns.
    if ((dirtyFlags & 0x18L) != 0) {



        // With a null model every value keeps its default: texts and line type are null,
        // isCancelled is false and isLastItem is false, so the divider receives true.
        if (departureViewModel != null) {
          // read departureViewModel.isCancelled
          departureViewModelIsCancelled = departureViewModel.isCancelled();
          // read departureViewModel.deviationText()
          departureViewModelDeviationText = departureViewModel.deviationText();
          // read departureViewModel.data
          departureViewModelData = departureViewModel.getData();
        }


          // data may be null even when the model is not. In that case only the cancellation state
          // and deviation text come from the model.
          if (departureViewModelData != null) {
            // read departureViewModel.data.destination
            departureViewModelDataDestination = departureViewModelData.getDestination();
            // read departureViewModel.data.isLastItem
            departureViewModelDataIsLastItem = departureViewModelData.isLastItem();
            // read departureViewModel.data.lineNumber
            departureViewModelDataLineNumber = departureViewModelData.getLineNumber();
            // read departureViewModel.data.transportType
            departureViewModelDataTransportType = departureViewModelData.getTransportType();
          }


        // read !departureViewModel.data.isLastItem
        departureViewModelDataIsLastItemNot = !departureViewModelDataIsLastItem;
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDestination, departureViewModelDataDestination);
        this.departureLineNumber.setLineNumber(departureViewModelDataLineNumber);
        this.departureLineNumber.setTransportationType(departureViewModelDataTransportType);
        // The divider gets the negation of isLastItem. For example, a last row gives true, negated
        // to false. The warning icon and text both get isCancelled, so the two always receive the
        // same value.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.divider, departureViewModelDataIsLastItemNot);
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.warningIcon, departureViewModelIsCancelled);
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.warningText, departureViewModelIsCancelled);
        // The deviation text is written whatever the cancellation state, so it is replaced even
        // when the warning views receive false.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, departureViewModelDeviationText);
    }
    // The click listener depends on no variable, so it is attached only on a full refresh and not
    // on every model change.
    if ((dirtyFlags & 0x10L) != 0) {

        this.rootLayout.setOnClickListener(onClickCallback);
    }
    // Every column is rebound on each pass, whatever bits were set, so any pending column changes
    // are applied together with the row.
    executeBindingsOn(departureFirstColumn);
    executeBindingsOn(departureSecondColumn);
    executeBindingsOn(departureThirdColumn);
  }
  /**
   * Reads the model at click time rather than at bind time, so a model set after the last rebind
   * still receives the click. sourceId and the clicked view are not used.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.sl.slbiljetter.journey.ui.recycler.items.DepartureItemViewModel departureViewModel = mDepartureViewModel;
    // departureViewModel != null
    boolean departureViewModelJavaLangObjectNull = false;



    departureViewModelJavaLangObjectNull = (departureViewModel) != (null);
    // A null model, or a model whose onClickListener is null, makes the click do nothing.
    if (departureViewModelJavaLangObjectNull) {


        kotlin.jvm.functions.Function0<kotlin.Unit> departureViewModelOnClickListener = departureViewModel.getOnClickListener();
        // departureViewModel.onClickListener != null
        boolean departureViewModelOnClickListenerJavaLangObjectNull = false;



        departureViewModelOnClickListenerJavaLangObjectNull = (departureViewModelOnClickListener) != (null);
        if (departureViewModelOnClickListenerJavaLangObjectNull) {




            departureViewModelOnClickListener.invoke();
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): departureSecondColumn
      flag 1 (0x2L): departureFirstColumn
      flag 2 (0x4L): departureThirdColumn
      flag 3 (0x8L): departureViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
