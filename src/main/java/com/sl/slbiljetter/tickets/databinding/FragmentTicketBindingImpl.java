/*
 * Binds two view models into the fragment_ticket layout by handing each one to an included child
 * binding, the header or the content, rather than writing views itself. Each setter stores its
 * variable, raises one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, passes on only the view models whose bits are set, and runs the
 * children's bindings at once. Invalidation, the pending check and the lifecycle owner are
 * forwarded to both children, so the three bindings act as one.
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
 * Writes the variables of the fragment_ticket layout into its views.
 */
public class FragmentTicketBindingImpl extends FragmentTicketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: the root LinearLayout at 0, then the header and content includes, held
    // by the root, at 1 and 2. The constructor casts these same indices.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"component_ticket_header", "component_ticket_content"},
        new int[] {1, 2},
        new int[] {R.layout.component_ticket_header, R.layout.component_ticket_content});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since this binding observes no LiveData itself, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (com.sl.slbiljetter.tickets.databinding.ComponentTicketContentBinding) bindings[2]
        , (com.sl.slbiljetter.tickets.databinding.ComponentTicketHeaderBinding) bindings[1]
        );
    // Ties header and content to this binding as contained children before the first invalidateAll
    // reaches them.
    setContainedBinding(this.content);
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the flag that stands for every variable, so the next executeBindings passes both
      // view models on. The children are invalidated too, since these bits do not cover their
      // views.
      mDirtyFlags = 0x4L;
    }
    content.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, as executeBindings runs both.
    if (content.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.ticketViewModel == variableId) {
      setTicketViewModel((com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketViewModel) variable);
    }
    else if (BR.ticketHeaderViewModel == variableId) {
      setTicketHeaderViewModel((com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel) variable);
    }
    else {
      // False tells the caller this layout has no variable with that id, and nothing is changed.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTicketViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketViewModel TicketViewModel) {
    this.mTicketViewModel = TicketViewModel;
    synchronized(this) {
      // Flag 0x1 marks only the content view model. The lock guards mDirtyFlags against
      // executeBindings, which reads and clears it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ticketViewModel);
    super.requestRebind();
  }

  @Override
  public void setTicketHeaderViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel TicketHeaderViewModel) {
    this.mTicketHeaderViewModel = TicketHeaderViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.ticketHeaderViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketViewModel ticketViewModel = mTicketViewModel;
    com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel ticketHeaderViewModel = mTicketHeaderViewModel;
    // 0x6 is the header flag 0x2 or the full flag 0x4. For example, after only
    // setTicketHeaderViewModel the bits are 0x2: 0x2 & 0x6 is nonzero, so the header gets its
    // model, while 0x2 & 0x5 is zero, so the content is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.header.setViewModel(ticketHeaderViewModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.content.setViewModel(ticketViewModel);
    }
    // Runs the children's pending bindings now, so header and content show the new models in this
    // same pass.
    executeBindingsOn(header);
    executeBindingsOn(content);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ticketViewModel
      flag 1 (0x2L): ticketHeaderViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
