/*
 * Binds the manual card-entry layout to an AddTravelCardManuallyViewModel and a toolbar navigation
 * listener. Setters and observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views whose
 * bits are set. The card EditText binds both ways: view model text reaches it through setText, and
 * user edits go back into textInput through cardInputandroidTextAttrChanged. Taps on the clear
 * button and on slButton reach _internalCallbackOnClick as source ids 1 and 2, which forwards them
 * to the view model.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * mDirtyFlags, declared at the bottom, keeps one bit per input: 0x1 enterEnabled, 0x2 textInput,
 * 0x4 isClearButtonVisible, 0x8 the navigation listener, 0x10 the view model and 0x20 a full
 * rebind. Every mask tested in executeBindings contains 0x20, so that bit alone reapplies every
 * view. The flags are read and written only inside synchronized(this).
 */
public class FragmentAddTravelCardManuallyBindingImpl extends FragmentAddTravelCardManuallyBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Include table with 9 slots: the root at slot 0 holds one component_page_header include,
     * whose binding mapBindings places in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that are located by id, not by a bound expression, to slots 5 through 8
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {4},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manual_card_layout, 5);
        sViewsWithIds.put(R.id.enter_manually_info, 6);
        sViewsWithIds.put(R.id.input_background, 7);
        sViewsWithIds.put(R.id.card_prefix, 8);
    }
    // views
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Click listener for slButton with source id 2; the one above uses id 1 for the clear button,
     * and both call _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    /**
     * mapBindings walks the inflated view tree once and returns a 9-element array indexed by the
     * slots declared in sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentAddTravelCardManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddTravelCardManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local LiveData fields this binding observes: id 0 enterEnabled, 1
        // textInput and 2 isClearButtonVisible, matching the cases in onFieldChange. The casts fix
        // the slot layout: 0 root coordinator, 1 card EditText, 2 clear ImageView, 3 main button,
        // 5 to 8 the id-only views.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these bound views in the tree.
        this.addTravelCardManuallyCoordinator.setTag(null);
        this.cardInput.setTag(null);
        this.clearButton.setTag(null);
        // The included header stays a separate binding; setContainedBinding registers it as a
        // child of this one.
        this.mboundView0 = (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.slButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // The listener objects are created once here and are attached to views only during a full
        // rebind in executeBindings.
        mCallback63 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Runs last because the first executeBindings pass uses every view and listener assigned
        // above.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x20 instead of OR-ing, because 0x20 alone triggers every update
     * block; the header include is invalidated too, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the header include still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id and returns false for ids this layout does not declare, so
     * the caller can tell the value was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.AddTravelCardManuallyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which only the 0x28 block in executeBindings tests, so on its own this only
     * forwards the listener to the header include.
     */
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which every block that depends on the view model tests. Replacing the view
     * model therefore re-reads all its LiveData, moves the observers to the new instances and
     * refreshes the text, visibility, enabled state and header description. A null view model
     * drops the observers and leaves the text null and both booleans false.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.AddTravelCardManuallyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passed on to the header include so that its LiveData observations follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed field with the given local id changes. Each handler sets its dirty bit
     * and returns true, which requests a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnterEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsClearButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the field dirty; any other property id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelEnterEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnterEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClearButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClearButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnterEnabled = null;
        java.lang.String viewModelTextInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextInputJavaLangObjectNullCheck = null;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.AddTravelCardManuallyViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClearButtonVisible = null;
        boolean viewModelEnterEnabledGetValue = false;
        boolean viewModelIsClearButtonVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClearButtonVisibleJavaLangObjectNullCheck = null;

        // 0x37 joins every bit that needs a read from the view model (0x1, 0x2, 0x4, 0x10, 0x20);
        // only the listener bit 0x8 skips this read phase.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: after enterEnabled changes, dirtyFlags is 0x1, so this block and the
            // slButton update below run, while the text and clear-button blocks (0x32, 0x34) are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getEnterEnabled() : null
                    viewModelEnterEnabled = viewModel.getEnterEnabled();
                }
                // Registers an observer on the current LiveData under local field 0, replacing any
                // earlier one; passing null, when there is no view model, drops the observation.
                updateLiveDataRegistration(0, viewModelEnterEnabled);


                // safeUnbox turns a null Boolean into false, so an unset LiveData leaves the
                // button disabled.
                if (viewModelEnterEnabled != null) {
                    // read viewModel.enterEnabled.getValue()
                    viewModelEnterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnterEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getTextInput() : null
                    viewModelTextInputJavaLangObjectNullCheck = viewModel.getTextInput();
                }
                // The same registration pattern for textInput under local field 1; its changes
                // return through onChangeViewModelTextInput as bit 0x2.
                updateLiveDataRegistration(1, viewModelTextInputJavaLangObjectNullCheck);


                if (viewModelTextInputJavaLangObjectNullCheck != null) {
                    // read viewModel.textInput.getValue()
                    viewModelTextInput = viewModelTextInputJavaLangObjectNullCheck.getValue();
                }
            }
            // The content description is a plain getter, not LiveData, so it is re-read only when
            // the view model (0x10) changes or a full rebind (0x20) is flagged.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getToolbarContentDescription() : null
                    viewModelToolbarContentDescription = viewModel.getToolbarContentDescription();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel != null ? viewModel.isClearButtonVisible() : null
                    viewModelIsClearButtonVisible = viewModel.isClearButtonVisible();
                }
                // Local field 2; a null or unset value unboxes to false below.
                updateLiveDataRegistration(2, viewModelIsClearButtonVisible);


                if (viewModelIsClearButtonVisible != null) {
                    // read viewModel.isClearButtonVisible.getValue()
                    viewModelIsClearButtonVisibleJavaLangObjectNullCheck = viewModelIsClearButtonVisible;
                    viewModelIsClearButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearButtonVisibleJavaLangObjectNullCheck.getValue());
                }
            }
        }
        // Pushes the view model text into the EditText; typing travels the other way through
        // cardInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardInput, viewModelTextInput);
        }
        // Runs only on a full rebind, such as the first pass after construction. It attaches the
        // text watcher and both click listeners and sets the header's fixed title and its
        // up-navigation flag.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardInputandroidTextAttrChanged);
            this.clearButton.setOnClickListener(mCallback62);
            this.mboundView0.setShowNavigateUp(true);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.enter_card_number));
            this.slButton.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.clearButton, viewModelIsClearButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setContentDescription(viewModelToolbarContentDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setNavigationListener(toolbarNavigationListener);
        }
        // slButton is enabled only when enterEnabled holds true; a null value or a null view model
        // gives false.
        if ((dirtyFlags & 0x31L) != 0) {

            this.slButton.setEnabled(viewModelEnterEnabledGetValue);
        }
        // Runs the header's pending bindings now, so the values just set on it reach its views in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.AddTravelCardManuallyViewModel viewModel = mViewModel;



        // Source id 1 is the clear-button listener and 2 the slButton listener, as created in the
        // constructor; without a view model a tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearText();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enterPan();
                }
                break;
            }
        }
    }
    /**
     * Reverse half of the two-way text binding: after the EditText text changes, it reads the text
     * as a String and writes it into viewModel.textInput.
     */
    private androidx.databinding.InverseBindingListener cardInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textInput.getValue()
            //         is viewModel.textInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardInput);
            // localize variables for thread safety
            // viewModel.textInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.AddTravelCardManuallyViewModel viewModel = mViewModel;
            // viewModel.textInput != null
            boolean viewModelTextInputJavaLangObjectNull = false;
            // viewModel.textInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelTextInputSetValueCallbackArg_0 = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model or no textInput LiveData, the typed text is not stored.
            if (viewModelJavaLangObjectNull) {


                // viewModel.textInput
                viewModelTextInput = viewModel.getTextInput();

                // viewModel.textInput != null
                viewModelTextInputJavaLangObjectNull = (viewModelTextInput) != (null);
                if (viewModelTextInputJavaLangObjectNull) {




                    viewModelTextInputSetValueCallbackArg_0 = callbackArg_0;
                    // setValue notifies observers, which sets bit 0x2 and applies the same text
                    // back to the EditText on the next pass.
                    viewModelTextInput.setValue(viewModelTextInputSetValueCallbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enterEnabled
        flag 1 (0x2L): viewModel.textInput
        flag 2 (0x4L): viewModel.isClearButtonVisible
        flag 3 (0x8L): toolbarNavigationListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
