/*
 * Binds an ExtendedLinkItemViewModel to a header, a label and a secondary label inside a clickable
 * container. The view model setter ORs 0x1 into mDirtyFlags, and invalidateAll replaces the flags
 * with 0x2. executeBindings takes and clears the flags under the lock, copies the three strings
 * from the view model's data when either bit is set, and attaches the click callback only on the
 * 0x2 pass. A click reaches _internalCallbackOnClick through mCallback4, which fetches the view
 * model's listener at that moment and invokes it.
 */
package com.sl.slbiljetter.commons.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.generated.callback.OnClickListener;

public class ItemExtendedLinkBindingImpl extends ItemExtendedLinkBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Made once in the constructor with source id 1; it is the only click callback of this
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemExtendedLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four views are mapped: index 0 is the container, 1 the header, 2 the label and 3 the
        // secondary label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExtendedLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Drops the tags mapBindings used to find each view.
        extendedLinkHeader.setTag(null);
        extendedLinkLabel.setTag(null);
        extendedLinkSecondaryLabel.setTag(null);
        itemExtendedLinkContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets 0x2, so the first bind also wires the container's click listener.
        invalidateAll();
    }

    /**
     * 0x2 is the only bit that leads to setOnClickListener, so the listener is set on the
     * construction bind and on any later invalidateAll call, but not on a plain view model change.
     */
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
        // Unknown variable ids return false without touching any state.
        if (BR.extendedLinkItemViewModel == variableId) {
            setExtendedLinkItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the texts are refreshed on a view model change; the click wiring stays as it is,
     * because the callback looks up the view model when clicked.
     */
    @Override
    public void setExtendedLinkItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel ExtendedLinkItemViewModel) {
        this.mExtendedLinkItemViewModel = ExtendedLinkItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extendedLinkItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked snapshot and reset keep a concurrent setter's flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extendedLinkViewModelDataLabel = null;
        com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel extendedLinkViewModel = mExtendedLinkItemViewModel;
        java.lang.String extendedLinkViewModelDataSecondaryLabel = null;
        com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItem extendedLinkViewModelData = null;
        java.lang.String extendedLinkViewModelDataHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null data leaves all three texts null.
                if (extendedLinkViewModel != null) {
                    // read extendedLinkViewModel.data
                    extendedLinkViewModelData = extendedLinkViewModel.getData();
                }


                if (extendedLinkViewModelData != null) {
                    // read extendedLinkViewModel.data.label
                    extendedLinkViewModelDataLabel = extendedLinkViewModelData.getLabel();
                    // read extendedLinkViewModel.data.secondaryLabel
                    extendedLinkViewModelDataSecondaryLabel = extendedLinkViewModelData.getSecondaryLabel();
                    // read extendedLinkViewModel.data.header
                    extendedLinkViewModelDataHeader = extendedLinkViewModelData.getHeader();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extendedLinkHeader, extendedLinkViewModelDataHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extendedLinkLabel, extendedLinkViewModelDataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extendedLinkSecondaryLabel, extendedLinkViewModelDataSecondaryLabel);
        }
        // The listener does not depend on the view model, so it is set only on the full pass; when
        // only 0x1 is dirty this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemExtendedLinkContainer.setOnClickListener(mCallback4);
        }
    }
    /**
     * sourceId is ignored because mCallback4 is the sole callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // extendedLinkViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel extendedLinkViewModel = mExtendedLinkItemViewModel;
        // extendedLinkViewModel != null
        boolean extendedLinkViewModelJavaLangObjectNull = false;



        extendedLinkViewModelJavaLangObjectNull = (extendedLinkViewModel) != (null);
        if (extendedLinkViewModelJavaLangObjectNull) {


            // extendedLinkViewModel.getOnClickListener() != null

            boolean extendedLinkViewModelGetOnClickListenerJavaLangObjectNull = false;
            // extendedLinkViewModel.getOnClickListener()
            kotlin.jvm.functions.Function0<kotlin.Unit> extendedLinkViewModelGetOnClickListener = null;


            // The listener is fetched on every click, so if a view model's listener changes after
            // binding, the current one still runs.
            extendedLinkViewModelGetOnClickListener = extendedLinkViewModel.getOnClickListener();


            extendedLinkViewModelGetOnClickListenerJavaLangObjectNull = (extendedLinkViewModelGetOnClickListener) != (null);
            // Nothing runs when either the view model or its listener is null.
            if (extendedLinkViewModelGetOnClickListenerJavaLangObjectNull) {




                extendedLinkViewModelGetOnClickListener.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): extendedLinkItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
