/*
 * Binds the journey-map layout to a JourneyMapViewModel. It copies the view model's
 * isLocationButtonSelected LiveData into the selected state of the my-location button, and it
 * sends taps on the dismiss and my-location buttons back to the view model. setViewModel,
 * invalidateAll and the LiveData callback only record work as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then reads and clears those bits under the object lock and applies only
 * the updates they call for. Both click listeners lead into _internalCallbackOnClick, which
 * chooses a handler by the source id given to each listener when it was built.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class FragmentJourneyMapBindingImpl extends FragmentJourneyMapBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The map fragment container is found by its id and put in slot 3 of the bindings array.
        // The other slots are filled from views that carry binding tags.
        sViewsWithIds.put(R.id.journey_map_support_fragment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor with source ids 1 and 2. They are attached to the buttons only when
     * the full-refresh bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    // The first bit represents field 0: viewModel.isLocationButtonSelected
    private long mDirtyFlags = -1L;

    public FragmentJourneyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root ConstraintLayout, 1 for the dismiss button, 2 for the
        // my-location button and 3 for the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which is the one
        // isLocationButtonSelected uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        // Clears the binding tags once the views are mapped, so the tags no longer sit on the
        // views.
        this.dismissButton.setTag(null);
        this.journeyMapMyLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidation, so the first executeBindings attaches the
        // listeners and sets the initial selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in. Bit 0x4 alone passes both 0x7 tests and the
                // 0x4 test, so every update still runs on the next pass.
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
        // Only the viewModel variable is recognised here. Any other id returns false and leaves
        // the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.fragments.map.JourneyMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.map.JourneyMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a view model swap. It falls inside the 0x7 mask, so the next pass
            // re-reads isLocationButtonSelected from the new object but does not touch the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observable slot, so any other localFieldId returns false and
                // no rebind is requested.
                return onChangeViewModelIsLocationButtonSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationButtonSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLocationButtonSelected, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Returning true tells the base class to
        // schedule a rebind.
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
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLocationButtonSelected = null;
        com.sl.slbiljetter.journey.ui.fragments.map.JourneyMapViewModel viewModel = mViewModel;
        java.lang.Boolean ViewboxViewModelIsLocationButtonSelected = false;

        // For example, a LiveData change sets only 0x1, so this block re-reads the value while the
        // 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLocationButtonSelected
                    viewModelIsLocationButtonSelected = viewModel.isLocationButtonSelected();
                }
                // Registration is renewed on every pass, so the observer follows the current view
                // model's LiveData. With no view model it receives null.
                updateLiveDataRegistration(0, viewModelIsLocationButtonSelected);


                if (viewModelIsLocationButtonSelected != null) {
                    // read viewModel.isLocationButtonSelected.getValue()
                    ViewboxViewModelIsLocationButtonSelected = viewModelIsLocationButtonSelected.getValue();
                }
        }
        // The listeners are attached only on a full refresh. They read mViewModel at click time,
        // so swapping the view model does not require reattaching them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dismissButton.setOnClickListener(mCallback28);
            this.journeyMapMyLocation.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // leaves the button unselected.
            this.journeyMapMyLocation.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(ViewboxViewModelIsLocationButtonSelected));
        }
    }
    /**
     * The click is dropped when no view model is set.
     */
    private void onDismissButtonClick(int sourceId , android.view.View callbackArg_0) {
        com.sl.slbiljetter.journey.ui.fragments.map.JourneyMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismissButtonClicked();
        }
    }
    private void onMyLocationButtonClick(int sourceId , android.view.View callbackArg_0) {
        com.sl.slbiljetter.journey.ui.fragments.map.JourneyMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.myLocationButtonClicked();
        }
    }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 match the listeners built in the constructor. Any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                onDismissButtonClick(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                onMyLocationButtonClick(sourceId , callbackArg_0);
                break;
            }
        }
    }

}
