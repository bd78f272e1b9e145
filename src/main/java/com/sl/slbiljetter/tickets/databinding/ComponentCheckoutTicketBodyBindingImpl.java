/*
 * Fills the checkout ticket body from a CheckoutTicketBodyComponentViewModel whose five text
 * values are plain getters, read once per pass and never observed. setViewModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then copies each text to its TextView
 * and passes the null checks of the lower heading and lower info to setGoneUnless. Because nothing
 * is registered for observation, a later change inside the view model reaches the views only after
 * setViewModel or invalidateAll is called again.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ComponentCheckoutTicketBodyBindingImpl extends ComponentCheckoutTicketBodyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // price_sum_header has an id but no binding expression, so it takes the spare slot 6,
        // after the root and the five bound views.
        sViewsWithIds.put(R.id.price_sum_header, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ComponentCheckoutTicketBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the five bound TextViews at 1 to 5, and the header at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentCheckoutTicketBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false. Slot 1 is
        // upperHeading and slot 2 is upperInfo, even though the super parameters list the lower
        // views first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lowerHeading.setTag(null);
        this.lowerInfo.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.priceSum.setTag(null);
        this.upperHeading.setTag(null);
        this.upperInfo.setTag(null);
        setRootTag(root);
        // Bit 0x2 queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketBodyComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketBodyComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel that arrives during the
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpperHeading = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelLowerInfo = null;
        boolean viewModelLowerHeadingJavaLangObjectNull = false;
        boolean viewModelLowerInfoJavaLangObjectNull = false;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketBodyComponentViewModel viewModel = mViewModel;
        java.lang.String viewModelUpperInfo = null;
        java.lang.String viewModelLowerHeading = null;

        // Bit 0x1 (setViewModel) and bit 0x2 (invalidateAll) lead to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, every text stays null and both null checks stay false.
                if (viewModel != null) {
                    // read viewModel.upperHeading
                    viewModelUpperHeading = viewModel.getUpperHeading();
                    // read viewModel.upperInfo
                    viewModelUpperInfo = viewModel.getUpperInfo();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.lowerInfo
                    viewModelLowerInfo = viewModel.getLowerInfo();
                    // read viewModel.lowerHeading
                    viewModelLowerHeading = viewModel.getLowerHeading();
                }


                // read (viewModel.lowerHeading) != (null)
                viewModelLowerHeadingJavaLangObjectNull = (viewModelLowerHeading) != (null);
                // read (viewModel.lowerInfo) != (null)
                viewModelLowerInfoJavaLangObjectNull = (viewModelLowerInfo) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowerHeading, viewModelLowerHeading);
            // Example: a model whose lowerHeading is null sets that text to null and passes false
            // to setGoneUnless, while upperHeading, upperInfo and price are set regardless of
            // null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.lowerHeading, viewModelLowerHeadingJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowerInfo, viewModelLowerInfo);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.lowerInfo, viewModelLowerInfoJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceSum, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upperHeading, viewModelUpperHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upperInfo, viewModelUpperInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
