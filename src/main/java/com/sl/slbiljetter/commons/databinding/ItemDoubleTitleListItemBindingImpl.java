/*
 * Binds a DoubleTitleItemViewModel to a row made of a ConstraintLayout container, an end icon, and
 * left and right title texts. Setting the view model ORs bit 0x1 into mDirtyFlags, and
 * invalidateAll replaces the flags with 0x2. Either way requestRebind leads to executeBindings,
 * which takes and clears the flags under the lock, reads the view model's data with null guards
 * and pushes every value into the views. mDirtyFlags starts at -1, but the constructor's
 * invalidateAll narrows it to 0x2 at once. Clicks on the container go through mCallback12 into
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.sl.slbiljetter.commons.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets the shared OnClickListener forward clicks, tagged with
 * a source id, to _internalCallbackOnClick.
 */
public class ItemDoubleTitleListItemBindingImpl extends ItemDoubleTitleListItemBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with source id 1 and reused by every bind; there is only one
     * clickable view, so the id is never inspected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's four bound views into an array; the private constructor
     * relies on index 0 being the container, 1 the left title, 2 the right title and 3 the end
     * icon.
     */
    public ItemDoubleTitleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDoubleTitleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each view carried for mapBindings, now that the fields hold the views
        // directly.
        itemDoubleTitleListItemContainer.setTag(null);
        itemDoubleTitleListItemIconEnd.setTag(null);
        itemDoubleTitleListItemLeftTitle.setTag(null);
        itemDoubleTitleListItemRightTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this binding.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings writes every view, even before any view model is
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them; 0x2 lies inside the 0x3 mask, so the next
     * executeBindings rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only bits 0x1 and 0x2 are ever stored in mDirtyFlags; 0x4 and 0x8 exist only in
     * executeBindings' local copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable id to the typed setter; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.doubleTitleViewModel == variableId) {
            setDoubleTitleViewModel((com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then falls back to null texts, zero paddings, icon 0,
     * colour 0, false for setGoneUnless and a non-clickable container.
     */
    @Override
    public void setDoubleTitleViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItemViewModel DoubleTitleViewModel) {
        this.mDoubleTitleViewModel = DoubleTitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the doubleTitleViewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.doubleTitleViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the super call passes a local field count of 0), so
     * nothing here ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step so a setter running during this bind
        // raises a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if the setter runs
        // meanwhile.
        com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItemViewModel doubleTitleViewModel = mDoubleTitleViewModel;
        java.lang.Integer doubleTitleViewModelDataEndIcon = null;
        int doubleTitleViewModelDataPaddingRightInDP = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItem doubleTitleViewModelData = null;
        java.lang.String doubleTitleViewModelDataRightTitle = null;
        java.lang.String doubleTitleViewModelDataLeftTitle = null;
        int doubleTitleViewModelDataPaddingLeftInDP = 0;
        int doubleTitleViewModelDataEndIconSafeUnbox = 0;
        int doubleTitleViewModelDataRightTitleGetLength0 = 0;
        boolean doubleTitleViewModelOnClickJavaLangObjectNull = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> doubleTitleViewModelOnClick = null;
        int doubleTitleViewModelDataRightTitleColorInt0Int0 = 0;
        boolean doubleTitleViewModelDataRightTitleGetLengthInt0 = false;

        // Bit 0x1 (new view model) and bit 0x2 (full invalidate) both require every value to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves data and onClick null, and the checks below then keep
                // every default.
                if (doubleTitleViewModel != null) {
                    // read doubleTitleViewModel.data
                    doubleTitleViewModelData = doubleTitleViewModel.getData();
                    // read doubleTitleViewModel.onClick
                    doubleTitleViewModelOnClick = doubleTitleViewModel.getOnClick();
                }


                if (doubleTitleViewModelData != null) {
                    // read doubleTitleViewModel.data.endIcon
                    doubleTitleViewModelDataEndIcon = doubleTitleViewModelData.getEndIcon();
                    // read doubleTitleViewModel.data.paddingRightInDP
                    doubleTitleViewModelDataPaddingRightInDP = doubleTitleViewModelData.getPaddingRightInDP();
                    // read doubleTitleViewModel.data.rightTitleColor
                    doubleTitleViewModelDataRightTitleColorInt0Int0 = doubleTitleViewModelData.getRightTitleColor();
                    // read doubleTitleViewModel.data.rightTitle
                    doubleTitleViewModelDataRightTitle = doubleTitleViewModelData.getRightTitle();
                    // read doubleTitleViewModel.data.paddingLeftInDP
                    doubleTitleViewModelDataPaddingLeftInDP = doubleTitleViewModelData.getPaddingLeftInDP();
                    // read doubleTitleViewModel.data.leftTitle
                    doubleTitleViewModelDataLeftTitle = doubleTitleViewModelData.getLeftTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(doubleTitleViewModelData.endIcon)
                doubleTitleViewModelDataEndIconSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(doubleTitleViewModelDataEndIcon);
                // read doubleTitleViewModel.onClick != null
                doubleTitleViewModelOnClickJavaLangObjectNull = (doubleTitleViewModelOnClick) != (null);
            // Records in the local flags which side of the onClick null test was taken, matching
            // the flag mapping at the end.
            if((dirtyFlags & 0x3L) != 0) {
                if(doubleTitleViewModelOnClickJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: a right title of "5 min" has length 5, so the flag becomes true; null
                // or "" leaves the length at 0 and the flag false.
                if (doubleTitleViewModelDataRightTitle != null) {
                    // read doubleTitleViewModel.data.rightTitle.length()
                    doubleTitleViewModelDataRightTitleGetLength0 = doubleTitleViewModelDataRightTitle.length();
                }


                // read doubleTitleViewModel.data.rightTitle.length() > 0
                doubleTitleViewModelDataRightTitleGetLengthInt0 = (doubleTitleViewModelDataRightTitleGetLength0) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Applies the left and right padding values from the data; top and bottom are
                // passed as null.
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.itemDoubleTitleListItemContainer, doubleTitleViewModelDataPaddingLeftInDP, doubleTitleViewModelDataPaddingRightInDP, (java.lang.Integer) null, (java.lang.Integer) null);
                // ViewBindingAdapter.setOnClick always installs mCallback12 and sets clickable
                // from the onClick null test, so a view model without onClick yields a
                // non-clickable container.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.itemDoubleTitleListItemContainer, mCallback12, doubleTitleViewModelOnClickJavaLangObjectNull);
            // safeUnbox turned a null endIcon into 0, so the icon adapter always receives a plain
            // int.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.itemDoubleTitleListItemIconEnd, doubleTitleViewModelDataEndIconSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDoubleTitleListItemLeftTitle, doubleTitleViewModelDataLeftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDoubleTitleListItemRightTitle, doubleTitleViewModelDataRightTitle);
            // Colour is 0 when no data is present, which as an ARGB int is fully transparent.
            this.itemDoubleTitleListItemRightTitle.setTextColor(doubleTitleViewModelDataRightTitleColorInt0Int0);
            // The right title's visibility follows the length test above: non-empty text passes
            // true.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.itemDoubleTitleListItemRightTitle, doubleTitleViewModelDataRightTitleGetLengthInt0);
        }
    }
    /**
     * sourceId is ignored because mCallback12 is the only callback; the view model is read at
     * click time, so a click after a view model change reaches the new one.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // doubleTitleViewModel != null
        boolean doubleTitleViewModelJavaLangObjectNull = false;
        // doubleTitleViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItemViewModel doubleTitleViewModel = mDoubleTitleViewModel;



        doubleTitleViewModelJavaLangObjectNull = (doubleTitleViewModel) != (null);
        if (doubleTitleViewModelJavaLangObjectNull) {



            // Calls the view model's onClick() method, not the onClick property that was checked
            // during binding.
            doubleTitleViewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): doubleTitleViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): doubleTitleViewModel.onClick != null ? false
        flag 3 (0x8L): doubleTitleViewModel.onClick != null ? true
    flag mapping end*/
}
