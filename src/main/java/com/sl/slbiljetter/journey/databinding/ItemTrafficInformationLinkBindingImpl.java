/*
 * Shows a TrafficInformationLinkItemViewModel's label in the title view and makes the whole row
 * clickable, forwarding clicks to the view model's click method. Dirty bit 0x1 marks a new view
 * model and 0x2 a full rebind. executeBindings clears both under the lock before touching the
 * views. No observable fields are registered, so label changes show only after the setter is
 * called again.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class ItemTrafficInformationLinkBindingImpl extends ItemTrafficInformationLinkBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemTrafficInformationLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root ConstraintLayout and 1 the title, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTrafficInformationLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit alone. That bit passes both the 0x2
                // listener test and the 0x3 text test.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.trafficInfoLinkItemViewModel == variableId) {
            setTrafficInfoLinkItemViewModel((com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationLinkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrafficInfoLinkItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationLinkItemViewModel TrafficInfoLinkItemViewModel) {
        this.mTrafficInfoLinkItemViewModel = TrafficInfoLinkItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. It passes the 0x3 test but not 0x2, so the click
            // listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trafficInfoLinkItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock, so a setter call during the view
            // update schedules its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTrafficInfoLinkItemViewModelDataLabel = null;
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationLinkItemViewModel trafficInfoLinkItemViewModel = mTrafficInfoLinkItemViewModel;
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationLinkItem trafficInfoLinkItemViewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null data leaves the label null, which clears the title.
                if (trafficInfoLinkItemViewModel != null) {
                    // read trafficInfoLinkItemViewModel.data
                    trafficInfoLinkItemViewModelData = trafficInfoLinkItemViewModel.getData();
                }


                if (trafficInfoLinkItemViewModelData != null) {
                    // read trafficInfoLinkItemViewModel.data.label
                    androidxDatabindingViewDataBindingSafeUnboxTrafficInfoLinkItemViewModelDataLabel = trafficInfoLinkItemViewModelData.getLabel();
                }
        }
        // The root click listener is attached only on a full rebind. The callback reads the view
        // model when clicked, so later setter calls need no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which compares the label with the
            // current text before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxTrafficInfoLinkItemViewModelDataLabel);
        }
    }
    /**
     * sourceId is not checked because this binding has a single callback. The view model is read
     * once into a local, so a concurrent setter cannot null it between the check and the call.
     * With no view model set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationLinkItemViewModel trafficInfoLinkItemViewModel = mTrafficInfoLinkItemViewModel;
        // trafficInfoLinkItemViewModel != null
        boolean trafficInfoLinkItemViewModelJavaLangObjectNull = false;



        trafficInfoLinkItemViewModelJavaLangObjectNull = (trafficInfoLinkItemViewModel) != (null);
        if (trafficInfoLinkItemViewModelJavaLangObjectNull) {




            trafficInfoLinkItemViewModel.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trafficInfoLinkItemViewModel
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
