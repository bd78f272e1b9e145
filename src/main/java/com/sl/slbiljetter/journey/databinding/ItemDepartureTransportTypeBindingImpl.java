/*
 * Binds one transport-type filter option to a DepartureFilterItemViewModel. On each binding pass
 * it reads the icon, the label string resource and the item's selected state, and pushes them into
 * the icon, the name and the card. One click wrapper with source id 1 is attached to the card on
 * full rebinds. It forwards each click, with the clicked view, to the model read at click time.
 * The model is not observed because onFieldChange returns false. A changed selection therefore
 * shows only after the model is set again or invalidateAll runs.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemDepartureTransportTypeBindingImpl extends ItemDepartureTransportTypeBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the ConstraintLayout, found by id, in slot 3, after the three bound views in slots
        // 0 to 2.
        sViewsWithIds.put(R.id.linearLayout, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemDepartureTransportTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 covers slots 0 to 3: card, icon, name and the ConstraintLayout, as
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDepartureTransportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.transportOptionCard.setTag(null);
        this.transportOptionIcon.setTag(null);
        this.transportOptionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.departureFilterViewModel == variableId) {
            setDepartureFilterViewModel((com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartureFilterViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel DepartureFilterViewModel) {
        this.mDepartureFilterViewModel = DepartureFilterViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test in executeBindings and refreshes the views, but fails
            // the 0x2 test, so the card keeps its existing listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.departureFilterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconSelector = 0;
        com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel departureFilterViewModel = mDepartureFilterViewModel;
        int viewModelStringResource = 0;
        boolean dataSelected = false;
        int departureFilterViewModelStringResource = 0;
        int departureFilterViewModelIconSelector = 0;
        com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItem departureFilterViewModelData = null;

        // Either bit refreshes the views. For example, with a null model the icon and string stay
        // 0 and selected stays false, and these values are still passed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (departureFilterViewModel != null) {
                    // read departureFilterViewModel.getIconSelector()
                    departureFilterViewModelIconSelector = departureFilterViewModel.getIconSelector();
                    // read departureFilterViewModel.getData()
                    departureFilterViewModelData = departureFilterViewModel.getData();
                    // read departureFilterViewModel.getStringResource()
                    departureFilterViewModelStringResource = departureFilterViewModel.getStringResource();
                }


                viewModelIconSelector = departureFilterViewModelIconSelector;
                viewModelStringResource = departureFilterViewModelStringResource;


                // The data can be null even when the model is not; the card then shows as
                // unselected.
                if (departureFilterViewModelData != null) {
                    // read departureFilterViewModel.getData().getSelected()
                    dataSelected = departureFilterViewModelData.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.transportOptionCard.setSelected(dataSelected);
            // Receives resource ids read from the model, or 0 when no model is set.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.transportOptionIcon, viewModelIconSelector);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextResource(this.transportOptionName, viewModelStringResource);
        }
        // Only invalidateAll sets 0x2, so the card's listener is set once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.transportOptionCard.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departureFilterViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel departureFilterViewModel = mDepartureFilterViewModel;
        boolean departureFilterViewModelJavaLangObjectNull = false;

        // Checks the model at click time; with no model set, taps on the card do nothing.
        departureFilterViewModelJavaLangObjectNull = (departureFilterViewModel) != (null);
        if (departureFilterViewModelJavaLangObjectNull) {
            // Passes the clicked card view through to the model.
            departureFilterViewModel.onClick(callbackArg_0);
        }
    }
}
