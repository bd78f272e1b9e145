/*
 * Renders one ticket from a TicketViewModel by watching eight of its LiveData values, each under
 * its own local field id and dirty bit, and mapping them to view visibility, text and an Aztec
 * image. When a LiveData changes, onFieldChange only sets its bit. executeBindings then snapshots
 * and clears the bits, re-reads and re-registers just the LiveData whose masks match, and updates
 * only the views tied to those bits. A click on the activate button goes through a numbered
 * callback to activateTicket on whichever model is current at that moment.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.generated.callback.OnClickListener;
import com.sl.slbiljetter.tickets.ui.fragments.dialog.aztec.AztecGenerator;
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketViewModel;

/**
 * Implementing OnClickListener.Listener lets the single click callback, created with source id 1,
 * call back into _internalCallbackOnClick.
 */
public class ComponentTicketContentBindingImpl extends ComponentTicketContentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Created once in the constructor and attached to the button only on a pass where the invalidate
   * bit 0x200 is set.
   */
  private final View.OnClickListener mCallback17;

  public ComponentTicketContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields 7 views: 0 root ConstraintLayout, 1 Aztec image, 2 info text, 3 activate
    // button, 4 expired ticket id, 5 remove control, 6 ticket id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentTicketContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of LiveData slots, matching local field ids 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8
        , (MaterialButton) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        );
    this.activateTicketButton.setTag(null);
    this.expiredTicketId.setTag(null);
    this.infoText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.removeTicketButton.setTag(null);
    this.ticketId.setTag(null);
    this.ticketViewAztecCode.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the first binding pass has a listener to attach.
    mCallback17 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the invalidate bit and every mask tested in executeBindings contains it, so the
        // next pass refreshes every view and attaches the click listener.
        mDirtyFlags = 0x200L;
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
      // Only the viewModel id is handled; other ids return false, and a value of the wrong type
      // fails the TicketViewModel cast.
      if (BR.viewModel == variableId) {
        setViewModel((TicketViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  public void setViewModel(@Nullable TicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x100 appears in every mask except the listener's 0x200, so a new model causes all
        // its LiveData to be re-read and the observers to move from the old model's objects to the
        // new ones.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids follow the updateLiveDataRegistration calls in executeBindings, each mapping to
    // one bit from 0 → 0x1 up to 7 → 0x80. Returning true makes ViewDataBinding schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsExpiredOrActivationDateHasExpired((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelInfoText((LiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelAztec((LiveData<AztecGenerator.Result>) object, fieldId);
        case 3 :
            return onChangeViewModelIsExpiredTicket((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelIsDormantOrActiveTicket((LiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelAztecWidth((LiveData<Integer>) object, fieldId);
        case 6 :
            return onChangeViewModelIsDormantTicket((LiveData<Boolean>) object, fieldId);
        case 7 :
            return onChangeViewModelIsActiveTicket((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsExpiredOrActivationDateHasExpired(LiveData<Boolean> ViewModelIsExpiredOrActivationDateHasExpired, int fieldId) {
    // LiveData changes are reported with BR._all; any other field id is ignored and returns false,
    // so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfoText(LiveData<String> ViewModelInfoText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAztec(LiveData<AztecGenerator.Result> ViewModelAztec, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsExpiredTicket(LiveData<Boolean> ViewModelIsExpiredTicket, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsDormantOrActiveTicket(LiveData<Boolean> ViewModelIsDormantOrActiveTicket, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAztecWidth(LiveData<Integer> ViewModelAztecWidth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsDormantTicket(LiveData<Boolean> ViewModelIsDormantTicket, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsActiveTicket(LiveData<Boolean> ViewModelIsActiveTicket, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a change arriving mid-pass sets new bits and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TicketViewModel viewModel = mViewModel;
    boolean viewModelIsExpiredOrActivationDateHasExpiredGetValue = false;
    String viewModelInfoTextGetValue = null;
    AztecGenerator.Result viewModelAztecGetValue = null;
    int viewModelAztecWidthGetValue = 0;
    boolean viewModelIsExpiredTicketGetValue = false;
    boolean viewModelIsDormantOrActiveTicketGetValue = false;
    boolean viewModelIsDormantTicketGetValue = false;
    SpannableString viewModelTicketIdString = null;
    boolean viewModelIsActiveTicketGetValue = false;
    boolean viewModelIsActiveTicketGetValueNot = false;

    // 0x3ff covers every bit, so this block runs whenever anything is dirty, and the nested masks
    // narrow the work to the values that changed.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // Example: after setViewModel the flags are 0x100, and 0x100 & 0x301 = 0x100, so this
        // value is re-read; a lone infoText change (0x2) skips this branch.
        if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelIsExpiredOrActivationDateHasExpired = null;

                if (viewModel != null) {
                    viewModelIsExpiredOrActivationDateHasExpired = viewModel.isExpiredOrActivationDateHasExpired();
                }
                // With a null model this registers null, which drops the observer held in slot 0.
                updateLiveDataRegistration(0, viewModelIsExpiredOrActivationDateHasExpired);

                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelIsExpiredOrActivationDateHasExpiredGetValue = ViewDataBinding.safeUnbox(viewModelIsExpiredOrActivationDateHasExpired != null ? viewModelIsExpiredOrActivationDateHasExpired.getValue() : null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelInfoText = null;

                if (viewModel != null) {
                    viewModelInfoText = viewModel.getInfoText();
                }
                updateLiveDataRegistration(1, viewModelInfoText);

                if (viewModelInfoText != null) {
                    viewModelInfoTextGetValue = viewModelInfoText.getValue();
                }
        }
        // Image and width share one branch because setAztec needs both. For example, a width
        // change gives 0x20 & 0x324 = 0x20 and an image change gives 0x4, and either one re-reads
        // both values.
        if ((dirtyFlags & 0x324L) != 0) {
                LiveData<AztecGenerator.Result> viewModelAztec = null;
                LiveData<Integer> viewModelAztecWidth = null;

                if (viewModel != null) {
                    viewModelAztec = viewModel.getAztec();
                    viewModelAztecWidth = viewModel.getAztecWidth();
                }
                updateLiveDataRegistration(2, viewModelAztec);
                updateLiveDataRegistration(5, viewModelAztecWidth);

                viewModelAztecGetValue = viewModelAztec != null ? viewModelAztec.getValue() : null;
                // A missing width unboxes to 0, and 0 is passed on to setAztec.
                viewModelAztecWidthGetValue = ViewDataBinding.safeUnbox(viewModelAztecWidth != null ? viewModelAztecWidth.getValue() : null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelIsExpiredTicket = null;

                if (viewModel != null) {
                    viewModelIsExpiredTicket = viewModel.isExpiredTicket();
                }
                updateLiveDataRegistration(3, viewModelIsExpiredTicket);

                viewModelIsExpiredTicketGetValue = ViewDataBinding.safeUnbox(viewModelIsExpiredTicket != null ? viewModelIsExpiredTicket.getValue() : null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewModelIsDormantOrActiveTicket = null;

                if (viewModel != null) {
                    viewModelIsDormantOrActiveTicket = viewModel.isDormantOrActiveTicket();
                }
                updateLiveDataRegistration(4, viewModelIsDormantOrActiveTicket);

                viewModelIsDormantOrActiveTicketGetValue = ViewDataBinding.safeUnbox(viewModelIsDormantOrActiveTicket != null ? viewModelIsDormantOrActiveTicket.getValue() : null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelIsDormantTicket = null;

                if (viewModel != null) {
                    viewModelIsDormantTicket = viewModel.isDormantTicket();
                }
                updateLiveDataRegistration(6, viewModelIsDormantTicket);

                viewModelIsDormantTicketGetValue = ViewDataBinding.safeUnbox(viewModelIsDormantTicket != null ? viewModelIsDormantTicket.getValue() : null);
        }
        // The ticket id string is not LiveData, so it is refreshed only when the model is set or
        // everything is invalidated, and later changes inside the model do not reach the two id
        // views.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    viewModelTicketIdString = viewModel.getTicketIdString();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelIsActiveTicket = null;

                if (viewModel != null) {
                    viewModelIsActiveTicket = viewModel.isActiveTicket();
                }
                updateLiveDataRegistration(7, viewModelIsActiveTicket);

                viewModelIsActiveTicketGetValue = ViewDataBinding.safeUnbox(viewModelIsActiveTicket != null ? viewModelIsActiveTicket.getValue() : null);
                // The negated value drives the info text, so the info text and the Aztec image
                // always get opposite booleans from setGoneUnless.
                viewModelIsActiveTicketGetValueNot = !viewModelIsActiveTicketGetValue;
        }
    }
    if ((dirtyFlags & 0x200L) != 0) {

        // Attached only on the invalidate pass, and the callback reads mViewModel at click time,
        // so swapping the model needs no reattachment.
        this.activateTicketButton.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        BindingAdaptersKt.setGoneUnless(this.activateTicketButton, viewModelIsDormantTicketGetValue);
    }
    if ((dirtyFlags & 0x300L) != 0) {

        // Both id views get the same SpannableString, and isExpiredTicket and
        // isDormantOrActiveTicket decide separately which of them is visible.
        TextViewBindingAdapter.setText(this.expiredTicketId, viewModelTicketIdString);
        TextViewBindingAdapter.setText(this.ticketId, viewModelTicketIdString);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        BindingAdaptersKt.setGoneUnless(this.expiredTicketId, viewModelIsExpiredTicketGetValue);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        TextViewBindingAdapter.setText(this.infoText, viewModelInfoTextGetValue);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        BindingAdaptersKt.setGoneUnless(this.infoText, viewModelIsActiveTicketGetValueNot);
        BindingAdaptersKt.setGoneUnless(this.ticketViewAztecCode, viewModelIsActiveTicketGetValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        BindingAdaptersKt.setGoneUnless(this.removeTicketButton, viewModelIsExpiredOrActivationDateHasExpiredGetValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        BindingAdaptersKt.setGoneUnless(this.ticketId, viewModelIsDormantOrActiveTicketGetValue);
    }
    if ((dirtyFlags & 0x324L) != 0) {

        // Uses the tickets module's setAztec adapter, not the commons BindingAdaptersKt that
        // handles visibility, and a null result or width 0 is passed through unchanged.
        com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setAztec(this.ticketViewAztecCode, viewModelAztecGetValue, viewModelAztecWidthGetValue);
    }
  }
  /**
   * Only one callback exists, so sourceId is always 1 here, and the clicked view is not used.
   */
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    TicketViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // A click with no model set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.activateTicket();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
