/*
 * Pushes an IconTitleInfoItemViewModel into the item's title, info and date text views, and drives
 * the date view's visibility from the model's hasDate flag through setGoneUnless. Setting the
 * model raises a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the lock, reads the model and its data item, and writes all four view properties. The
 * constructor maps the layout's views into an array, hands them to the base class and calls
 * invalidateAll, so a first bind happens even before any model is set. No fields are observed, so
 * changes inside a model reach the views only after another set or invalidateAll.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemIconTitleAndInfoBindingImpl extends ItemIconTitleAndInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to fixed slots 4 and 5 of the bindings
        // array. Slots 0 to 3 hold the container and the three text views, which carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_title_and_info_title_icon, 4);
        sViewsWithIds.put(R.id.icon_title_and_info_texts, 5);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so a binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemIconTitleAndInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills six slots, one for each index read in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIconTitleAndInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sl.slbiljetter.journey.ui.ListViewSelectableTextView) bindings[2]
            , (com.sl.slbiljetter.journey.ui.ListViewSelectableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.sl.slbiljetter.journey.ui.ListViewSelectableTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views. setRootTag then tags the root
        // with this binding.
        this.container.setTag(null);
        this.iconTitleAndInfoDate.setTag(null);
        this.iconTitleAndInfoInfoText.setTag(null);
        this.iconTitleAndInfoTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings tests both bits through the same 0x3
                // mask, so any set bit leads to a full rebind either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.iconTitleInfoItemViewModel == variableId) {
            setIconTitleInfoItemViewModel((com.sl.slbiljetter.journey.ui.recycler.items.IconTitleInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconTitleInfoItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.IconTitleInfoItemViewModel IconTitleInfoItemViewModel) {
        // The field is stored before the flag is raised and the rebind requested, so the next
        // executeBindings reads this model.
        this.mIconTitleInfoItemViewModel = IconTitleInfoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconTitleInfoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false and no field change triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a set arriving during binding raises a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconTitleInfoItemViewModelDataGetInfo = null;
        com.sl.slbiljetter.journey.ui.recycler.items.IconTitleInfoItem iconTitleInfoItemViewModelData = null;
        com.sl.slbiljetter.journey.ui.recycler.items.IconTitleInfoItemViewModel iconTitleInfoItemViewModel = mIconTitleInfoItemViewModel;
        java.lang.String iconTitleInfoItemViewModelDataGetDate = null;
        java.lang.String iconTitleInfoItemViewModelDataGetTitle = null;
        boolean iconTitleInfoItemViewModelGetHasDate = false;

        // With a null model, or a model whose data is null, the strings stay null and hasDate
        // stays false. Those defaults are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (iconTitleInfoItemViewModel != null) {
                    // read IconTitleInfoItemViewModel.hasDate
                    iconTitleInfoItemViewModelGetHasDate = iconTitleInfoItemViewModel.getHasDate();
                    // read IconTitleInfoItemViewModel.data
                    iconTitleInfoItemViewModelData = iconTitleInfoItemViewModel.getData();
                }


                if (iconTitleInfoItemViewModelData != null) {
                    // read IconTitleInfoItemViewModel.data.info
                    iconTitleInfoItemViewModelDataGetInfo = iconTitleInfoItemViewModelData.getInfo();
                    // read IconTitleInfoItemViewModel.data.title
                    iconTitleInfoItemViewModelDataGetTitle = iconTitleInfoItemViewModelData.getTitle();
                    // read IconTitleInfoItemViewModel.data.date
                    iconTitleInfoItemViewModelDataGetDate = iconTitleInfoItemViewModelData.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconTitleAndInfoDate, iconTitleInfoItemViewModelDataGetDate);
            // The date text is written whatever hasDate says. For example, a date string with
            // hasDate false still sets the text, while setGoneUnless receives false.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.iconTitleAndInfoDate, iconTitleInfoItemViewModelGetHasDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconTitleAndInfoInfoText, iconTitleInfoItemViewModelDataGetInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconTitleAndInfoTitleText, iconTitleInfoItemViewModelDataGetTitle);
        }
    }

}
