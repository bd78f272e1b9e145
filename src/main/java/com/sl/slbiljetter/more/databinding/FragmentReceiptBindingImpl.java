/*
 * Implements the receipt screen binding by placing the inflated fragment_receipt views into the
 * fields of FragmentReceiptBinding. It observes four LiveData values of ReceiptFragmentViewModel
 * and writes them into texts, content descriptions and visibility. Its state is one long,
 * mDirtyFlags, in which each bit marks one changed input. Setters and LiveData callbacks set bits
 * and request a rebind; executeBindings later takes and clears the bits and refreshes only the
 * views that depend on them. Invalidation, pending checks, lifecycle owner and binding execution
 * are forwarded to the included toolbar binding, and a click on sendReceipt reaches the view model
 * through one callback.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.R;

/**
 * Implementing the callback Listener lets mCallback1 call back into _internalCallbackOnClick with
 * its source id.
 */
public class FragmentReceiptBindingImpl extends FragmentReceiptBinding implements com.sl.slbiljetter.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 34 slots: 0 to 12 for views the layout marks with binding tags,
        // 13 for the included toolbar binding, 14 to 33 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 1, the AppBarLayout, contains an include of component_toolbar; its
        // binding is stored in slot 13 and later read as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {13},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        // Views with an id and no binding expression are looked up by id; each value is a slot
        // index, e.g. receiptCard goes to slot 14 and is then passed on as the receiptCard field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receiptCard, 14);
        sViewsWithIds.put(R.id.receiptTop, 15);
        sViewsWithIds.put(R.id.receiptAsTicket, 16);
        sViewsWithIds.put(R.id.price_container, 17);
        sViewsWithIds.put(R.id.topDivider, 18);
        sViewsWithIds.put(R.id.net_container, 19);
        sViewsWithIds.put(R.id.net, 20);
        sViewsWithIds.put(R.id.vat_container, 21);
        sViewsWithIds.put(R.id.vatPercentage, 22);
        sViewsWithIds.put(R.id.vatPercentageValue, 23);
        sViewsWithIds.put(R.id.vat_amount_container, 24);
        sViewsWithIds.put(R.id.vatAmount, 25);
        sViewsWithIds.put(R.id.bottomDivider, 26);
        sViewsWithIds.put(R.id.sum_container, 27);
        sViewsWithIds.put(R.id.sum, 28);
        sViewsWithIds.put(R.id.receiptBottom, 29);
        sViewsWithIds.put(R.id.retailer, 30);
        sViewsWithIds.put(R.id.selling_point, 31);
        sViewsWithIds.put(R.id.org_number, 32);
        sViewsWithIds.put(R.id.address, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Binding of the included toolbar, not a view; it receives title, menu, description and
     * listener from this binding and is invalidated and executed together with it.
     */
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
    /**
     * Image view whose visibility follows the progress LiveData and whose animation status is set
     * once per full binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * The only click callback, built with source id 1 for the sendReceipt button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root using sIncludes and sViewsWithIds and returns the 34-slot array that
     * the private constructor unpacks.
     */
    public FragmentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per observed LiveData (ids 0 to 3 in
        // onFieldChange), and hands the views over in the base constructor's parameter order, e.g.
        // bindings[33] becomes address and bindings[2] becomes sendReceipt.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Views found through binding tags have those tags cleared once mapping has placed them.
        this.dateHeader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[13];
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.netSum.setTag(null);
        this.price.setTag(null);
        this.receiptInfoText.setTag(null);
        this.sendReceipt.setTag(null);
        this.sumValue.setTag(null);
        this.ticketId.setTag(null);
        this.ticketNumbers.setTag(null);
        this.ticketType.setTag(null);
        this.vatAmountValue.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sl.slbiljetter.more.generated.callback.OnClickListener(this, 1);
        // Sets the start state, bit 0x80, and schedules the first full binding.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing it in. Every mask in executeBindings contains
     * that bit, so one bit refreshes every view and runs the one-time toolbar setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own dirty flags, so it is invalidated separately before
        // the rebind is requested.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has unhandled bits or the included toolbar binding
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Dispatches by BR id to the typed setter and returns false for an id this layout does not
     * declare, leaving all state unchanged; a value of the wrong type fails in the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        }
        else if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.more.ui.purchasehistory.ReceiptFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the same lock executeBindings uses so
     * the bit cannot be lost, notifies property observers, then requests a rebind; bit 0x10 drives
     * only the toolbar content description.
     */
    public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarDescription);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only pushes the menu listener to the toolbar.
     */
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8), so a new view model makes all
     * four LiveData fields be read again and registered again, moving observation from the old
     * model's LiveData to the new one's.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.more.ui.purchasehistory.ReceiptFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData observation needs a lifecycle owner, so the owner is passed on to the included
     * toolbar binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives changes from the LiveData registered as local fields 0 to 3; the id picks which
     * dirty bit to set, and a true result tells the base class a rebind is needed, while unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendReceiptVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReceipt((androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, fieldId BR._all, sets bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the send-receipt visibility LiveData, bit 0x2.
     */
    private boolean onChangeViewModelSendReceiptVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendReceiptVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the info visibility LiveData, bit 0x4.
     */
    private boolean onChangeViewModelInfoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the receipt LiveData, bit 0x8.
     */
    private boolean onChangeViewModelReceipt(androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt> ViewModelReceipt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending binding pass: takes the dirty bits, recomputes only the values those bits
     * affect, writes them to the views, then runs the toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        java.lang.String toolbarDescription = mToolbarDescription;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.more.ui.purchasehistory.ReceiptFragmentViewModel viewModel = mViewModel;
        int menuThis = 0;
        boolean viewModelIsProgressBarVisibleGetValue = false;
        boolean viewModelSendReceiptVisibleGetValue = false;
        boolean viewModelInfoVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendReceiptVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInfoVisible = null;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt> viewModelReceipt = null;
        com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt viewModelReceiptGetValue = null;
        java.lang.String receiptDisplayDate = null;
        java.lang.String receiptTicketType = null;
        java.lang.String receiptTicketTypeAccessibilityLabel = null;
        java.lang.String receiptPriceRange = null;
        java.lang.String receiptPriceRangeAccessibilityLabel = null;
        java.lang.String receiptPrice = null;
        java.lang.String receiptNet = null;
        java.lang.String receiptTax = null;
        java.lang.String receiptTicketId = null;
        java.lang.String priceKronor = null;
        java.lang.String sumValueSek = null;
        java.lang.String sumValueKronor = null;
        java.lang.String netSumSek = null;
        java.lang.String netSumKronor = null;
        java.lang.String vatAmountSek = null;
        java.lang.String vatAmountKronor = null;
        java.lang.String ticketIdText = null;
        java.lang.String ticketIdDescription = null;

        // 0xcf covers the four LiveData bits, the view-model bit and the full-invalidate bit; e.g.
        // dirtyFlags 0x20 from setMenuListener gives 0x20 & 0xcf = 0 and skips every view-model
        // read.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Reads the progress LiveData from the current view model and registers it as local
            // field 0; with no view model, null is registered, which ends any earlier observation.
            // safeUnbox turns a null LiveData or null value into false.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateLiveDataRegistration(0, viewModelIsProgressBarVisible);

                    // read viewModel.isProgressBarVisible.getValue()
                    viewModelIsProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisible != null ? viewModelIsProgressBarVisible.getValue() : null);
            }
            // Same pattern for the send-receipt visibility, registered as local field 1.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendReceiptVisible
                        viewModelSendReceiptVisible = viewModel.getSendReceiptVisible();
                    }
                    updateLiveDataRegistration(1, viewModelSendReceiptVisible);

                    // read viewModel.sendReceiptVisible.getValue()
                    viewModelSendReceiptVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendReceiptVisible != null ? viewModelSendReceiptVisible.getValue() : null);
            }
            // Same pattern for the info visibility, registered as local field 2.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoVisible
                        viewModelInfoVisible = viewModel.getInfoVisible();
                    }
                    updateLiveDataRegistration(2, viewModelInfoVisible);

                    // read viewModel.infoVisible.getValue()
                    viewModelInfoVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoVisible != null ? viewModelInfoVisible.getValue() : null);
            }
            // A receipt change, a new view model or full invalidation rebuilds every receipt
            // string; the receipt LiveData is registered as local field 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receipt
                        viewModelReceipt = viewModel.getReceipt();
                    }
                    updateLiveDataRegistration(3, viewModelReceipt);

                    if (viewModelReceipt != null) {
                        // read viewModel.receipt.getValue()
                        viewModelReceiptGetValue = viewModelReceipt.getValue();
                    }

                    // With no receipt value every getter is skipped and the receipt fields stay
                    // null.
                    if (viewModelReceiptGetValue != null) {
                        receiptDisplayDate = viewModelReceiptGetValue.getDisplayDate();
                        receiptTicketType = viewModelReceiptGetValue.getTicketType();
                        receiptPrice = viewModelReceiptGetValue.getPrice();
                        receiptTicketTypeAccessibilityLabel = viewModelReceiptGetValue.getTicketTypeAccessibilityLabel();
                        receiptPriceRange = viewModelReceiptGetValue.getPriceRange();
                        receiptNet = viewModelReceiptGetValue.getNet();
                        receiptTicketId = viewModelReceiptGetValue.getTicketId();
                        receiptPriceRangeAccessibilityLabel = viewModelReceiptGetValue.getPriceRangeAccessibilityLabel();
                        receiptTax = viewModelReceiptGetValue.getTax();
                    }

                    // Each amount gets a trailing space before a unit string is appended; the
                    // price feeds both the price row and the sum row.
                    java.lang.String receiptPriceSpace = receiptPrice + " ";
                    java.lang.String receiptNetSpace = receiptNet + " ";
                    java.lang.String receiptTaxSpace = receiptTax + " ";
                    // The ticket id is built twice: the content description joins the ticket_id
                    // label and id with a space, the shown text with ': ', e.g. label L and id 123
                    // give "L 123" and "L: 123".
                    ticketIdDescription = this.ticketId.getResources().getString(R.string.ticket_id) + " " + receiptTicketId;
                    ticketIdText = this.ticketId.getResources().getString(R.string.ticket_id) + ": " + receiptTicketId;
                    // Each amount gets two unit variants: visible text uses R.string.sek and
                    // content descriptions use R.string.kronor, except price, which uses the
                    // kronor variant for both.
                    priceKronor = receiptPriceSpace + this.price.getResources().getString(R.string.kronor);
                    sumValueSek = receiptPriceSpace + this.sumValue.getResources().getString(R.string.sek);
                    sumValueKronor = receiptPriceSpace + this.sumValue.getResources().getString(R.string.kronor);
                    netSumKronor = receiptNetSpace + this.netSum.getResources().getString(R.string.kronor);
                    netSumSek = receiptNetSpace + this.netSum.getResources().getString(R.string.sek);
                    vatAmountKronor = receiptTaxSpace + this.vatAmountValue.getResources().getString(R.string.kronor);
                    vatAmountSek = receiptTaxSpace + this.vatAmountValue.getResources().getString(R.string.sek);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateHeader, receiptDisplayDate);
            // Receipt text is written under the same 0xc8 mask that recomputed the strings, so no
            // view receives a local that this pass left unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netSum, netSumSek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceKronor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumValue, sumValueSek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketId, ticketIdText);
            // ticketNumbers shows the receipt's price range and gets its own accessibility label
            // as content description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumbers, receiptPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketType, receiptTicketType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatAmountValue, vatAmountSek);
            // Content descriptions are set only when the build SDK level is at least 4; they use
            // kronor wording and dedicated accessibility labels instead of the visible text.
            if(getBuildSdkInt() >= 4) {
                this.netSum.setContentDescription(netSumKronor);
                this.price.setContentDescription(priceKronor);
                this.sumValue.setContentDescription(sumValueKronor);
                this.ticketId.setContentDescription(ticketIdDescription);
                this.ticketNumbers.setContentDescription(receiptPriceRangeAccessibilityLabel);
                this.ticketType.setContentDescription(receiptTicketTypeAccessibilityLabel);
                this.vatAmountValue.setContentDescription(vatAmountKronor);
            }
        }
        // A toolbar description change (0x10) or full invalidation updates the included toolbar's
        // content description.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.mboundView11.setContentDescription(toolbarDescription);
        }
        // A menu listener change (0x20) or full invalidation pushes the listener to the toolbar.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.mboundView11.setMenuListener(menuListener);
        }
        // Runs only for bit 0x80, which only invalidateAll and the field's all-ones start value
        // set, so this fixed setup is applied once per full invalidation rather than on each
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            menuThis = R.menu.receipt;
            // api target 1

            this.mboundView11.setMenuRes(menuThis);
            // The toolbar hides up navigation, and its title is read from R.string.receipt through
            // the root view's resources.
            this.mboundView11.setShowNavigateUp(false);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.receipt));
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView12, true);
            // mCallback1 forwards clicks to _internalCallbackOnClick with source id 1.
            this.sendReceipt.setOnClickListener(mCallback1);
        }
        // Each visibility update runs only when its own LiveData bit, the view-model bit or the
        // full-invalidate bit is set; e.g. dirtyFlags 0x2 updates only sendReceipt.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView12, viewModelIsProgressBarVisibleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.receiptInfoText, viewModelInfoVisibleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.sendReceipt, viewModelSendReceiptVisibleGetValue);
        }
        // Runs the toolbar binding's own pending bindings in this same pass, after the values
        // above were handed to it.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sl.slbiljetter.more.ui.purchasehistory.ReceiptFragmentViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only callback; the view model is read
        // once into a local, and a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendReceiptClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressBarVisible
        flag 1 (0x2L): viewModel.sendReceiptVisible
        flag 2 (0x4L): viewModel.infoVisible
        flag 3 (0x8L): viewModel.receipt
        flag 4 (0x10L): toolbarDescription
        flag 5 (0x20L): menuListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
