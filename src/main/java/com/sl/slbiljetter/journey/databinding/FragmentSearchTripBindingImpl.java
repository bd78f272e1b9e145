/*
 * Binds the trip search screen's views to a SearchTripViewModel and sends clicks, text edits and
 * focus changes back to it. Setters and LiveData change callbacks only set bits in the shared
 * mDirtyFlags word and request a rebind. executeBindings later takes and clears that word under
 * the lock. It rereads only the LiveData whose bits are set, re-registering each under its local
 * field id 0 to 22, and pushes the values into the views. Inverse listeners copy text and focus
 * from the departure and destination inputs into the view model's MutableLiveData, closing a
 * two-way loop with the setText and setFocused calls. Click listeners and text watchers are
 * attached only on the full-invalidation bit that invalidateAll sets, which the constructor calls
 * last; the included toolbar binding is invalidated, queried, given the lifecycle owner and
 * executed along with this one.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

/**
 * Implements the click listener interface so that each numbered OnClickListener built in the
 * constructor reports back to _internalCallbackOnClick with its source id.
 */
public class FragmentSearchTripBindingImpl extends FragmentSearchTripBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout; it is used only while the constructor maps the view
     * hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes for views that carry an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the bindings array, slots 0 to 36. The public constructor passes the
        // same count to mapBindings, so the two must stay equal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view at binding index 1, the AppBarLayout passed to the superclass as toolbar, hosts
        // component_toolbar. Its binding object is stored at index 26 and later cast to
        // ComponentToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {26},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        // These views are found by id and stored at indexes 27 to 36. That is after the
        // expression-bound views at 0 to 25 and the included toolbar at 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gray_card_background, 27);
        sViewsWithIds.put(R.id.search_box_bottom_barrier, 28);
        sViewsWithIds.put(R.id.white_card_background, 29);
        sViewsWithIds.put(R.id.departure_label, 30);
        sViewsWithIds.put(R.id.destination_label, 31);
        sViewsWithIds.put(R.id.barrier, 32);
        sViewsWithIds.put(R.id.search_box_divider, 33);
        sViewsWithIds.put(R.id.exclude_line_image, 34);
        sViewsWithIds.put(R.id.time_picker_clickable_area, 35);
        sViewsWithIds.put(R.id.timePickerOrViaExtraTimeBarrier, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (index 0) and the image at index 22 are held here rather than as superclass
     * fields. Index 22 is shown or hidden by isProgressBarVisible and has its animation status set
     * once on full invalidation.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Built with source id 3 and set on excludeLineTrash; the click calls clearExcludedLines.
     */
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Built with source id 2 and set on viaTrash; the click calls clearVia.
     */
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Built with source id 8 and set on congestionContainer; the click calls onCongestionClicked.
     */
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Built with source id 9 and set on errorClearFiltersButton; the click calls
     * clearTravelFilters.
     */
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Built with source id 6 and set on filterButton; the click calls onFilterButtonClicked.
     */
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Built with source id 7 and set on settingsIcon; it calls the same onFilterButtonClicked as
     * filterButton.
     */
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Built with source id 4 and set on clockIcon; the click calls showDateAndTimePicker.
     */
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Built with source id 5 and set on clockLabel; it opens the same picker as clockIcon.
     */
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener departureTextInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher attached in the full-invalidation pass each time the
        // departure field's text changes. It copies the text into viewModel.departureTextInput and
        // does nothing when no view model is set or that LiveData is null.
        @Override
        public void onChange() {
            // viewModel.departureTextInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepartureTextInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.departureTextInput != null
            boolean viewModelDepartureTextInputJavaLangObjectNull = false;
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;
            // departureTextInput.getTextString()
            java.lang.String departureTextInputGetTextString = null;
            // departureTextInput
            com.google.android.material.textfield.TextInputEditText departureTextInput = FragmentSearchTripBindingImpl.this.departureTextInput;

            // The text is read before the null checks, so the view is read even when the value is
            // then dropped.
            departureTextInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departureTextInput);
            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDepartureTextInput = viewModel.getDepartureTextInput();

                viewModelDepartureTextInputJavaLangObjectNull = (viewModelDepartureTextInput) != (null);
                if (viewModelDepartureTextInputJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers fire there. The change then comes back through local field 10, bit
                    // 0x400, and schedules a setText of the same value into the field.
                    viewModelDepartureTextInput.setValue(((java.lang.String) (departureTextInputGetTextString)));
                }
            }
        }
    };
    /**
     * Inverse listener for the departure field's focus. setListener attaches it to
     * departureTextInput during the full-invalidation pass.
     */
    private androidx.databinding.InverseBindingListener departureTextInputfocusAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.departureHasFocus
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDepartureHasFocus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.departureHasFocus != null
            boolean viewModelDepartureHasFocusJavaLangObjectNull = false;
            // departureTextInput.getFocused()
            boolean departureTextInputGetFocused = false;
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;
            // departureTextInput
            com.google.android.material.textfield.TextInputEditText departureTextInput = FragmentSearchTripBindingImpl.this.departureTextInput;

            // The focus state comes from the project's getFocused adapter, not directly from the
            // view, so what counts as focused is decided there.
            departureTextInputGetFocused = com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.getFocused(departureTextInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDepartureHasFocus = viewModel.getDepartureHasFocus();

                viewModelDepartureHasFocusJavaLangObjectNull = (viewModelDepartureHasFocus) != (null);
                if (viewModelDepartureHasFocusJavaLangObjectNull) {

                    // Writing the focus state into departureHasFocus feeds local field 0, bit 0x1.
                    // The next pass then hands the same value back to setFocused on this field.
                    viewModelDepartureHasFocus.setValue((departureTextInputGetFocused));
                }
            }
        }
    };
    /**
     * Mirror of the departure text listener for the destination field; it writes into
     * viewModel.destinationTextInput.
     */
    private androidx.databinding.InverseBindingListener destinationTextInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.destinationTextInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationTextInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.destinationTextInput != null
            boolean viewModelDestinationTextInputJavaLangObjectNull = false;
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;
            // destinationTextInput.getTextString()
            java.lang.String destinationTextInputGetTextString = null;
            // destinationTextInput
            com.google.android.material.textfield.TextInputEditText destinationTextInput = FragmentSearchTripBindingImpl.this.destinationTextInput;

            // The destination text is read before any null check, just as in the departure
            // listener.
            destinationTextInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(destinationTextInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDestinationTextInput = viewModel.getDestinationTextInput();

                viewModelDestinationTextInputJavaLangObjectNull = (viewModelDestinationTextInput) != (null);
                if (viewModelDestinationTextInputJavaLangObjectNull) {

                    // The change returns through local field 9, bit 0x200, and reaches
                    // destinationTextInput again through setText.
                    viewModelDestinationTextInput.setValue(((java.lang.String) (destinationTextInputGetTextString)));
                }
            }
        }
    };
    /**
     * Mirror of the departure focus listener for the destination field; it is attached by
     * setListener in the full-invalidation pass.
     */
    private androidx.databinding.InverseBindingListener destinationTextInputfocusAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.destinationHasFocus
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDestinationHasFocus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.destinationHasFocus != null
            boolean viewModelDestinationHasFocusJavaLangObjectNull = false;
            // destinationTextInput.getFocused()
            boolean destinationTextInputGetFocused = false;
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;
            // destinationTextInput
            com.google.android.material.textfield.TextInputEditText destinationTextInput = FragmentSearchTripBindingImpl.this.destinationTextInput;

            // Uses the same getFocused adapter as the departure field, so both fields report focus
            // the same way.
            destinationTextInputGetFocused = com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.getFocused(destinationTextInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDestinationHasFocus = viewModel.getDestinationHasFocus();

                viewModelDestinationHasFocusJavaLangObjectNull = (viewModelDestinationHasFocus) != (null);
                if (viewModelDestinationHasFocusJavaLangObjectNull) {

                    // Feeds local field 12, bit 0x1000, whose block calls setFocused on
                    // destinationTextInput.
                    viewModelDestinationHasFocus.setValue((destinationTextInputGetFocused));
                }
            }
        }
    };
    /**
     * One bit per source of change. Bits 0x1 to 0x400000 mirror local fields 0 to 22 (bit = 1 <<
     * id), 0x800000 is the toolbar description, 0x1000000 the navigation listener, 0x2000000 the
     * view model and 0x4000000 full invalidation. Starting at -1 sets every bit, and every read or
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: it finds the views for the 37 slots, including the toolbar include and
     * the id-only views, then hands the filled array to the private constructor.
     */
    public FragmentSearchTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped bindings array; the order in which the superclass arguments are
     * cast from it must match the indexes used by mapBindings.
     */
    private FragmentSearchTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable local fields, ids 0 to 22. Every id passed to
        // updateLiveDataRegistration and handled in onFieldChange must be below it.
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[26]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[29]
            );
        // Clearing each mapped view's tag drops the binding information mapBindings used to locate
        // the view, leaving the tag free for other uses.
        this.actionBarCustomActionBadge.setTag(null);
        this.clockIcon.setTag(null);
        this.clockLabel.setTag(null);
        // Links the included toolbar binding to this one, so it is treated as a child of this
        // binding and not as a separate root.
        setContainedBinding(this.componentToolbar);
        this.congestionContainer.setTag(null);
        this.deadSpace.setTag(null);
        this.departureTextField.setTag(null);
        this.departureTextInput.setTag(null);
        this.destinationTextField.setTag(null);
        this.destinationTextInput.setTag(null);
        this.errorClearFiltersButton.setTag(null);
        this.errorIcon.setTag(null);
        this.errorLabel.setTag(null);
        this.excludeLineLabel.setTag(null);
        this.excludeLineTrash.setTag(null);
        this.excludeLinesContainer.setTag(null);
        this.filterButton.setTag(null);
        // Index 0 is the root ConstraintLayout; it has no superclass field, so it is stored and
        // its tag cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 22 is the image whose visibility follows isProgressBarVisible.
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.resultList.setTag(null);
        this.settingsIcon.setTag(null);
        this.swapDepartureDestinationButton.setTag(null);
        this.toolbar.setTag(null);
        this.viaExtraTime.setTag(null);
        this.viaImage.setTag(null);
        this.viaLabel.setTag(null);
        this.viaTrash.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // The listeners are built only after every view field is assigned. Attaching them is left
        // to the first executeBindings pass.
        mCallback32 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 5);
        // Called last, once views and listeners exist, so the first pass sees the
        // full-invalidation bit and wires every listener and value.
        invalidateAll();
    }

    /**
     * Assigns 0x4000000 rather than OR-ing it, which drops other pending bits. Nothing is lost,
     * because every mask tested in executeBindings includes 0x4000000, so the next pass rereads
     * each LiveData and reapplies every view property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately to
        // redraw.
        componentToolbar.invalidateAll();
        // Only schedules the pass; the views do not change until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports work as pending when this binding's dirty word is non-zero or the included toolbar
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock only covers reading mDirtyFlags; the toolbar query runs outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id from the BR table to its typed setter. A cast fails with
     * ClassCastException if the value has the wrong type, and unknown ids return false so the
     * caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the description and sets bit 0x800000. Only the block with mask 0x4800000 uses it,
     * setting componentToolbar's content description; no LiveData is reread.
     */
    public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.toolbarDescription);
        // requestRebind only schedules executeBindings, so several setters in a row are folded
        // into one pass.
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000000, whose only use is handing the listener to
     * componentToolbar.setNavigationListener in the block with mask 0x5000000.
     */
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000000, which is in every LiveData mask. The next pass therefore reads all 22
     * LiveData from the new model and moves each observer registration to the new objects; with
     * null, every value falls back to null, false or 0.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        componentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler. The ids match the first argument of
     * updateLiveDataRegistration in executeBindings, and id 19 is the included toolbar binding
     * rather than a LiveData. Unknown ids return false, so no rebind is requested for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartureHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsInErrorState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsExcludedLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVia((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDepartureMyLocationDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDestinationTextInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDepartureTextInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelViaExtraTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDestinationHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDisableScrollToEndListener((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDestinationMyLocationDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelExcludeLineText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsCongested((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelInErrorStateAndHasFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelDisplayTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                // Id 19 belongs to the contained toolbar binding, which is why the LiveData ids
                // skip from 18 to 20.
                return onChangeComponentToolbar((com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) object, fieldId);
            case 20 :
                return onChangeViewModelIsViaWithExtraTime((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 22 :
                return onChangeViewModelViaText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1. The next pass rereads departureHasFocus and calls setFocused on departureTextInput.
     * Like every handler here, it reacts only to BR._all; returning true asks the base class for a
     * rebind, while any other field id is ignored.
     */
    private boolean onChangeViewModelDepartureHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDepartureHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. The next pass rereads isProgressBarVisible and shows or hides the progress image at
     * index 22.
     */
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. The next pass rereads error and sets both the text and the content description of
     * errorLabel.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives four views at once: errorIcon and errorLabel visibility, the accessibility
     * focus trigger on errorLabel, and resultList visibility through the negated value.
     */
    private boolean onChangeViewModelIsInErrorState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10. hasFilters shows or hides actionBarCustomActionBadge.
     */
    private boolean onChangeViewModelHasFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20. errorIconRes sets errorIcon's image, and a null value unboxes to 0.
     */
    private boolean onChangeViewModelErrorIconRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40. isExcludedLine shows or hides excludeLinesContainer.
     */
    private boolean onChangeViewModelIsExcludedLine(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExcludedLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80. isVia shows or hides deadSpace, viaImage, viaLabel and viaTrash together.
     */
    private boolean onChangeViewModelIsVia(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100. The departure drawable value is passed to departureTextField boxed, so null stays
     * null.
     */
    private boolean onChangeViewModelDepartureMyLocationDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDepartureMyLocationDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200. The destinationTextInput value is pushed into the destination field; it is the
     * same LiveData the destination text watcher writes to.
     */
    private boolean onChangeViewModelDestinationTextInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400. The departureTextInput value is pushed into the departure field, completing the
     * two-way text loop.
     */
    private boolean onChangeViewModelDepartureTextInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepartureTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800. viaExtraTimeText sets the text of viaExtraTime; its visibility has a separate
     * bit, 0x100000.
     */
    private boolean onChangeViewModelViaExtraTimeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelViaExtraTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000. destinationHasFocus is reapplied to destinationTextInput through setFocused.
     */
    private boolean onChangeViewModelDestinationHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDestinationHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000. The scroll-to-end listener on resultList is set again with the new flag.
     */
    private boolean onChangeViewModelDisableScrollToEndListener(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisableScrollToEndListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000. The destination drawable value is passed to destinationTextField.
     */
    private boolean onChangeViewModelDestinationMyLocationDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDestinationMyLocationDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000. excludeLineText becomes excludeLineLabel's text.
     */
    private boolean onChangeViewModelExcludeLineText(androidx.lifecycle.LiveData<java.lang.String> ViewModelExcludeLineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000. isCongested shows or hides congestionContainer.
     */
    private boolean onChangeViewModelIsCongested(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCongested, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000. inErrorStateAndHasFilters shows or hides errorClearFiltersButton.
     */
    private boolean onChangeViewModelInErrorStateAndHasFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInErrorStateAndHasFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000. displayTime sets both the text and the content description of clockLabel.
     */
    private boolean onChangeViewModelDisplayTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000. No block in executeBindings tests this bit, and the outer read guard leaves it
     * out. It only makes mDirtyFlags non-zero, so hasPendingBindings reports true; a pass then
     * ends with executeBindingsOn(componentToolbar).
     */
    private boolean onChangeComponentToolbar(com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding ComponentToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 (id 20). isViaWithExtraTime shows or hides viaExtraTime.
     */
    private boolean onChangeViewModelIsViaWithExtraTime(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsViaWithExtraTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000. The new listItems value is handed to resultList.
     */
    private boolean onChangeViewModelListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000. viaText becomes viaLabel's text.
     */
    private boolean onChangeViewModelViaText(androidx.lifecycle.LiveData<java.lang.String> ViewModelViaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It takes and clears the dirty word, reads each LiveData whose own
     * bit, the view-model bit or the full-invalidation bit is set, and then applies each view
     * property whose mask matches. It finishes by running the toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the word out under the lock means a change that arrives during this pass
            // sets new bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied to locals once. All blocks below therefore use the same
        // view model, even if a setter runs meanwhile.
        java.lang.String toolbarDescription = mToolbarDescription;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;
        // These defaults are what the views receive when no view model is set: false for Booleans,
        // 0 for the icon resource, and null for texts, drawables and the list.
        boolean viewModelDepartureHasFocusGetValue = false;
        boolean viewModelIsProgressBarVisibleGetValue = false;
        java.lang.String viewModelErrorGetValue = null;
        boolean viewModelIsInErrorStateGetValue = false;
        boolean viewModelIsNotInErrorState = false;
        boolean viewModelHasFiltersGetValue = false;
        int viewModelErrorIconResGetValue = 0;
        boolean viewModelIsExcludedLineGetValue = false;
        boolean viewModelIsViaGetValue = false;
        java.lang.Integer viewModelDepartureMyLocationDrawableGetValue = null;
        java.lang.String viewModelDestinationTextInputGetValue = null;
        java.lang.String viewModelDepartureTextInputGetValue = null;
        java.lang.String viewModelViaExtraTimeTextGetValue = null;
        boolean viewModelDestinationHasFocusGetValue = false;
        boolean viewModelDisableScrollToEndListenerGetValue = false;
        java.lang.Integer viewModelDestinationMyLocationDrawableGetValue = null;
        java.lang.String viewModelExcludeLineTextGetValue = null;
        boolean viewModelIsCongestedGetValue = false;
        boolean viewModelInErrorStateAndHasFiltersGetValue = false;
        java.lang.String viewModelDisplayTimeGetValue = null;
        boolean viewModelIsViaWithExtraTimeGetValue = false;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;
        java.lang.String viewModelViaTextGetValue = null;

        // every view model flag except the toolbar's own (0x80000)
        if ((dirtyFlags & 0x677ffffL) != 0) {


            // Mask 0x6000001 is bit 0 plus the view-model and full-invalidation bits. This block
            // runs when departureHasFocus fired, after setViewModel, or after invalidateAll; a
            // change to any other LiveData alone skips it.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    // read viewModel != null ? viewModel.getDepartureHasFocus() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDepartureHasFocus = ((viewModel) != (null)) ? viewModel.getDepartureHasFocus() : null;

                    // Observes this LiveData under id 0 and replaces whatever was registered under
                    // that id before. With null, the old observation is dropped, so a model set to
                    // null stops sending updates.
                    updateLiveDataRegistration(0, viewModelDepartureHasFocus);

                    // read safeUnbox(viewModel.departureHasFocus.getValue())
                    viewModelDepartureHasFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelDepartureHasFocus) != (null)) ? viewModelDepartureHasFocus.getValue() : null);
            }
            // The progress flag uses id 1. safeUnbox turns a null value into false, which hides
            // the image.
            if ((dirtyFlags & 0x6000002L) != 0) {

                    // read viewModel != null ? viewModel.isProgressBarVisible() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = ((viewModel) != (null)) ? viewModel.isProgressBarVisible() : null;

                    updateLiveDataRegistration(1, viewModelIsProgressBarVisible);

                    // read safeUnbox(viewModel.isProgressBarVisible().getValue())
                    viewModelIsProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsProgressBarVisible) != (null)) ? viewModelIsProgressBarVisible.getValue() : null);
            }
            // The error text stays a String, so a null value reaches setText and the content
            // description as null.
            if ((dirtyFlags & 0x6000004L) != 0) {

                    // read viewModel != null ? viewModel.getError() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelError = ((viewModel) != (null)) ? viewModel.getError() : null;

                    updateLiveDataRegistration(2, viewModelError);

                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = ((viewModelError) != (null)) ? viewModelError.getValue() : null;
            }
            // Example: with isInErrorState null, the value unboxes to false and
            // viewModelIsNotInErrorState becomes true. resultList is then shown while errorIcon
            // and errorLabel are gone.
            if ((dirtyFlags & 0x6000008L) != 0) {

                    // read viewModel != null ? viewModel.isInErrorState() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInErrorState = ((viewModel) != (null)) ? viewModel.isInErrorState() : null;

                    updateLiveDataRegistration(3, viewModelIsInErrorState);

                    // read safeUnbox(viewModel.isInErrorState().getValue())
                    viewModelIsInErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsInErrorState) != (null)) ? viewModelIsInErrorState.getValue() : null);
                    // read safeUnbox(!safeUnbox(viewModel.isInErrorState().getValue()))
                    viewModelIsNotInErrorState = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsInErrorStateGetValue));
            }
            // hasFilters uses id 4. A missing value counts as false, so the badge is hidden.
            if ((dirtyFlags & 0x6000010L) != 0) {

                    // read viewModel != null ? viewModel.getHasFilters() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFilters = ((viewModel) != (null)) ? viewModel.getHasFilters() : null;

                    updateLiveDataRegistration(4, viewModelHasFilters);

                    // read safeUnbox(viewModel.hasFilters.getValue())
                    viewModelHasFiltersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHasFilters) != (null)) ? viewModelHasFilters.getValue() : null);
            }
            // errorIconRes uses id 5. A null value unboxes to 0 before it reaches
            // setImageResource.
            if ((dirtyFlags & 0x6000020L) != 0) {

                    // read viewModel != null ? viewModel.getErrorIconRes() : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorIconRes = ((viewModel) != (null)) ? viewModel.getErrorIconRes() : null;

                    updateLiveDataRegistration(5, viewModelErrorIconRes);

                    // read safeUnbox(viewModel.errorIconRes.getValue())
                    viewModelErrorIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelErrorIconRes) != (null)) ? viewModelErrorIconRes.getValue() : null);
            }
            // isExcludedLine uses id 6; only excludeLinesContainer depends on it.
            if ((dirtyFlags & 0x6000040L) != 0) {

                    // read viewModel != null ? viewModel.isExcludedLine() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExcludedLine = ((viewModel) != (null)) ? viewModel.isExcludedLine() : null;

                    updateLiveDataRegistration(6, viewModelIsExcludedLine);

                    // read safeUnbox(viewModel.isExcludedLine().getValue())
                    viewModelIsExcludedLineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsExcludedLine) != (null)) ? viewModelIsExcludedLine.getValue() : null);
            }
            // isVia uses id 7; one value controls four via views.
            if ((dirtyFlags & 0x6000080L) != 0) {

                    // read viewModel != null ? viewModel.isVia() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVia = ((viewModel) != (null)) ? viewModel.isVia() : null;

                    updateLiveDataRegistration(7, viewModelIsVia);

                    // read safeUnbox(viewModel.isVia().getValue())
                    viewModelIsViaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsVia) != (null)) ? viewModelIsVia.getValue() : null);
            }
            // The drawable value is kept as a boxed Integer, so null reaches
            // setCompoundDrawableLeftAndTint3 as null rather than 0.
            if ((dirtyFlags & 0x6000100L) != 0) {

                    // read viewModel != null ? viewModel.getDepartureMyLocationDrawable() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDepartureMyLocationDrawable = ((viewModel) != (null)) ? viewModel.getDepartureMyLocationDrawable() : null;

                    updateLiveDataRegistration(8, viewModelDepartureMyLocationDrawable);

                    // read viewModel.departureMyLocationDrawable.getValue()
                    viewModelDepartureMyLocationDrawableGetValue = ((viewModelDepartureMyLocationDrawable) != (null)) ? viewModelDepartureMyLocationDrawable.getValue() : null;
            }
            // Read under id 9. This is the same MutableLiveData that
            // destinationTextInputandroidTextAttrChanged writes into.
            if ((dirtyFlags & 0x6000200L) != 0) {

                    // read viewModel != null ? viewModel.getDestinationTextInput() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationTextInput = ((viewModel) != (null)) ? viewModel.getDestinationTextInput() : null;

                    updateLiveDataRegistration(9, viewModelDestinationTextInput);

                    // read viewModel.destinationTextInput.getValue()
                    viewModelDestinationTextInputGetValue = ((viewModelDestinationTextInput) != (null)) ? viewModelDestinationTextInput.getValue() : null;
            }
            // Read under id 10. This is the same MutableLiveData that
            // departureTextInputandroidTextAttrChanged writes into.
            if ((dirtyFlags & 0x6000400L) != 0) {

                    // read viewModel != null ? viewModel.getDepartureTextInput() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepartureTextInput = ((viewModel) != (null)) ? viewModel.getDepartureTextInput() : null;

                    updateLiveDataRegistration(10, viewModelDepartureTextInput);

                    // read viewModel.departureTextInput.getValue()
                    viewModelDepartureTextInputGetValue = ((viewModelDepartureTextInput) != (null)) ? viewModelDepartureTextInput.getValue() : null;
            }
            // viaExtraTimeText uses id 11; it sets text only, and visibility comes from id 20.
            if ((dirtyFlags & 0x6000800L) != 0) {

                    // read viewModel != null ? viewModel.getViaExtraTimeText() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelViaExtraTimeText = ((viewModel) != (null)) ? viewModel.getViaExtraTimeText() : null;

                    updateLiveDataRegistration(11, viewModelViaExtraTimeText);

                    // read viewModel.viaExtraTimeText.getValue()
                    viewModelViaExtraTimeTextGetValue = ((viewModelViaExtraTimeText) != (null)) ? viewModelViaExtraTimeText.getValue() : null;
            }
            // destinationHasFocus uses id 12. It is shared with
            // destinationTextInputfocusAttrChanged, so the focus state flows both ways through it.
            if ((dirtyFlags & 0x6001000L) != 0) {

                    // read viewModel != null ? viewModel.getDestinationHasFocus() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDestinationHasFocus = ((viewModel) != (null)) ? viewModel.getDestinationHasFocus() : null;

                    updateLiveDataRegistration(12, viewModelDestinationHasFocus);

                    // read safeUnbox(viewModel.destinationHasFocus.getValue())
                    viewModelDestinationHasFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelDestinationHasFocus) != (null)) ? viewModelDestinationHasFocus.getValue() : null);
            }
            // The disable flag uses id 13. Null counts as false, and the flag is passed unchanged
            // to setOnScrolledToEndListener.
            if ((dirtyFlags & 0x6002000L) != 0) {

                    // read viewModel != null ? viewModel.getDisableScrollToEndListener() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisableScrollToEndListener = ((viewModel) != (null)) ? viewModel.getDisableScrollToEndListener() : null;

                    updateLiveDataRegistration(13, viewModelDisableScrollToEndListener);

                    // read safeUnbox(viewModel.disableScrollToEndListener.getValue())
                    viewModelDisableScrollToEndListenerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelDisableScrollToEndListener) != (null)) ? viewModelDisableScrollToEndListener.getValue() : null);
            }
            // The destination drawable uses id 14 and, like the departure one, stays boxed.
            if ((dirtyFlags & 0x6004000L) != 0) {

                    // read viewModel != null ? viewModel.getDestinationMyLocationDrawable() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDestinationMyLocationDrawable = ((viewModel) != (null)) ? viewModel.getDestinationMyLocationDrawable() : null;

                    updateLiveDataRegistration(14, viewModelDestinationMyLocationDrawable);

                    // read viewModel.destinationMyLocationDrawable.getValue()
                    viewModelDestinationMyLocationDrawableGetValue = ((viewModelDestinationMyLocationDrawable) != (null)) ? viewModelDestinationMyLocationDrawable.getValue() : null;
            }
            // excludeLineText uses id 15 and becomes excludeLineLabel's text.
            if ((dirtyFlags & 0x6008000L) != 0) {

                    // read viewModel != null ? viewModel.getExcludeLineText() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelExcludeLineText = ((viewModel) != (null)) ? viewModel.getExcludeLineText() : null;

                    updateLiveDataRegistration(15, viewModelExcludeLineText);

                    // read viewModel.excludeLineText.getValue()
                    viewModelExcludeLineTextGetValue = ((viewModelExcludeLineText) != (null)) ? viewModelExcludeLineText.getValue() : null;
            }
            // isCongested uses id 16; a missing value hides congestionContainer.
            if ((dirtyFlags & 0x6010000L) != 0) {

                    // read viewModel != null ? viewModel.isCongested() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCongested = ((viewModel) != (null)) ? viewModel.isCongested() : null;

                    updateLiveDataRegistration(16, viewModelIsCongested);

                    // read safeUnbox(viewModel.isCongested().getValue())
                    viewModelIsCongestedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsCongested) != (null)) ? viewModelIsCongested.getValue() : null);
            }
            // inErrorStateAndHasFilters uses id 17 and decides whether the clear-filters button
            // shows.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    // read viewModel != null ? viewModel.getInErrorStateAndHasFilters() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInErrorStateAndHasFilters = ((viewModel) != (null)) ? viewModel.getInErrorStateAndHasFilters() : null;

                    updateLiveDataRegistration(17, viewModelInErrorStateAndHasFilters);

                    // read safeUnbox(viewModel.inErrorStateAndHasFilters.getValue())
                    viewModelInErrorStateAndHasFiltersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelInErrorStateAndHasFilters) != (null)) ? viewModelInErrorStateAndHasFilters.getValue() : null);
            }
            // displayTime uses id 18 and feeds both clockLabel properties.
            if ((dirtyFlags & 0x6040000L) != 0) {

                    // read viewModel != null ? viewModel.getDisplayTime() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayTime = ((viewModel) != (null)) ? viewModel.getDisplayTime() : null;

                    updateLiveDataRegistration(18, viewModelDisplayTime);

                    // read viewModel.displayTime.getValue()
                    viewModelDisplayTimeGetValue = ((viewModelDisplayTime) != (null)) ? viewModelDisplayTime.getValue() : null;
            }
            // Id 19 is skipped because it belongs to the included toolbar, so this LiveData uses
            // id 20 and bit 0x100000.
            if ((dirtyFlags & 0x6100000L) != 0) {

                    // read viewModel != null ? viewModel.isViaWithExtraTime() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsViaWithExtraTime = ((viewModel) != (null)) ? viewModel.isViaWithExtraTime() : null;

                    updateLiveDataRegistration(20, viewModelIsViaWithExtraTime);

                    // read safeUnbox(viewModel.isViaWithExtraTime().getValue())
                    viewModelIsViaWithExtraTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsViaWithExtraTime) != (null)) ? viewModelIsViaWithExtraTime.getValue() : null);
            }
            // listItems uses id 21. The list is passed along as is, null included.
            if ((dirtyFlags & 0x6200000L) != 0) {

                    // read viewModel != null ? viewModel.getListItems() : null
                    androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = ((viewModel) != (null)) ? viewModel.getListItems() : null;

                    updateLiveDataRegistration(21, viewModelListItems);

                    // read viewModel.listItems.getValue()
                    viewModelListItemsGetValue = ((viewModelListItems) != (null)) ? viewModelListItems.getValue() : null;
            }
            // viaText uses id 22, the highest id and the reason the superclass receives a count of
            // 23.
            if ((dirtyFlags & 0x6400000L) != 0) {

                    // read viewModel != null ? viewModel.getViaText() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelViaText = ((viewModel) != (null)) ? viewModel.getViaText() : null;

                    updateLiveDataRegistration(22, viewModelViaText);

                    // read viewModel.viaText.getValue()
                    viewModelViaTextGetValue = ((viewModelViaText) != (null)) ? viewModelViaText.getValue() : null;
            }
        }
        // From here on, values are applied to views. Each mask repeats the one used to read the
        // value, so a view is only touched when its source may have changed.
        if ((dirtyFlags & 0x6000010L) != 0) {

            // setGoneUnless gets hasFilters; with no view model the value is false.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.actionBarCustomActionBadge, viewModelHasFiltersGetValue);
        }
        // Only the full-invalidation bit runs this block. Click listeners, text watchers, focus
        // listeners, the toolbar's up button and title, and the progress animation are therefore
        // set once after construction or invalidateAll, not on every LiveData change.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // clockIcon and clockLabel get separate callbacks (ids 4 and 5), but both end in
            // showDateAndTimePicker.
            this.clockIcon.setOnClickListener(mCallback33);
            this.clockLabel.setOnClickListener(mCallback34);
            this.componentToolbar.setShowNavigateUp(true);
            // The title is looked up from resources on each full pass rather than cached.
            this.componentToolbar.setTitle(getRoot().getResources().getString(R.string.search_trip));
            this.congestionContainer.setOnClickListener(mCallback37);
            // Attaches the departure focus listener; how focus changes are detected is left to
            // setListener.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setListener(this.departureTextInput, departureTextInputfocusAttrChanged);
            // Only the inverse listener is given; the before, on and after text callbacks are
            // null. Each edit therefore only updates departureTextInput in the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departureTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departureTextInputandroidTextAttrChanged);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setListener(this.destinationTextInput, destinationTextInputfocusAttrChanged);
            // Same wiring for the destination field, which writes into destinationTextInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.destinationTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, destinationTextInputandroidTextAttrChanged);
            this.errorClearFiltersButton.setOnClickListener(mCallback38);
            this.excludeLineTrash.setOnClickListener(mCallback32);
            this.filterButton.setOnClickListener(mCallback35);
            // The animation status of the progress image is set to true once; showing and hiding
            // it later is done by its visibility alone.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView22, true);
            this.settingsIcon.setOnClickListener(mCallback36);
            // swapDepartureDestinationButton gets id 1, which calls swapLocationInput.
            this.swapDepartureDestinationButton.setOnClickListener(mCallback30);
            this.viaTrash.setOnClickListener(mCallback31);
        }
        // displayTime feeds both the content description and the text of clockLabel.
        if ((dirtyFlags & 0x6040000L) != 0) {

                // setContentDescription exists from API level 4, so it is only called when the SDK
                // level reported by getBuildSdkInt is at least 4.
                if (getBuildSdkInt() >= 4) {

                            this.clockLabel.setContentDescription(viewModelDisplayTimeGetValue);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockLabel, viewModelDisplayTimeGetValue);
        }
        // Mask 0x4800000 is the description bit or full invalidation. It does not include the
        // view-model bit, because the value comes from a variable rather than from the model.
        if ((dirtyFlags & 0x4800000L) != 0) {

            this.componentToolbar.setContentDescription(toolbarDescription);
        }
        // Mask 0x5000000 is the navigation-listener bit or full invalidation; a null listener is
        // passed on as null.
        if ((dirtyFlags & 0x5000000L) != 0) {

            this.componentToolbar.setNavigationListener(toolbarNavigationListener);
        }
        // congestionContainer is shown only while isCongested is true.
        if ((dirtyFlags & 0x6010000L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.congestionContainer, viewModelIsCongestedGetValue);
        }
        // The four via views share one flag, so they appear and disappear together.
        if ((dirtyFlags & 0x6000080L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.deadSpace, viewModelIsViaGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.viaImage, viewModelIsViaGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.viaLabel, viewModelIsViaGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.viaTrash, viewModelIsViaGetValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            // The second drawable argument is always null here; only the Integer from the view
            // model changes.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint3(this.departureTextField, viewModelDepartureMyLocationDrawableGetValue, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

                // Pushes the view model's departure text into the field. Edits in the field come
                // back through departureTextInputandroidTextAttrChanged, so both directions meet
                // in the same LiveData.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTextInput, viewModelDepartureTextInputGetValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

                // Applies departureHasFocus to the field. The true argument is a constant passed
                // on every update; its effect is decided by setFocused.
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFocused(this.departureTextInput, viewModelDepartureHasFocusGetValue, true);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            // Destination counterpart of the departure drawable block, tied to bit 0x4000.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint3(this.destinationTextField, viewModelDestinationMyLocationDrawableGetValue, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

                // Pushes the destination text; this is the other half of the destination two-way
                // loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationTextInput, viewModelDestinationTextInputGetValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

                // Applies destinationHasFocus with the same constant true argument as the
                // departure field.
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFocused(this.destinationTextInput, viewModelDestinationHasFocusGetValue, true);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            // The clear-filters button shows only when inErrorStateAndHasFilters is true, which is
            // the only state in which its id-9 click can reach clearTravelFilters.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.errorClearFiltersButton, viewModelInErrorStateAndHasFiltersGetValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            // errorIcon and errorLabel follow the error state directly, while resultList takes its
            // negation. Exactly one of the error views or the result list is visible after a pass.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.errorIcon, viewModelIsInErrorStateGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.errorLabel, viewModelIsInErrorStateGetValue);
            // Sets the accessibility focus trigger from the same error flag, so it is refreshed
            // each time that flag is reread.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAccessibilityFocusTrigger(this.errorLabel, viewModelIsInErrorStateGetValue);
            // Uses the negated value computed in the read phase, so a null error state leaves the
            // list visible.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.resultList, viewModelIsNotInErrorState);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

                // A value of 0 from a missing icon resource is passed on as is.
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.errorIcon, viewModelErrorIconResGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

                // The error text is set before its content description, and both use the same
                // value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorLabel, viewModelErrorGetValue);
                if (getBuildSdkInt() >= 4) {

                            this.errorLabel.setContentDescription(viewModelErrorGetValue);
                }
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

                // Sets the exclude-line label text; the visibility of its container depends on
                // isExcludedLine, bit 0x40.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excludeLineLabel, viewModelExcludeLineTextGetValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.excludeLinesContainer, viewModelIsExcludedLineGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            // The progress image's visibility follows isProgressBarVisible, defaulting to hidden.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView22, viewModelIsProgressBarVisibleGetValue);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            // Hands the items to resultList through setRecyclerViewItems; a null list is passed on
            // unchanged.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.resultList, viewModelListItemsGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            // The whole view model is passed along with the flag. Because the mask includes
            // 0x2000000, the listener is set again whenever the view model changes, even if the
            // flag did not.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setOnScrolledToEndListener(this.resultList, viewModel, viewModelDisableScrollToEndListenerGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            // Controls only viaExtraTime's visibility; its text is set separately under bit 0x800.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.viaExtraTime, viewModelIsViaWithExtraTimeGetValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viaExtraTime, viewModelViaExtraTimeTextGetValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

                // Sets viaLabel's text. Its visibility is handled with the other via views under
                // bit 0x80.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viaLabel, viewModelViaTextGetValue);
        }
        // Runs the included toolbar's pending bindings last, after its description and navigation
        // listener were set above, so it shows both in the same pass.
        executeBindingsOn(componentToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor. Each case
        // reads mViewModel at click time and does nothing while it is null; ids with no case are
        // ignored.
        switch(sourceId) {
            // Id 1 comes from swapDepartureDestinationButton.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.swapLocationInput();
                }
                break;
            }
            // Id 2 comes from viaTrash, which is visible only while isVia is true.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearVia();
                }
                break;
            }
            // Id 3 comes from excludeLineTrash, which sits inside excludeLinesContainer.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearExcludedLines();
                }
                break;
            }
            // Id 4 comes from clockIcon.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDateAndTimePicker();
                }
                break;
            }
            // Id 5 comes from clockLabel; it makes the same call as id 4.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDateAndTimePicker();
                }
                break;
            }
            // Id 6 comes from filterButton.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFilterButtonClicked();
                }
                break;
            }
            // Id 7 comes from settingsIcon; it makes the same call as id 6.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFilterButtonClicked();
                }
                break;
            }
            // Id 8 comes from congestionContainer, which is visible only while isCongested is
            // true.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCongestionClicked();
                }
                break;
            }
            // Id 9 comes from errorClearFiltersButton.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearTravelFilters();
                }
                break;
            }
        }
    }
}
