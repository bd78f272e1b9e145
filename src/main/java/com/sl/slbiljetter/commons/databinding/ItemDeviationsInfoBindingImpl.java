/*
 * Fills the deviations info row from a DeviationsInfoItemViewModel. It reads date, title, details
 * text and an icon value from the view model's data and writes them into the date, title and
 * details TextViews and the icon image. Setting the view model sets flag 0x1, and invalidateAll
 * sets 0x2. Either flag makes executeBindings reread all four values and push them to the views.
 * Nothing inside the view model is observed, so only a new setter call or invalidateAll refreshes
 * the row.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

public class ItemDeviationsInfoBindingImpl extends ItemDeviationsInfoBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviationsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 tagged views: 0 is the ConstraintLayout root, 1 the icon, 2 the
        // title, 3 the date and 4 the details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviationsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each mapped view's tag after lookup; the root is assigned first and then cleared
        // as well.
        this.date.setTag(null);
        this.details.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues an initial bind so the row is filled even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them. 0x2 alone passes the 0x3 test in
                // executeBindings and forces all four views to be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is set, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one compared here is ignored, and false tells the caller the
        // variable was not taken.
        if (BR.deviationViewModel == variableId) {
            setDeviationViewModel((com.sl.slbiljetter.commons.ui.recycler.items.DeviationsInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviationViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.DeviationsInfoItemViewModel DeviationViewModel) {
        this.mDeviationViewModel = DeviationViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, since the superclass was given a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a set arriving mid-bind
            // leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.DeviationsInfoItemViewModel deviationViewModel = mDeviationViewModel;
        java.lang.String deviationViewModelDataDeviationDate = null;
        java.lang.String deviationViewModelDataTitle = null;
        java.lang.String deviationViewModelDataDeviationDetails = null;
        int deviationViewModelDataIcon = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.DeviationsInfoItem deviationViewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model or its data is null, every value keeps its default: the three
                // texts are null and the icon is 0, and those are still written to the views.
                if (deviationViewModel != null) {
                    // read deviationViewModel.data
                    deviationViewModelData = deviationViewModel.getData();
                }


                if (deviationViewModelData != null) {
                    // read deviationViewModel.data.deviationDate
                    deviationViewModelDataDeviationDate = deviationViewModelData.getDeviationDate();
                    // read deviationViewModel.data.title
                    deviationViewModelDataTitle = deviationViewModelData.getTitle();
                    // read deviationViewModel.data.deviationDetails
                    deviationViewModelDataDeviationDetails = deviationViewModelData.getDeviationDetails();
                    // read deviationViewModel.data.icon
                    deviationViewModelDataIcon = deviationViewModelData.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextView.setText with null shows empty text, so a missing view model blanks the
            // date, details and title.
            this.date.setText(deviationViewModelDataDeviationDate);
            this.details.setText(deviationViewModelDataDeviationDetails);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, deviationViewModelDataIcon);
            this.title.setText(deviationViewModelDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
