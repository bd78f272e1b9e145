/*
 * Binds the travel card scanner screen to a TravelCardScannerViewModel: it sets up an included
 * page header, sizes the card preview and the camera SurfaceView, and passes them complementary
 * flags taken from permissionInfoVisible. Setters and the single LiveData observer set bits in
 * mDirtyFlags. executeBindings consumes those bits under the lock and updates only the views they
 * cover. Two click listeners, attached once in the constant setup, call _internalCallbackOnClick
 * with a source id, which forwards to whatever view model is current at click time.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentTravelCardScannerBindingImpl extends FragmentTravelCardScannerBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all, with the header binding placed in slot 5 by the include on the root
        // (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {5},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        // These three views carry no expressions, so mapBindings finds them by id and puts them in
        // slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_card_layout, 6);
        sViewsWithIds.put(R.id.scan_info, 7);
        sViewsWithIds.put(R.id.manual_barrier, 8);
    }
    // views
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding componentPageHeader;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Both listeners are built once in the constructor and attached in the constant block of
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback8;

    public FragmentTravelCardScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTravelCardScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for viewModel.permissionInfoVisible.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.SurfaceView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.cardIcon.setTag(null);
        this.componentPageHeader = (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[5];
        setContainedBinding(this.componentPageHeader);
        this.enterManually.setTag(null);
        this.previewCard.setTag(null);
        this.scannerPreview.setTag(null);
        this.travelCardScannerCoordinator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to cardIcon and id 2 to enterManually, matching the cases in
        // _internalCallbackOnClick.
        mCallback8 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which attaches the click listeners and applies the header
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        componentPageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentPageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.TravelCardScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 1 appears only in mask 0xa, so only the header navigation listener is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.TravelCardScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xc and 0xd, so a new view model re-reads the content description
            // and re-observes permissionInfoVisible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header's observations on the same lifecycle as this binding.
        componentPageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the permissionInfoVisible LiveData registered in executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionInfoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermissionInfoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is covered only by 0xd, so a permission change updates the two
                    // visibility bindings without re-reading the content description.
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
            // Zeroing the bits while holding the lock lets a change made during this pass start a
            // fresh pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolbarContentDescription = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.TravelCardScannerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPermissionInfoVisible = null;
        java.lang.Boolean viewModelPermissionInfoVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionInfoVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelPermissionInfoVisible = false;

        if ((dirtyFlags & 0xdL) != 0) {


            // toolbarContentDescription is read through a plain getter and is not observed, so it
            // is re-read only when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarContentDescription
                        viewModelToolbarContentDescription = viewModel.getToolbarContentDescription();
                    }
            }
            if (viewModel != null) {
                // read viewModel.permissionInfoVisible
                viewModelPermissionInfoVisible = viewModel.getPermissionInfoVisible();
            }
            // Observes whichever permissionInfoVisible LiveData the current view model supplies;
            // with no view model, null is passed and nothing is observed in slot 0.
            updateLiveDataRegistration(0, viewModelPermissionInfoVisible);


            if (viewModelPermissionInfoVisible != null) {
                // read viewModel.permissionInfoVisible.getValue()
                viewModelPermissionInfoVisibleGetValue = viewModelPermissionInfoVisible.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.permissionInfoVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionInfoVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionInfoVisibleGetValue);

            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.permissionInfoVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxNotViewModelPermissionInfoVisible = !androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionInfoVisibleGetValue;
        }
        // Constant setup, run only after invalidateAll: click listeners, visible up navigation,
        // the title from R.string.scan_a_sl_card, and a 0.96 height ratio for both previews.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardIcon.setOnClickListener(mCallback8);
            this.enterManually.setOnClickListener(mCallback7);
            this.componentPageHeader.setShowNavigateUp(true);
            this.componentPageHeader.setTitle(getRoot().getResources().getString(R.string.scan_a_sl_card));
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setHeightAsRatio(this.previewCard, 0.96);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setHeightAsRatio(this.scannerPreview, 0.96);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when there is no view model.
            this.componentPageHeader.setContentDescription(viewModelToolbarContentDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.componentPageHeader.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flags are complements: permissionInfoVisible true gives previewCard true and
            // scannerPreview false, while a null value unboxes to false and gives false and true.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.previewCard, androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionInfoVisibleGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.scannerPreview, androidxDatabindingViewDataBindingSafeUnboxNotViewModelPermissionInfoVisible);
        }
        // Flushes the header's pending bindings in this pass so the header values set above take
        // effect now.
        executeBindingsOn(componentPageHeader);
    }

    // source 1: card icon, source 2: enter manually button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mViewModel is read at click time, so a later setViewModel applies without reattaching
        // listeners, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.TravelCardScannerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestCameraPermission();
                }
                break;
            }
            case 2: {
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.TravelCardScannerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.enterManualMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionInfoVisible
        flag 1 (0x2L): toolbarNavigationListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
