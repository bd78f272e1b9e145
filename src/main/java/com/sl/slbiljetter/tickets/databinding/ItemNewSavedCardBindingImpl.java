/*
 * Drives a saved-card row. The card's stroke color, and the ImageView in slot 3, follow the view
 * model's isSelected StateFlow; the sub label text and the card's content description come from
 * the view model itself; and a card click calls cardSelected. The flow is observed as local field
 * 0, so each emission arrives through onFieldChange, sets bit 0x1 and requests a rebind. Replacing
 * the view model sets 0x2 and invalidateAll sets 0x4, and executeBindings picks which views to
 * touch from these bits.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.generated.callback.OnClickListener;

public class ItemNewSavedCardBindingImpl extends ItemNewSavedCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // label has an id but no expression, so it takes slot 4 after the tagged views: 0 root
        // FrameLayout, 1 cardItem, 2 subLabel, 3 the ImageView.
        sViewsWithIds.put(R.id.label, 4);
    }
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemNewSavedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewSavedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the isSelected StateFlow its observation slot, id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cardItem.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.newSavedCard.setTag(null);
        this.subLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means re-evaluate everything; both the 0x7 and 0x6 masks in
                // executeBindings include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.savedCardItemViewModel == variableId) {
            setSavedCardItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SavedCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedCardItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SavedCardItemViewModel SavedCardItemViewModel) {
        this.mSavedCardItemViewModel = SavedCardItemViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The following rebind reads its isSelected flow and
            // re-registers local field 0 with it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.savedCardItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSavedCardItemViewModelIsSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSavedCardItemViewModelIsSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SavedCardItemViewModelIsSelected, int fieldId) {
        // Only a BR._all change sets bit 0x1. Returning true lets the base class schedule the
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means an emission during this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SavedCardItemViewModel savedCardItemViewModel = mSavedCardItemViewModel;
        int savedCardItemViewModelIsSelectedCardItemStrokeColorRColorPrimary400R1neutral600 = 0;
        java.lang.String savedCardItemViewModelCardDescriptionString = null;
        java.lang.String savedCardItemViewModelContentDescription = null;
        java.lang.Boolean savedCardItemViewModelIsSelectedGetValue = null;
        boolean savedCardItemViewModelIsSelectedGetValueSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> savedCardItemViewModelIsSelected = null;

        // Any of bits 0x1, 0x2 or 0x4 re-reads isSelected, because a new view model can bring a
        // different flow.
        if ((dirtyFlags & 0x7L) != 0) {

            if (savedCardItemViewModel != null) {
                // read savedCardItemViewModel.isSelected
                savedCardItemViewModelIsSelected = savedCardItemViewModel.isSelected();
            }
            // Points local field 0 at the flow just read. When the view model is null the flow is
            // null, and the earlier flow is no longer observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, savedCardItemViewModelIsSelected);

            // A null flow, or a null current value, unboxes to false, so the row renders as
            // unselected.
            if (savedCardItemViewModelIsSelected != null) {
                // read savedCardItemViewModel.isSelected.getValue()
                savedCardItemViewModelIsSelectedGetValue = savedCardItemViewModelIsSelected.getValue();
            }

                // read safeUnbox(savedCardItemViewModel.isSelected.getValue())
                savedCardItemViewModelIsSelectedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(savedCardItemViewModelIsSelectedGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if(savedCardItemViewModelIsSelectedGetValueSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(savedCardItemViewModel.isSelected.getValue()) ? @color/primary_400 : @color/neutral_600
                savedCardItemViewModelIsSelectedCardItemStrokeColorRColorPrimary400R1neutral600 = ((savedCardItemViewModelIsSelectedGetValueSafeUnbox) ? (getColorFromResource(cardItem, R.color.primary_400)) : (getColorFromResource(cardItem, R.color.neutral_600)));

                // The sub label and content description depend only on the view model object. A
                // selection change alone (bit 0x1) therefore skips these reads.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (savedCardItemViewModel != null) {
                            // read savedCardItemViewModel.cardDescriptionString
                            savedCardItemViewModelCardDescriptionString = savedCardItemViewModel.getCardDescriptionString();
                            // read savedCardItemViewModel.contentDescription
                            savedCardItemViewModelContentDescription = savedCardItemViewModel.getContentDescription();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is set only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.cardItem.setContentDescription(savedCardItemViewModelContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, savedCardItemViewModelCardDescriptionString);
        }
        // Only invalidateAll attaches the listener. The callback reads mSavedCardItemViewModel
        // when clicked, so a new view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardItem.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The stroke is primary_400 when selected and neutral_600 otherwise, with the color
            // resolved from cardItem's context. Example: isSelected emits true with the same view
            // model, so the flags are 0x1. The stroke and the ImageView update here, while the 0x6
            // block above leaves the texts alone.
            this.cardItem.setStrokeColor(savedCardItemViewModelIsSelectedCardItemStrokeColorRColorPrimary400R1neutral600);
            // The ImageView receives the same unboxed selected value that chose the stroke color.
            BindingAdaptersKt.setGoneUnless(this.mboundView3, savedCardItemViewModelIsSelectedGetValueSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // savedCardItemViewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SavedCardItemViewModel savedCardItemViewModel = mSavedCardItemViewModel;
        // savedCardItemViewModel != null
        boolean savedCardItemViewModelJavaLangObjectNull = false;

        // A null view model at click time makes the click do nothing. Otherwise the view model's
        // cardSelected runs.
        savedCardItemViewModelJavaLangObjectNull = (savedCardItemViewModel) != (null);
        if (savedCardItemViewModelJavaLangObjectNull) {

            savedCardItemViewModel.cardSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savedCardItemViewModel.isSelected
        flag 1 (0x2L): savedCardItemViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(savedCardItemViewModel.isSelected.getValue()) is false
        flag 4 (0x10L): safeUnbox(savedCardItemViewModel.isSelected.getValue()) is true
    flag mapping end*/
}
