/*
 * Binds a purchase-confirmation screen's views to a ConfirmPurchaseViewModel and to two toolbar
 * listeners, and sends button clicks back to that view model. Each setter, and each change
 * reported by an observed LiveData, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bit (or the
 * view-model or initial bit) is set, and writes them to the views. Click listeners and the
 * toolbar's title and colour are set only when the initial bit is set, which invalidateAll does.
 * The included toolbar binding shares this binding's lifecycle owner, is invalidated with it and
 * is executed at the end of every pass.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.ConfirmPurchaseViewModel;

/**
 * Implements the click callback interface so all five button listeners route into
 * _internalCallbackOnClick, told apart by the integer id each listener was created with.
 */
public class FragmentConfirmPurchaseBindingImpl extends FragmentConfirmPurchaseBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Included-layout table handed to mapBindings; it is filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapBindings places them at fixed indices so
     * the superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, matching the 19 passed to mapBindings, so bindings indices run from 0 to
        // 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Index 1 is the parent view (the AppBarLayout cast from bindings[1]). The toolbar
        // layout's own binding lands at index 15 and becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {15},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // ticket_type goes to 16, the barrier to 17 and sum to 18, which is the order the
        // superclass constructor reads them in; this class does not touch them again.
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.ticket_type, 16);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.confirm_purchase_barrier, 17);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.sum, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Binding of the included toolbar layout. executeBindings gives it the title, colour,
     * navigate-up flag and both listeners, then runs it at the end of each pass.
     */
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
    /**
     * Text view that shows the view model's sumText value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;
    /**
     * Each of the five click listeners carries a fixed id from 1 to 5 that
     * _internalCallbackOnClick maps to one view-model action. They are final and created once in
     * the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated root and fills a 19-element array with the views and the
     * included binding, guided by the two static tables.
     */
    public FragmentConfirmPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields. It matches LiveData slots 0 to 9, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were only needed while mapBindings located the bound views, so each is cleared
        // once its view has been mapped.
        this.continueButton.setTag(null);
        this.descriptionTextView.setTag(null);
        this.groupTicketInfoTextview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[15];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.numberOfAdults.setTag(null);
        this.numberOfAdultsAddButton.setTag(null);
        this.numberOfAdultsSubtractButton.setTag(null);
        this.numberOfAdultsValueTextview.setTag(null);
        this.numberOfAdultsValueTextview2.setTag(null);
        this.numberOfDiscounted.setTag(null);
        this.numberOfDiscountedAddButton.setTag(null);
        this.numberOfDiscountedSubtractButton.setTag(null);
        this.ticketTypeDescriptionText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 4);
        // Must run last, after every view field and click listener exists, because it schedules
        // the first executeBindings, which reads them all.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only the initial-binding bit. Every mask tested in
     * executeBindings includes 0x2000, so this one bit makes the next pass recompute and rewrite
     * all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits can be dropped because 0x2000
                // already covers them. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // The toolbar binding is invalidated too, so its views are also refreshed when
        // executeBindingsOn runs it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included toolbar binding still has dirty bits
     * that have not been processed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and change handlers use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. It returns false for ids
     * this layout does not declare and leaves state untouched. A value of the wrong type fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.ConfirmPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters work in the same order: store the value, set its dirty bit under the lock,
     * notify property observers, then schedule a rebind. The new listener reaches the toolbar only
     * in the next executeBindings, when bit 0x400 is tested.
     */
    @Override
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 makes every view-model block in executeBindings rerun, which re-registers all ten
     * LiveData slots against the new instance. Passing null unregisters them and resets the views
     * to their defaults.
     */
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.ConfirmPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Also passes the owner to the toolbar binding, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered under a local field id changes. Ids 0 to 9 match the
     * updateLiveDataRegistration calls in executeBindings and the flag mapping at the end of the
     * class. A true return tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSum((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAddButtonAdultEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdultTicketCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountedTitleContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddButtonDiscountEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTicketDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGroupTicket((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAdultTitleContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSumText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelReducedFareTicketCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids cause no rebind.
        return false;
    }
    /**
     * All ten handlers have the same shape. Only a whole-value change (BR._all) sets that field's
     * bit and returns true; any other field id returns false, so nothing is rebound.
     */
    private boolean onChangeViewModelSum(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddButtonAdultEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddButtonAdultEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultTicketCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAdultTicketCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountedTitleContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountedTitleContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddButtonDiscountEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddButtonDiscountEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupTicket(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGroupTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultTitleContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelAdultTitleContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSumText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 then matches mask 0x3200 in executeBindings. That block rereads the count and
     * updates the second value text and the reduced-fare subtract button.
     */
    private boolean onChangeViewModelReducedFareTicketCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReducedFareTicketCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, computes only the values whose bits are set, writes
     * those values to the views, and finally runs the toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives while views are being written sets
        // fresh bits and schedules another pass, so it is neither lost nor cleared by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so one pass works from a single view model and
        // listener set even if a setter runs meanwhile.
        ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        ToolbarListener.Menu menuListener = mMenuListener;
        ConfirmPurchaseViewModel viewModel = mViewModel;
        // These defaults stay in use when the view model or a LiveData value is null: null text,
        // and false for every flag and every greater-than-zero test.
        boolean viewModelNotOnlyAdultTickets = false;
        java.lang.String viewModelYouthOrDiscountedString = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelDiscountedPlusButtonContentDescription = null;
        java.lang.String viewModelDiscountedMinusButtonContentDescription = null;
        boolean viewModelSumGtZero = false;
        boolean viewModelIsAddButtonAdultEnabled = false;
        java.lang.String viewModelAdultTicketCountString = null;
        boolean viewModelAdultTicketCountGtZero = false;
        java.lang.String viewModelDiscountedTitleContentDescription = null;
        boolean viewModelIsAddButtonDiscountEnabled = false;
        java.lang.String viewModelTicketDescription = null;
        boolean viewModelGroupTicket = false;
        java.lang.String viewModelAdultTitleContentDescription = null;
        java.lang.String viewModelSumText = null;
        java.lang.String viewModelReducedFareTicketCountString = null;
        boolean viewModelReducedFareTicketCountGtZero = false;

        // 0x33ff covers bits 0 to 9 plus the view-model and initial bits. Only the listener bits
        // 0x400 and 0x800 can skip all view-model work.
        if ((dirtyFlags & 0x33ffL) != 0) {

            // The plain, non-LiveData getters are read only when the view model itself changes or
            // on the initial pass, so later changes to their values do not reach the views.
            if ((dirtyFlags & 0x3000L) != 0) {
                boolean viewModelOnlyAdultTickets = false;
                // With a null view model, onlyAdultTickets stays false, so
                // viewModelNotOnlyAdultTickets becomes true and the reduced-fare views stay
                // visible.
                if (viewModel != null) {
                    viewModelYouthOrDiscountedString = viewModel.getYouthOrDiscountedString();
                    viewModelDescription = viewModel.getDescription();
                    viewModelDiscountedPlusButtonContentDescription = viewModel.getDiscountedPlusButtonContentDescription();
                    viewModelOnlyAdultTickets = viewModel.getOnlyAdultTickets();
                    viewModelDiscountedMinusButtonContentDescription = viewModel.getDiscountedMinusButtonContentDescription();
                }
                // read !viewModel.onlyAdultTickets
                viewModelNotOnlyAdultTickets = !viewModelOnlyAdultTickets;
            }

            // Example: a sum of 0 or null gives false, because safeUnbox turns null into 0, and
            // the continue button is disabled; a sum of 45 enables it.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<java.lang.Integer> viewModelSum = null;
                if (viewModel != null) {
                    // read viewModel.sum
                    viewModelSum = viewModel.getSum();
                }
                // Registering under slot 0 observes this LiveData and replaces any earlier one in
                // that slot; passing null removes the observer.
                updateLiveDataRegistration(0, viewModelSum);

                // read safeUnbox(viewModel.sum.getValue()) > 0
                viewModelSumGtZero = ViewDataBinding.safeUnbox(viewModelSum != null ? viewModelSum.getValue() : null) > 0;
            }

            // A null view model or null value unboxes to false, which disables the adult add
            // button.
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsAddButtonAdultEnabled1 = null;
                if (viewModel != null) {
                    // read viewModel.isAddButtonAdultEnabled
                    viewModelIsAddButtonAdultEnabled1 = viewModel.isAddButtonAdultEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsAddButtonAdultEnabled1);

                // read safeUnbox(viewModel.isAddButtonAdultEnabled.getValue())
                viewModelIsAddButtonAdultEnabled = ViewDataBinding.safeUnbox(viewModelIsAddButtonAdultEnabled1 != null ? viewModelIsAddButtonAdultEnabled1.getValue() : null);
            }

            // Example: a count of 2 shows "2" and enables the adult subtract button; 0 shows "0"
            // and disables it; a null value leaves the text null and the button disabled.
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<java.lang.Integer> viewModelAdultTicketCount = null;
                if (viewModel != null) {
                    // read viewModel.adultTicketCount
                    viewModelAdultTicketCount = viewModel.getAdultTicketCount();
                }
                updateLiveDataRegistration(2, viewModelAdultTicketCount);

                java.lang.Integer viewModelAdultTicketCountValue = null;
                if (viewModelAdultTicketCount != null) {
                    // read viewModel.adultTicketCount.getValue()
                    viewModelAdultTicketCountValue = viewModelAdultTicketCount.getValue();
                }

                // read viewModel.adultTicketCount.getValue().toString()
                viewModelAdultTicketCountString = viewModelAdultTicketCountValue != null ? viewModelAdultTicketCountValue.toString() : null;
                // read (safeUnbox(viewModel.adultTicketCount.getValue())) > 0
                viewModelAdultTicketCountGtZero = ViewDataBinding.safeUnbox(viewModelAdultTicketCountValue) > 0;
            }

            // The String blocks for slots 3, 5, 7 and 8 pass their value through unchanged, so a
            // null value reaches the target text or content description as null.
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<java.lang.String> viewModelDiscountedTitleContentDescription1 = null;
                if (viewModel != null) {
                    // read viewModel.discountedTitleContentDescription
                    viewModelDiscountedTitleContentDescription1 = viewModel.getDiscountedTitleContentDescription();
                }
                updateLiveDataRegistration(3, viewModelDiscountedTitleContentDescription1);

                if (viewModelDiscountedTitleContentDescription1 != null) {
                    // read viewModel.discountedTitleContentDescription.getValue()
                    viewModelDiscountedTitleContentDescription = viewModelDiscountedTitleContentDescription1.getValue();
                }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsAddButtonDiscountEnabled1 = null;
                if (viewModel != null) {
                    // read viewModel.isAddButtonDiscountEnabled
                    viewModelIsAddButtonDiscountEnabled1 = viewModel.isAddButtonDiscountEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsAddButtonDiscountEnabled1);

                // read safeUnbox(viewModel.isAddButtonDiscountEnabled.getValue())
                viewModelIsAddButtonDiscountEnabled = ViewDataBinding.safeUnbox(viewModelIsAddButtonDiscountEnabled1 != null ? viewModelIsAddButtonDiscountEnabled1.getValue() : null);
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<java.lang.String> viewModelTicketDescription1 = null;
                if (viewModel != null) {
                    // read viewModel.ticketDescription
                    viewModelTicketDescription1 = viewModel.getTicketDescription();
                }
                updateLiveDataRegistration(5, viewModelTicketDescription1);

                if (viewModelTicketDescription1 != null) {
                    // read viewModel.ticketDescription.getValue()
                    viewModelTicketDescription = viewModelTicketDescription1.getValue();
                }
            }

            // groupTicket drives only the visibility of the group-ticket info text; a null or
            // false value passes false to setGoneUnless.
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<java.lang.Boolean> viewModelGroupTicket1 = null;
                if (viewModel != null) {
                    // read viewModel.groupTicket
                    viewModelGroupTicket1 = viewModel.getGroupTicket();
                }
                updateLiveDataRegistration(6, viewModelGroupTicket1);

                // read safeUnbox(viewModel.groupTicket.getValue())
                viewModelGroupTicket = ViewDataBinding.safeUnbox(viewModelGroupTicket1 != null ? viewModelGroupTicket1.getValue() : null);
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<java.lang.String> viewModelAdultTitleContentDescription1 = null;
                if (viewModel != null) {
                    // read viewModel.adultTitleContentDescription
                    viewModelAdultTitleContentDescription1 = viewModel.getAdultTitleContentDescription();
                }
                updateLiveDataRegistration(7, viewModelAdultTitleContentDescription1);

                if (viewModelAdultTitleContentDescription1 != null) {
                    // read viewModel.adultTitleContentDescription.getValue()
                    viewModelAdultTitleContentDescription = viewModelAdultTitleContentDescription1.getValue();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<java.lang.String> viewModelSumText1 = null;
                if (viewModel != null) {
                    // read viewModel.sumText
                    viewModelSumText1 = viewModel.getSumText();
                }
                updateLiveDataRegistration(8, viewModelSumText1);

                if (viewModelSumText1 != null) {
                    // read viewModel.sumText.getValue()
                    viewModelSumText = viewModelSumText1.getValue();
                }
            }

            // Follows the same pattern as the adult count, feeding the second value text and the
            // reduced-fare subtract button.
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<java.lang.Integer> viewModelReducedFareTicketCount = null;
                if (viewModel != null) {
                    // read viewModel.reducedFareTicketCount
                    viewModelReducedFareTicketCount = viewModel.getReducedFareTicketCount();
                }
                updateLiveDataRegistration(9, viewModelReducedFareTicketCount);

                java.lang.Integer viewModelReducedFareTicketCountValue = null;
                if (viewModelReducedFareTicketCount != null) {
                    // read viewModel.reducedFareTicketCount.getValue()
                    viewModelReducedFareTicketCountValue = viewModelReducedFareTicketCount.getValue();
                }

                // read viewModel.reducedFareTicketCount.getValue().toString()
                viewModelReducedFareTicketCountString = viewModelReducedFareTicketCountValue != null ? viewModelReducedFareTicketCountValue.toString() : null;
                // read (safeUnbox(viewModel.reducedFareTicketCount.getValue())) > 0
                viewModelReducedFareTicketCountGtZero = ViewDataBinding.safeUnbox(viewModelReducedFareTicketCountValue) > 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {
            // The writes use the same masks as the computation above, so a view is touched only
            // when one of its inputs, the view model or the initial bit has changed.
            this.continueButton.setEnabled(viewModelSumGtZero);
        }
        // One-time setup on the initial pass or after invalidateAll: attaches the five click
        // listeners (ids 1 to 5) and sets the toolbar's colour, title and navigate-up arrow.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.continueButton.setOnClickListener(mCallback35);
            this.mboundView11.setBackgroundColor(getColorFromResource(getRoot(), com.sl.slbiljetter.tickets.R.color.neutral_700));
            this.mboundView11.setShowNavigateUp(true);
            this.mboundView11.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.confirm));
            this.numberOfAdultsAddButton.setOnClickListener(mCallback32);
            this.numberOfAdultsSubtractButton.setOnClickListener(mCallback31);
            this.numberOfDiscountedAddButton.setOnClickListener(mCallback34);
            this.numberOfDiscountedSubtractButton.setOnClickListener(mCallback33);
        }
        // All the reduced-fare controls share one visibility flag, viewModelNotOnlyAdultTickets,
        // which comes from onlyAdultTickets.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescription);
            BindingAdaptersKt.setGoneUnless(this.numberOfAdultsValueTextview2, viewModelNotOnlyAdultTickets);
            BindingAdaptersKt.setGoneUnless(this.numberOfDiscounted, viewModelNotOnlyAdultTickets);
            TextViewBindingAdapter.setText(this.numberOfDiscounted, viewModelYouthOrDiscountedString);
            BindingAdaptersKt.setGoneUnless(this.numberOfDiscountedAddButton, viewModelNotOnlyAdultTickets);
            BindingAdaptersKt.setGoneUnless(this.numberOfDiscountedSubtractButton, viewModelNotOnlyAdultTickets);
            // The API level 4 check guards setContentDescription, which that level introduced; the
            // same guard recurs at the other content-description writes below.
            if (getBuildSdkInt() >= 4) {
                this.numberOfDiscountedAddButton.setContentDescription(viewModelDiscountedPlusButtonContentDescription);
                this.numberOfDiscountedSubtractButton.setContentDescription(viewModelDiscountedMinusButtonContentDescription);
            }
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            BindingAdaptersKt.setGoneUnless(this.groupTicketInfoTextview, viewModelGroupTicket);
        }
        // The listener bits are separate from the view-model bits. Replacing a listener therefore
        // only reaches the toolbar binding and rereads nothing from the view model.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView11.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelSumText);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.numberOfAdults.setContentDescription(viewModelAdultTitleContentDescription);
            }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.numberOfAdultsAddButton.setEnabled(viewModelIsAddButtonAdultEnabled);
        }
        // Both adult outputs come from the single value read above, so the text and the subtract
        // button's enabled state change together.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.numberOfAdultsSubtractButton.setEnabled(viewModelAdultTicketCountGtZero);
            TextViewBindingAdapter.setText(this.numberOfAdultsValueTextview, viewModelAdultTicketCountString);
        }
        // The reduced-fare count is shown in numberOfAdultsValueTextview2. The same value enables
        // its subtract button when the count is above zero.
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.numberOfAdultsValueTextview2, viewModelReducedFareTicketCountString);
            this.numberOfDiscountedSubtractButton.setEnabled(viewModelReducedFareTicketCountGtZero);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.numberOfDiscounted.setContentDescription(viewModelDiscountedTitleContentDescription);
            }
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.numberOfDiscountedAddButton.setEnabled(viewModelIsAddButtonDiscountEnabled);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.ticketTypeDescriptionText, viewModelTicketDescription);
        }

        // The toolbar binding runs last, so the title, colour and listeners set above reach its
        // views in this same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click made while no view model is set
        // does nothing. Ids 1 and 2 remove and add an adult ticket, 3 and 4 remove and add a
        // reduced-fare ticket, and 5 continues.
        switch(sourceId) {
            case 1: {
                ConfirmPurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.subtractAdultTicket();
                }
                break;
            }
            case 2: {
                ConfirmPurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addAdultTicket();
                }
                break;
            }
            case 3: {
                ConfirmPurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.subtractReducedFareTicket();
                }
                break;
            }
            case 4: {
                ConfirmPurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addReducedFareTicket();
                }
                break;
            }
            // Id 5 belongs to the continue button, which executeBindings enables only while the
            // sum is above zero.
            case 5: {
                ConfirmPurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sum
        flag 1 (0x2L): viewModel.isAddButtonAdultEnabled
        flag 2 (0x4L): viewModel.adultTicketCount
        flag 3 (0x8L): viewModel.discountedTitleContentDescription
        flag 4 (0x10L): viewModel.isAddButtonDiscountEnabled
        flag 5 (0x20L): viewModel.ticketDescription
        flag 6 (0x40L): viewModel.groupTicket
        flag 7 (0x80L): viewModel.adultTitleContentDescription
        flag 8 (0x100L): viewModel.sumText
        flag 9 (0x200L): viewModel.reducedFareTicketCount
        flag 10 (0x400L): toolbarNavigationListener
        flag 11 (0x800L): menuListener
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): initial binding
    flag mapping end*/
}
