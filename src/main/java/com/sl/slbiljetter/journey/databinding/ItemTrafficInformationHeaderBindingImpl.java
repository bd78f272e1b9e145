/*
 * Fills a header row from a TrafficInformationHeaderItemViewModel and sends chevron clicks back to
 * it. It observes one LiveData, the view model's chevron, in local slot 0. A new chevron value
 * sets bit 0x1, and only the chevron image is reapplied. Setting the view model sets 0x2, which
 * rereads the chevron and the data fields: title, description, transport type image, expandable
 * and hasCriticalEvent. A chevron click reaches _internalCallbackOnClick, which calls
 * toggleExpanded on whichever view model is set at that moment.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class ItemTrafficInformationHeaderBindingImpl extends ItemTrafficInformationHeaderBinding  implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;

    public ItemTrafficInformationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root, 1 the icon, 2 smallWarning, 3 the title, 4
        // the description and 5 the chevron. These positions must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrafficInformationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the chevron LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.chevron.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smallWarning.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both the 0x7 and 0x6 masks include it, so a full
                // rebind runs every branch of executeBindings.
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
        // Only the header view model id is accepted; any other id returns false and changes
        // nothing.
        if (BR.trafficInfoHeaderItemViewModel == variableId) {
            setTrafficInfoHeaderItemViewModel((com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrafficInfoHeaderItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationHeaderItemViewModel TrafficInfoHeaderItemViewModel) {
        this.mTrafficInfoHeaderItemViewModel = TrafficInfoHeaderItemViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. That bit passes the 0x7 and 0x6 tests, so both the
            // chevron and the data are reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trafficInfoHeaderItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, holding the chevron LiveData. Any other slot id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTrafficInfoHeaderItemViewModelChevron((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrafficInfoHeaderItemViewModelChevron(androidx.lifecycle.LiveData<java.lang.Integer> TrafficInfoHeaderItemViewModelChevron, int fieldId) {
        // Only the whole-object change id BR._all sets the chevron bit. Returning true tells the
        // base class that a rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared atomically, so bits set by a LiveData change during
            // the view updates survive for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> trafficInfoHeaderItemViewModelChevron = null;
        int androidxDatabindingViewDataBindingSafeUnboxTrafficInfoHeaderItemViewModelDataTransportTypeImageResource = 0;
        java.lang.String trafficInfoHeaderItemViewModelDataDescription = null;
        java.lang.String trafficInfoHeaderItemViewModelDataTitle = null;
        com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType trafficInfoHeaderItemViewModelDataTransportType = null;
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationHeaderItemViewModel trafficInfoHeaderItemViewModel = mTrafficInfoHeaderItemViewModel;
        java.lang.Integer trafficInfoHeaderItemViewModelChevrongetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxTrafficInfoHeaderItemViewModelChevrongetValue = 0;
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationHeaderItem trafficInfoHeaderItemViewModelData = null;
        boolean trafficInfoHeaderItemViewModelDataExpandable = false;
        boolean trafficInfoHeaderItemViewModelDataHasCriticalEvent = false;

        // Any dirty bit rereads the chevron, because a new view model may hold a different chevron
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {




                if (trafficInfoHeaderItemViewModel != null) {
                    // read trafficInfoHeaderItemViewModel.chevron
                    trafficInfoHeaderItemViewModelChevron = trafficInfoHeaderItemViewModel.getChevron();
                }
                // Moves slot 0 to the current chevron LiveData, so a view-model swap stops
                // observing the old one. When it is null, the slot is left empty.
                updateLiveDataRegistration(0, trafficInfoHeaderItemViewModelChevron);


                // If the LiveData or its value is null, safeUnbox turns the missing Integer into
                // 0, and 0 is the resource passed to setImageResource.
                if (trafficInfoHeaderItemViewModelChevron != null) {
                    // read trafficInfoHeaderItemViewModel.chevron.getValue()
                    trafficInfoHeaderItemViewModelChevrongetValue = trafficInfoHeaderItemViewModelChevron.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(trafficInfoHeaderItemViewModel.chevron.getValue())
                androidxDatabindingViewDataBindingSafeUnboxTrafficInfoHeaderItemViewModelChevrongetValue = androidx.databinding.ViewDataBinding.safeUnbox(trafficInfoHeaderItemViewModelChevrongetValue);
            // The data fields are read only for bits 0x2 or 0x4. For a chevron-only change, 0x1 &
            // 0x6 = 0, so this block and the matching view writes are skipped.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (trafficInfoHeaderItemViewModel != null) {
                        // read trafficInfoHeaderItemViewModel.data
                        trafficInfoHeaderItemViewModelData = trafficInfoHeaderItemViewModel.getData();
                    }


                    if (trafficInfoHeaderItemViewModelData != null) {
                        // read trafficInfoHeaderItemViewModel.data.transportType
                        trafficInfoHeaderItemViewModelDataTransportType = trafficInfoHeaderItemViewModelData.getTransportType();
                        // read trafficInfoHeaderItemViewModel.data.title
                        trafficInfoHeaderItemViewModelDataTitle = trafficInfoHeaderItemViewModelData.getTitle();
                        // read trafficInfoHeaderItemViewModel.data.expandable
                        trafficInfoHeaderItemViewModelDataExpandable = trafficInfoHeaderItemViewModelData.getExpandable();
                        // read trafficInfoHeaderItemViewModel.data.hasCriticalEvent
                        trafficInfoHeaderItemViewModelDataHasCriticalEvent = trafficInfoHeaderItemViewModelData.getHasCriticalEvent();
                        // read trafficInfoHeaderItemViewModel.data.description
                        trafficInfoHeaderItemViewModelDataDescription = trafficInfoHeaderItemViewModelData.getDescription();
                    }


                    // A null transportType leaves the image resource at 0 for the icon.
                    if (trafficInfoHeaderItemViewModelDataTransportType != null) {
                        // read trafficInfoHeaderItemViewModel.data.transportType.imageResource
                        androidxDatabindingViewDataBindingSafeUnboxTrafficInfoHeaderItemViewModelDataTransportTypeImageResource = trafficInfoHeaderItemViewModelDataTransportType.getImageResource();
                    }
            }
        }
        // The click listener is attached only on a full rebind. It can stay in place because the
        // callback reads the view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.chevron.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The chevron image is reapplied on every pass with any bit set, including a
            // chevron-only change.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.chevron, androidxDatabindingViewDataBindingSafeUnboxTrafficInfoHeaderItemViewModelChevrongetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chevron's visibility follows expandable, and smallWarning's follows
            // hasCriticalEvent, both through setGoneUnless.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.chevron, trafficInfoHeaderItemViewModelDataExpandable);
            this.description.setText(trafficInfoHeaderItemViewModelDataDescription);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, androidxDatabindingViewDataBindingSafeUnboxTrafficInfoHeaderItemViewModelDataTransportTypeImageResource);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.smallWarning, trafficInfoHeaderItemViewModelDataHasCriticalEvent);
            this.title.setText(trafficInfoHeaderItemViewModelDataTitle);
        }
    }
    /**
     * sourceId is not checked because this binding has a single click callback. The view model is
     * read once into a local, so a setter running concurrently cannot null it between the check
     * and the call. With no view model set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationHeaderItemViewModel trafficInfoHeaderItemViewModel = mTrafficInfoHeaderItemViewModel;
        // trafficInfoHeaderItemViewModel != null
        boolean trafficInfoHeaderItemViewModelJavaLangObjectNull = false;



        trafficInfoHeaderItemViewModelJavaLangObjectNull = (trafficInfoHeaderItemViewModel) != (null);
        if (trafficInfoHeaderItemViewModelJavaLangObjectNull) {




            trafficInfoHeaderItemViewModel.toggleExpanded();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trafficInfoHeaderItemViewModel.chevron
        flag 1 (0x2L): trafficInfoHeaderItemViewModel
        flag 2 (0x4L): full rebind
        flag mapping end*/
}
