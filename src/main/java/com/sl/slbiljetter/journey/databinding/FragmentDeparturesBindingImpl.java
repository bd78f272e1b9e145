/*
 * Binds a departures screen layout to a DeparturesViewModel through androidx data binding.
 * Variable setters and LiveData change callbacks set bits in the shared long mDirtyFlags.
 * executeBindings copies and clears that mask under the object's lock, re-reads only the
 * view-model values whose bits are set, and pushes them into the views. Text typed into
 * txtEditNextDeparture flows back into viewModel.destinationTextInput through an inverse listener,
 * while taps on the congestion container and swipe-to-refresh gestures reach the view model
 * through two callback objects. The included toolbar binding is invalidated, polled for pending
 * work and executed together with this binding. Bit 0x20000 marks a full rebind: the constructor
 * sets it through invalidateAll, and it is what attaches the listeners and the fixed toolbar
 * settings.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

/**
 * Implements both callback Listener interfaces so that the OnClickListener and OnRefreshListener
 * objects built in the constructor can hand events back to this instance through
 * _internalCallbackOnClick and _internalCallbackOnRefresh.
 */
public class FragmentDeparturesBindingImpl extends FragmentDeparturesBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener, com.sl.slbiljetter.journey.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes which view-tree slots host included layouts; mapBindings reads it with
     * sViewsWithIds to fill the bindings array that the private constructor unpacks.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that need a reference but bind no expression; the
     * slot numbers must agree with the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the count passed to mapBindings in the public constructor, so
        // slots 0 through 16 exist in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 0, the root, hosts the toolbar include, and its binding object is stored in slot
        // 11; the private constructor casts bindings[11] to ComponentToolbarBinding, so these
        // numbers must move together.
        sIncludes.setIncludes(0, 
            new String[] {"component_toolbar"},
            new int[] {11},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        // Each put pairs an id with a slot. For example, barrier goes to slot 15, and bindings[15]
        // is later cast to Barrier; changing a number here without changing the matching cast
        // would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.congestion_container, 10);
        sViewsWithIds.put(R.id.card_wrapper, 12);
        sViewsWithIds.put(R.id.card_edit, 13);
        sViewsWithIds.put(R.id.destination_text_field, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.bottom_hidden_line, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView headerTitle;
    /**
     * Slot 9 of the bindings array; its animation status is switched on during a full rebind, and
     * its visibility follows the view model's progress-bar flag.
     */
    @NonNull
    private final android.widget.ImageView loadingIndicator;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Both listener objects are created once in the constructor and attached only in the
     * full-rebind block of executeBindings. They look up mViewModel when an event fires, so
     * replacing the view model needs no re-attachment.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback36;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtEditNextDepartureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes. It reads the current text and writes it into
        // destinationTextInput. If the view model or that LiveData is null at that moment, the
        // typed text is silently not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.destinationTextInput.getValue()
            //         is viewModel.destinationTextInput.setValue((java.lang.String) callbackArg_0)
            // viewModel.destinationTextInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationTextInput = null;
            // viewModel.destinationTextInput != null
            boolean viewModelDestinationTextInputJavaLangObjectNull = false;
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.departure.DeparturesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(txtEditNextDeparture)
            java.lang.String txtEditNextDepartureJavaLangStringGetTextStringTxtEditNextDeparture = null;



            // TextViewBindingAdapter.getTextString(txtEditNextDeparture)
            txtEditNextDepartureJavaLangStringGetTextStringTxtEditNextDeparture = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditNextDeparture);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // mViewModel was copied into a local first, so a concurrent setViewModel cannot turn
            // it null between this check and its use.
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched fresh on each change, so after setViewModel the text
                // goes to the new view model's field.
                viewModelDestinationTextInput = viewModel.getDestinationTextInput();

                // viewModel.destinationTextInput != null
                viewModelDestinationTextInputJavaLangObjectNull = (viewModelDestinationTextInput) != (null);
                // A view model that exposes no destinationTextInput simply drops the edit.
                if (viewModelDestinationTextInputJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; text watchers fire
                    // there. The write notifies the binding's observer, which sets bit 0x4 and
                    // later pushes the same text back into the field.
                    viewModelDestinationTextInput.setValue(((java.lang.String) (txtEditNextDepartureJavaLangStringGetTextStringTxtEditNextDeparture)));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated tree under root and fills 17 slots using sIncludes and
     * sViewsWithIds; the result goes to the private constructor.
     */
    public FragmentDeparturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of observable local field ids, 0 through 14, which
     * matches the cases in onFieldChange and the ids used with updateLiveDataRegistration.
     */
    private FragmentDeparturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clearing each view's tag removes the marker that the layout used to locate views for
        // mapping, so the tag is free for other uses.
        this.containerDeparture.setTag(null);
        this.containerSwipe.setTag(null);
        this.listNextDeparture.setTag(null);
        // headerTitle (slot 8) and loadingIndicator (slot 9) are not among the superclass
        // constructor arguments, so this class keeps its own references to them.
        this.headerTitle = (android.widget.TextView) bindings[8];
        this.headerTitle.setTag(null);
        this.loadingIndicator = (android.widget.ImageView) bindings[9];
        this.loadingIndicator.setTag(null);
        // Registers the toolbar binding as a child so that its own changes are tracked as part of
        // this binding.
        setContainedBinding(this.toolbarDepartures);
        this.topContainer.setTag(null);
        this.transportTypeIcon.setTag(null);
        this.transportTypeTitle.setTag(null);
        this.transportationTypeFilters.setTag(null);
        this.txtEditNextDeparture.setTag(null);
        // Associates root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 are passed back as sourceId. Both handlers ignore sourceId, since each
        // listener type has only one source here.
        mCallback36 = new com.sl.slbiljetter.journey.generated.callback.OnRefreshListener(this, 2);
        // Must come last: it sets the full-rebind bit and schedules the first executeBindings only
        // after every view reference and listener field has been assigned.
        invalidateAll();
    }

    /**
     * Forces every bound view to refresh on the next pass, for this binding and for the included
     * toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only 0x20000, discarding the initial all-ones value.
                // Every read and apply block tests a mask that contains 0x20000, so a full pass
                // still runs everything. For example, 0x20000 & 0x30200 is non-zero, and 0x20000 &
                // 0x28000 is non-zero.
                mDirtyFlags = 0x20000L;
        }
        // The toolbar has its own mask, so it has to be invalidated separately or its title and
        // navigation state would not be re-applied.
        toolbarDepartures.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations made
        // in a row collapse into a single pass.
        requestRebind();
    }

    /**
     * Reports true while any bit of this binding's mask is set or the toolbar still has pending
     * work, because both are bound in the same pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used by the writers of mDirtyFlags, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarDepartures.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter. It returns false for any id this
     * layout does not declare, so a caller can tell whether the layout uses that variable. An
     * object of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.fragments.departure.DeparturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x8000. Only the 0x28000 block reads that bit, so changing
     * the listener re-applies only the toolbar's navigation listener and triggers no view-model
     * reads.
     */
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10000, which appears in every read mask through 0x30000. Every view-model-derived
     * value is therefore re-read, and each LiveData registration moves to the new view model's
     * objects, or is dropped when the new value is null.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.departure.DeparturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData-backed expressions are only observed while a lifecycle owner is set, so the toolbar
     * must get the same owner or its own LiveData bindings would stay frozen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarDepartures.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its dirty bit. Id n sets bit 1 << n: for example, id 6,
     * isProgressBarVisible, sets 0x40. Returning true tells the base class to schedule a rebind.
     * Ids outside 0 through 14 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLargeHeaderEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDestinationTextInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarDepartures((com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLargeHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorDrawableResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLargeHeaderIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCongestionBoxVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelErrorMessageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSwipeToRefreshEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelListItems((androidx.lifecycle.MediatorLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 14 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers below, it only reacts to BR._all, which marks the whole object as
     * changed. Any other field id returns false and leaves the mask untouched.
     */
    private boolean onChangeViewModelIsLargeHeaderEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLargeHeaderEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationTextInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts to a change notification from the included toolbar binding by setting bit 0x8, the
     * same way the LiveData handlers set theirs.
     */
    private boolean onChangeToolbarDepartures(com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding ToolbarDepartures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLargeHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLargeHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDrawableResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorDrawableResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLargeHeaderIconRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLargeHeaderIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCongestionBoxVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCongestionBoxVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorMessageResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeToRefreshEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeToRefreshEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.MediatorLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highest local id, 14, maps to bit 0x4000; bits 0x8000 and up belong to variables and the
     * full rebind, not to observed fields.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask into a local and zeroes mDirtyFlags under the lock before reading anything.
     * A change that arrives during the pass then sets a fresh bit and schedules another pass
     * instead of being erased at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.journey.ui.fragments.departure.DeparturesViewModel viewModel = mViewModel;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;
        java.lang.Integer viewModelErrorDrawableResIdGetValue = null;
        java.lang.String viewModelToolbarContentDescription = null;
        java.lang.String viewModelDestinationTextInputGetValue = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelFiltersGetValue = null;
        java.lang.String viewModelLargeHeaderTextGetValue = null;
        boolean viewModelSwipeToRefreshEnabledGetValue = false;
        int viewModelErrorMessageResIdGetValue = 0;
        boolean viewModelIsProgressBarVisibleGetValue = false;
        boolean viewModelIsErrorTextVisibleGetValue = false;
        boolean viewModelIsRefreshingGetValue = false;
        boolean viewModelIsCongestionBoxVisibleGetValue = false;
        boolean viewModelIsListVisibleGetValue = false;
        int viewModelLargeHeaderIconResGetValue = 0;
        boolean viewModelIsLargeHeaderEnabledGetValue = false;
        boolean viewModelIsLargeHeaderDisabled = false;

        // 0x37ff7 covers bits 0 to 2, 4 to 14, 16 and 17; it leaves out bit 3 (toolbar) and bit 15
        // (navigation listener), which need no view-model reads. For example, a mask of just
        // 0x8000 skips every read and only the 0x28000 apply block runs.
        if ((dirtyFlags & 0x37ff7L) != 0) {


            // Each read group tests its own bit OR 0x30000, so it runs when that LiveData changed,
            // the view model was replaced, or a full rebind is pending. For example, a mask of
            // 0x40 matches only the progress-bar group (0x30040).
            if ((dirtyFlags & 0x30001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLargeHeaderEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isLargeHeaderEnabled()
                        viewModelIsLargeHeaderEnabled = viewModel.isLargeHeaderEnabled();
                    }
                    // Binds local id 0 to this LiveData, dropping any earlier one, so after a
                    // view-model swap the old object no longer triggers rebinds. Then safeUnbox
                    // turns a null LiveData or a null value into false.
                    updateLiveDataRegistration(0, viewModelIsLargeHeaderEnabled);


                    // read safeUnbox(viewModel.isLargeHeaderEnabled().getValue())
                    viewModelIsLargeHeaderEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLargeHeaderEnabled != null ? viewModelIsLargeHeaderEnabled.getValue() : null);
                    // read !isLargeHeaderEnabled
                    viewModelIsLargeHeaderDisabled = !viewModelIsLargeHeaderEnabledGetValue;
            }
            // The error-text flag is unboxed with false as the fallback, and it later drives both
            // visibility and accessibility focus of headerTitle.
            if ((dirtyFlags & 0x30002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorTextVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isErrorTextVisible()
                        viewModelIsErrorTextVisible = viewModel.isErrorTextVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsErrorTextVisible);


                    // read safeUnbox(viewModel.isErrorTextVisible().getValue())
                    viewModelIsErrorTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorTextVisible != null ? viewModelIsErrorTextVisible.getValue() : null);
            }
            // The text stays null when the view model or its value is null, and null is then
            // passed to setText for the edit field.
            if ((dirtyFlags & 0x30004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationTextInput = null;
                    if (viewModel != null) {
                        // read viewModel.destinationTextInput
                        viewModelDestinationTextInput = viewModel.getDestinationTextInput();
                    }
                    updateLiveDataRegistration(2, viewModelDestinationTextInput);


                    if (viewModelDestinationTextInput != null) {
                        // read viewModel.destinationTextInput.getValue()
                        viewModelDestinationTextInputGetValue = viewModelDestinationTextInput.getValue();
                    }
            }
            // The toolbar content description comes from a plain getter, not a LiveData, so no
            // registration exists. It only refreshes on a view-model change or a full rebind,
            // never when the view model's internal state changes.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getToolbarContentDescription()
                        viewModelToolbarContentDescription = viewModel.getToolbarContentDescription();
                    }
            }
            // The header text is passed through as a possibly-null String, with no unboxing step.
            if ((dirtyFlags & 0x30010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelLargeHeaderText = null;
                    if (viewModel != null) {
                        // read viewModel.largeHeaderText
                        viewModelLargeHeaderText = viewModel.getLargeHeaderText();
                    }
                    updateLiveDataRegistration(4, viewModelLargeHeaderText);


                    if (viewModelLargeHeaderText != null) {
                        // read viewModel.largeHeaderText.getValue()
                        viewModelLargeHeaderTextGetValue = viewModelLargeHeaderText.getValue();
                    }
            }
            // The filter list is read as is; when it is null, null goes to the filter RecyclerView
            // adapter.
            if ((dirtyFlags & 0x30020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelFilters = null;
                    if (viewModel != null) {
                        // read viewModel.filters
                        viewModelFilters = viewModel.getFilters();
                    }
                    updateLiveDataRegistration(5, viewModelFilters);


                    if (viewModelFilters != null) {
                        // read viewModel.filters.getValue()
                        viewModelFiltersGetValue = viewModelFilters.getValue();
                    }
            }
            // Registered under local id 6, so any change to this LiveData sets 0x40 and re-runs
            // only this read and the loadingIndicator visibility block.
            if ((dirtyFlags & 0x30040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible()
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsProgressBarVisible);


                    // read safeUnbox(viewModel.isProgressBarVisible().getValue())
                    viewModelIsProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisible != null ? viewModelIsProgressBarVisible.getValue() : null);
            }
            // The error drawable id stays a boxed Integer, because the compound-drawable adapter
            // accepts Integer; null is passed through instead of becoming 0.
            if ((dirtyFlags & 0x30080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorDrawableResId = null;
                    if (viewModel != null) {
                        // read viewModel.errorDrawableResId
                        viewModelErrorDrawableResId = viewModel.getErrorDrawableResId();
                    }
                    updateLiveDataRegistration(7, viewModelErrorDrawableResId);


                    if (viewModelErrorDrawableResId != null) {
                        // read viewModel.errorDrawableResId.getValue()
                        viewModelErrorDrawableResIdGetValue = viewModelErrorDrawableResId.getValue();
                    }
            }
            // The header icon id is unboxed, so a null LiveData or a null value becomes resource
            // id 0.
            if ((dirtyFlags & 0x30100L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelLargeHeaderIconRes = null;
                    if (viewModel != null) {
                        // read viewModel.largeHeaderIconRes
                        viewModelLargeHeaderIconRes = viewModel.getLargeHeaderIconRes();
                    }
                    updateLiveDataRegistration(8, viewModelLargeHeaderIconRes);


                    // read safeUnbox(viewModel.largeHeaderIconRes.getValue())
                    viewModelLargeHeaderIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLargeHeaderIconRes != null ? viewModelLargeHeaderIconRes.getValue() : null);
            }
            // The congestion-box flag is false when missing, which hides congestionContainer
            // through setGoneUnless.
            if ((dirtyFlags & 0x30200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCongestionBoxVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isCongestionBoxVisible()
                        viewModelIsCongestionBoxVisible = viewModel.isCongestionBoxVisible();
                    }
                    updateLiveDataRegistration(9, viewModelIsCongestionBoxVisible);


                    // read safeUnbox(viewModel.isCongestionBoxVisible().getValue())
                    viewModelIsCongestionBoxVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCongestionBoxVisible != null ? viewModelIsCongestionBoxVisible.getValue() : null);
            }
            // The list-visibility flag falls back to false, hiding listNextDeparture when the view
            // model is absent.
            if ((dirtyFlags & 0x30400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isListVisible()
                        viewModelIsListVisible = viewModel.isListVisible();
                    }
                    updateLiveDataRegistration(10, viewModelIsListVisible);


                    // read safeUnbox(viewModel.isListVisible().getValue())
                    viewModelIsListVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListVisible != null ? viewModelIsListVisible.getValue() : null);
            }
            // The error message id becomes 0 when null, and that 0 is passed to both the text and
            // the content-description adapters.
            if ((dirtyFlags & 0x30800L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorMessageResId = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessageResId
                        viewModelErrorMessageResId = viewModel.getErrorMessageResId();
                    }
                    updateLiveDataRegistration(11, viewModelErrorMessageResId);


                    // read safeUnbox(viewModel.errorMessageResId.getValue())
                    viewModelErrorMessageResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageResId != null ? viewModelErrorMessageResId.getValue() : null);
            }
            // Swipe-to-refresh is disabled (false) when the view model or its value is missing.
            if ((dirtyFlags & 0x31000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeToRefreshEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.swipeToRefreshEnabled
                        viewModelSwipeToRefreshEnabled = viewModel.getSwipeToRefreshEnabled();
                    }
                    updateLiveDataRegistration(12, viewModelSwipeToRefreshEnabled);


                    // read safeUnbox(viewModel.swipeToRefreshEnabled.getValue())
                    viewModelSwipeToRefreshEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeToRefreshEnabled != null ? viewModelSwipeToRefreshEnabled.getValue() : null);
            }
            // listItems is a MediatorLiveData; it is registered like the others, under local id
            // 13, so bit 0x2000 fires whenever it emits.
            if ((dirtyFlags & 0x32000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = null;
                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    updateLiveDataRegistration(13, viewModelListItems);


                    if (viewModelListItems != null) {
                        // read viewModel.listItems.getValue()
                        viewModelListItemsGetValue = viewModelListItems.getValue();
                    }
            }
            // The refreshing state is re-read whenever it changes, and the apply step pushes it
            // back into the SwipeRefreshLayout so the spinner matches the view model.
            if ((dirtyFlags & 0x34000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(14, viewModelIsRefreshing);


                    // read safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            this.congestionContainer.setOnClickListener(mCallback35);
            // These steps run only on a full rebind (0x20000), because the listeners and fixed
            // settings never depend on a bound value; running them on every pass would only repeat
            // the same assignments.
            this.containerSwipe.setOnRefreshListener(mCallback36);
            // The loading indicator's animation is switched on with the constant true; whether it
            // is seen is controlled separately by its visibility.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.loadingIndicator, true);
            // The toolbar always shows the up arrow, with a title taken from this layout's string
            // resources rather than from the view model.
            this.toolbarDepartures.setShowNavigateUp(true);
            this.toolbarDepartures.setTitle(getRoot().getResources().getString(R.string.departures));
            // Installs the inverse listener on the edit field, which makes the text binding
            // two-way. The three one-way callbacks are explicitly null, so only
            // txtEditNextDepartureandroidTextAttrChanged reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditNextDeparture, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEditNextDepartureandroidTextAttrChanged);
        }
        // From here on, each apply block reuses the mask of the read group that produced its
        // value, so a view is only touched when its source changed.
        if ((dirtyFlags & 0x30200L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.congestionContainer, viewModelIsCongestionBoxVisibleGetValue);
        }
        // Enables or disables the pull gesture itself; while it is disabled, onRefresh cannot be
        // triggered from the UI.
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            this.containerSwipe.setEnabled(viewModelSwipeToRefreshEnabledGetValue);
        }
        // Writing the refreshing state back is what stops the spinner after the view model resets
        // isRefreshing to false.
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            this.containerSwipe.setRefreshing(viewModelIsRefreshingGetValue);
        }
        // Hands the possibly-null item list to the shared RecyclerView adapter helper for
        // listNextDeparture.
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.listNextDeparture, viewModelListItemsGetValue);
        }
        // listNextDeparture is gone unless isListVisible is true; a missing value counts as false.
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.listNextDeparture, viewModelIsListVisibleGetValue);
        }
        // 0x30000 means a view-model change or a full rebind. The scroll listener receives the
        // view model object itself, and the toolbar's content description is refreshed at the same
        // moment because both depend only on which view model is set.
        if ((dirtyFlags & 0x30000L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setOnScrollListener(this.listNextDeparture, viewModel);
            this.toolbarDepartures.setContentDescription(viewModelToolbarContentDescription);
        }
        // One resource id drives both the text and the content description of headerTitle, so
        // screen readers read the same message that is displayed. The id may be 0 when nothing is
        // set.
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setContentDescriptionResource(this.headerTitle, viewModelErrorMessageResIdGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextResource(this.headerTitle, viewModelErrorMessageResIdGetValue);
        }
        // The same flag both triggers accessibility focus and sets visibility for headerTitle, so
        // the error is announced when it appears.
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAccessibilityFocusTrigger(this.headerTitle, viewModelIsErrorTextVisibleGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.headerTitle, viewModelIsErrorTextVisibleGetValue);
        }
        // Only the drawable id is bound; the explicit drawable, tint list and tint id arguments
        // are passed as null.
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint(this.headerTitle, viewModelErrorDrawableResIdGetValue, (android.graphics.drawable.Drawable) null, (android.content.res.ColorStateList) null, (java.lang.Integer) null);
        }
        // The loading indicator is gone unless isProgressBarVisible is true.
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.loadingIndicator, viewModelIsProgressBarVisibleGetValue);
        }
        // 0x28000 is the listener bit or a full rebind. This block does not include 0x10000, so
        // replacing the view model leaves the navigation listener alone.
        if ((dirtyFlags & 0x28000L) != 0) {
            // api target 1

            this.toolbarDepartures.setNavigationListener(toolbarNavigationListener);
        }
        // Sets transportTypeIcon from the unboxed resource id, which is 0 when nothing is
        // available.
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.transportTypeIcon, viewModelLargeHeaderIconResGetValue);
        }
        // One flag switches between two header modes. With true, the icon and title show and the
        // filter list is gone; with false, the reverse. A missing value counts as false, so the
        // filters show.
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.transportTypeIcon, viewModelIsLargeHeaderEnabledGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.transportTypeTitle, viewModelIsLargeHeaderEnabledGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.transportationTypeFilters, viewModelIsLargeHeaderDisabled);
        }
        // Sets the header title text, which may be null.
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportTypeTitle, viewModelLargeHeaderTextGetValue);
        }
        // Feeds the filter chips list through the same adapter helper as the departure list.
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.transportationTypeFilters, viewModelFiltersGetValue);
        }
        // Pushes the view model's text into the field. Together with the inverse listener, edits
        // in either direction end up in both places.
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditNextDeparture, viewModelDestinationTextInputGetValue);
        }
        // Runs the toolbar's own pending bindings after the setters above, so the title,
        // navigation state and content description applied in this pass take effect at once.
        executeBindingsOn(toolbarDepartures);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sl.slbiljetter.journey.ui.fragments.departure.DeparturesViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap made while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {



            // Delegates the congestion-box tap to the view model; sourceId is not checked, because
            // only one click source exists.
            viewModel.onCongestionBoxClicked();
        }
    }
    /**
     * Called by the OnRefreshListener built with id 2. It reads mViewModel at the time of the
     * gesture, so the current view model always receives the refresh.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.journey.ui.fragments.departure.DeparturesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // If the view model is null, the refresh call is skipped, and the spinner stays as it
            // is until isRefreshing is bound again.
            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLargeHeaderEnabled()
        flag 1 (0x2L): viewModel.isErrorTextVisible()
        flag 2 (0x4L): viewModel.destinationTextInput
        flag 3 (0x8L): toolbarDepartures
        flag 4 (0x10L): viewModel.largeHeaderText
        flag 5 (0x20L): viewModel.filters
        flag 6 (0x40L): viewModel.isProgressBarVisible()
        flag 7 (0x80L): viewModel.errorDrawableResId
        flag 8 (0x100L): viewModel.largeHeaderIconRes
        flag 9 (0x200L): viewModel.isCongestionBoxVisible()
        flag 10 (0x400L): viewModel.isListVisible()
        flag 11 (0x800L): viewModel.errorMessageResId
        flag 12 (0x1000L): viewModel.swipeToRefreshEnabled
        flag 13 (0x2000L): viewModel.listItems
        flag 14 (0x4000L): viewModel.isRefreshing
        flag 15 (0x8000L): toolbarNavigationListener
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
