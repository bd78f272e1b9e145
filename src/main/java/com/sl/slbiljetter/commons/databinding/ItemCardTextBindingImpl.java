/*
 * Binds a card-text item view model to a card layout. The root CardView gets start and end
 * margins, a stripe view gets a background from a color value, and a TextView gets the text, all
 * read from the view model's data item. Setting the view model or invalidating sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits under the object lock
 * and pushes the values into the views. No observable fields are watched, so changes inside the
 * view model reach the views only when it is set again or everything is invalidated.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

public class ItemCardTextBindingImpl extends ItemCardTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCardTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views by their layout tags: index 0 is the root card, 1 the
        // stripe and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings read to locate each view, so the tag is not found again
        // later.
        this.mboundView0.setTag(null);
        this.stripe.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below and marks the whole binding dirty.
                // executeBindings tests the mask 0x3, so this flag alone is enough for a full
                // rebind.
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
        // Only this id is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.cardTextViewModel == variableId) {
            setCardTextViewModel((com.sl.slbiljetter.commons.ui.recycler.items.CardTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardTextViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.CardTextViewModel CardTextViewModel) {
        this.mCardTextViewModel = CardTextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is queued. The rebind runs later
        // through executeBindings, not inside this call.
        notifyPropertyChanged(BR.cardTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so there is nothing to observe and no field
        // change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter racing with this pass sets
            // fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.CardTextViewModel cardTextViewModel = mCardTextViewModel;
        int cardTextViewModelDataMarginStartInDP = 0;
        int cardTextViewModelDataMarginEndInDP = 0;
        java.lang.String cardTextViewModelDataText = null;
        int cardTextViewModelDataColor = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.CardTextItem cardTextViewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model or null data the defaults stay in place: both margins 0,
                // color 0 and text null, and those values are still applied below.
                if (cardTextViewModel != null) {
                    // read cardTextViewModel.data
                    cardTextViewModelData = cardTextViewModel.getData();
                }


                if (cardTextViewModelData != null) {
                    // read cardTextViewModel.data.marginStartInDP
                    cardTextViewModelDataMarginStartInDP = cardTextViewModelData.getMarginStartInDP();
                    // read cardTextViewModel.data.color
                    cardTextViewModelDataColor = cardTextViewModelData.getColor();
                    // read cardTextViewModel.data.text
                    cardTextViewModelDataText = cardTextViewModelData.getText();
                    // read cardTextViewModel.data.marginEndInDP
                    cardTextViewModelDataMarginEndInDP = cardTextViewModelData.getMarginEndInDP();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.mboundView0, cardTextViewModelDataMarginStartInDP);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.mboundView0, cardTextViewModelDataMarginEndInDP);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.stripe, cardTextViewModelDataColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, cardTextViewModelDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTextViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
