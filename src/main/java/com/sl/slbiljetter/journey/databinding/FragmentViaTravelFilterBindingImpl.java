/*
 * Binds the via-stop travel filter screen to a TravelViaFilterViewModel and a toolbar navigation
 * listener. The toolbar comes from an included layout. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the view-model values whose bits are set, re-registers their LiveData
 * observers and pushes the values into the views. The search EditText is two-way: an inverse
 * listener writes typed text back into destinationTextInput, and the clear-text button calls the
 * view model through a click callback with source id 1.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

/**
 * Implements the click-callback listener so that mCallback27, the clear-text button's
 * OnClickListener, routes clicks back into _internalCallbackOnClick.
 */
public class FragmentViaTravelFilterBindingImpl extends FragmentViaTravelFilterBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include under slot 0, the root; the toolbar's own binding lands in slot 6 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get slots 7 to 10, so mapBindings still finds
     * them for the base class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"component_toolbar"},
            new int[] {6},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_wrapper, 7);
        sViewsWithIds.put(R.id.card_edit, 8);
        sViewsWithIds.put(R.id.img_search, 9);
        sViewsWithIds.put(R.id.container_swipe, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The image view whose visibility follows isProgressBarVisible and whose animation status is
     * set once; mboundView4 above is the error text view fed by the error message, drawable and
     * visibility LiveData.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentViaTravelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the found views in an Object[11]
        // indexed by the slots above; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentViaTravelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can register, the local ids 0 to 8
        // handled in onFieldChange; each cast must match its slot or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used for lookup, leaving these views' tags free; the
        // root's tag is then pointed at this binding by setRootTag.
        this.containerVia.setTag(null);
        this.imgClearText.setTag(null);
        this.listNextDeparture.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included toolbar binding to this one; its pending work runs from the
        // executeBindingsOn call at the end of executeBindings.
        setContainedBinding(this.toolbarVia);
        this.txtEditNextDeparture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // Starts in the full-invalidate state so the first pass sets up listeners, the title and
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone is enough: every mask tested in
                // executeBindings contains it, e.g. 0xc01 & 0x800 != 0.
                mDirtyFlags = 0x800L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        toolbarVia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar has changes that have not been
        // executed.
        if (toolbarVia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a generic caller can
        // tell the value was ignored; a value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks bit 0x200, which only the 0xa00 section of executeBindings
     * tests, so the next pass re-applies just the toolbar navigation listener.
     */
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view-model mask (0xc01, 0xc02 and so on), so replacing the view model,
     * even with null, re-reads and re-registers all of its LiveData; with null each value falls
     * back to null, false or 0.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding observes its LiveData with the same
        // lifecycle owner.
        toolbarVia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts to the type registered under that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbarVia((com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDestinationTextInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelListItems((androidx.lifecycle.MediatorLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorDrawableResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData observer reports a change with BR._all, which sets this slot's bit. For example,
     * a new hint value sets 0x1, and the next pass runs only the sections whose mask contains 0x1.
     * Any other field id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings contains bit 0x8; the toolbar is refreshed by executeBindingsOn
     * on every pass, so this bit only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeToolbarVia(com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding ToolbarVia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationTextInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorMessageResId, int fieldId) {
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
    /**
     * listItems is a MediatorLiveData but is handled like the other LiveData: only BR._all marks
     * bit 0x80.
     */
    private boolean onChangeViewModelListItems(androidx.lifecycle.MediatorLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDrawableResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorDrawableResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while the views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsListVisibleGetValue = false;
        java.lang.Boolean viewModelIsListVisibleGetValue1 = null;
        // Both variables are read once into locals, so a setter called from another thread during
        // the pass cannot change them halfway.
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        boolean viewModelIsErrorTextVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorTextVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationTextInput = null;
        com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel viewModel = mViewModel;
        java.lang.String viewModelHintGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorMessageResId = null;
        java.lang.Boolean viewModelIsErrorTextVisibleGetValue1 = null;
        int viewModelErrorMessageResIdGetValue = 0;
        java.lang.Integer viewModelErrorMessageResIdGetValue1 = null;
        java.lang.String toolbarViaContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
        java.lang.String viewModelDestinationTextInputGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;
        boolean viewModelIsProgressBarVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorDrawableResId = null;
        java.lang.Integer viewModelErrorDrawableResIdGetValue = null;
        java.lang.Boolean viewModelIsProgressBarVisibleGetValue1 = null;

        // 0xdf7 covers every view-model bit plus 0x400 and 0x800, but not the toolbar bit (0x8) or
        // the navigation-listener bit (0x200), so a pass caused only by those skips reading the
        // view model.
        if ((dirtyFlags & 0xdf7L) != 0) {


            // Example: a new hint leaves dirtyFlags at 0x1. Since 0x1 & 0xc01 is non-zero, the
            // hint is re-read here and set on the EditText below; since 0x1 & 0xc02 is zero, list
            // visibility is left alone.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Registering on every read moves the observer to the new LiveData when the
                    // view model was replaced; passing null, when there is no view model, drops
                    // the earlier observation for slot 0.
                    updateLiveDataRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue1 = viewModelHint.getValue();
                    }
            }
            // A null view model, null LiveData or null value all unbox to false through safeUnbox,
            // so false is passed for the list's visibility in each of those cases.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListVisible
                        viewModelIsListVisible = viewModel.isListVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsListVisible);


                    if (viewModelIsListVisible != null) {
                        // read viewModel.isListVisible.getValue()
                        viewModelIsListVisibleGetValue1 = viewModelIsListVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isListVisible.getValue())
                    viewModelIsListVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsListVisibleGetValue1);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorTextVisible
                        viewModelIsErrorTextVisible = viewModel.isErrorTextVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsErrorTextVisible);


                    if (viewModelIsErrorTextVisible != null) {
                        // read viewModel.isErrorTextVisible.getValue()
                        viewModelIsErrorTextVisibleGetValue1 = viewModelIsErrorTextVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isErrorTextVisible.getValue())
                    viewModelIsErrorTextVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsErrorTextVisibleGetValue1);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationTextInput
                        viewModelDestinationTextInput = viewModel.getDestinationTextInput();
                    }
                    updateLiveDataRegistration(4, viewModelDestinationTextInput);


                    if (viewModelDestinationTextInput != null) {
                        // read viewModel.destinationTextInput.getValue()
                        viewModelDestinationTextInputGetValue = viewModelDestinationTextInput.getValue();
                    }
            }
            // A missing error message resource id unboxes to 0 before it is passed to
            // setTextResource.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageResId
                        viewModelErrorMessageResId = viewModel.getErrorMessageResId();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMessageResId);


                    if (viewModelErrorMessageResId != null) {
                        // read viewModel.errorMessageResId.getValue()
                        viewModelErrorMessageResIdGetValue1 = viewModelErrorMessageResId.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.errorMessageResId.getValue())
                    viewModelErrorMessageResIdGetValue = ViewDataBinding.safeUnbox(viewModelErrorMessageResIdGetValue1);
            }
            // The content description comes from a plain getter, not LiveData, so it is re-read
            // only when the view model is replaced or everything is invalidated; a later change
            // inside the view model is not picked up.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarContentDescription
                        toolbarViaContentDescription = viewModel.getToolbarContentDescription();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsProgressBarVisible);


                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible.getValue()
                        viewModelIsProgressBarVisibleGetValue1 = viewModelIsProgressBarVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isProgressBarVisible.getValue())
                    viewModelIsProgressBarVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue1);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    updateLiveDataRegistration(7, viewModelListItems);


                    if (viewModelListItems != null) {
                        // read viewModel.listItems.getValue()
                        viewModelListItemsGetValue = viewModelListItems.getValue();
                    }
            }
            // Unlike the other numbers, the drawable resource id stays boxed, so a null value
            // reaches setCompoundDrawableLeftAndTint as null rather than 0.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDrawableResId
                        viewModelErrorDrawableResId = viewModel.getErrorDrawableResId();
                    }
                    updateLiveDataRegistration(8, viewModelErrorDrawableResId);


                    if (viewModelErrorDrawableResId != null) {
                        // read viewModel.errorDrawableResId.getValue()
                        viewModelErrorDrawableResIdGetValue = viewModelErrorDrawableResId.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // This section runs only on the full-invalidate bit, that is, the first pass after
            // construction and any later invalidateAll.
            this.imgClearText.setOnClickListener(mCallback27);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView5, true);
            this.toolbarVia.setShowNavigateUp(true);
            this.toolbarVia.setTitle(getRoot().getResources().getString(R.string.travel_by));
            // Only the last argument is set: the adapter calls this InverseBindingListener when
            // the EditText's text changes, which starts the write-back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditNextDeparture, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEditNextDepartureandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The items are null when the view model, its LiveData or its value is missing.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.listNextDeparture, viewModelListItemsGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.listNextDeparture, viewModelIsListVisibleGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The view model itself, possibly null, is handed to the scroll-listener adapter under
            // the same mask as the toolbar content description.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setOnScrollListener(this.listNextDeparture, (com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel) viewModel);
            this.toolbarVia.setContentDescription(toolbarViaContentDescription);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, viewModelIsErrorTextVisibleGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextResource(this.mboundView4, viewModelErrorMessageResIdGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint(this.mboundView4, viewModelErrorDrawableResIdGetValue, (android.graphics.drawable.Drawable) null, (android.content.res.ColorStateList) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, viewModelIsProgressBarVisibleGetValue);
        }
        // 0xa00 is the navigation-listener bit plus the full-invalidate bit, so replacing the view
        // model does not touch the toolbar listener.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.toolbarVia.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the contents are
            // unchanged, so text the user typed, echoed back through destinationTextInput, does
            // not reset the EditText or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditNextDeparture, viewModelDestinationTextInputGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.txtEditNextDeparture.setHint(viewModelHintGetValue1);
        }
        // Runs the included toolbar's pending bindings at the end of each pass, after its title,
        // navigate-up flag, listener and content description were set.
        executeBindingsOn(toolbarVia);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel viewModel = mViewModel;



        // sourceId is not checked because this binding creates only one click callback. The view
        // model is copied to a local before the null check so that a concurrent setViewModel(null)
        // cannot make the call fail; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClearTextClicked();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtEditNextDepartureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into destinationTextInput with setValue,
        // which LiveData requires on the main thread; nothing is written if the view model or its
        // LiveData is null. The write fires the slot 4 observer, marking 0x10, and the next pass
        // calls setText with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.destinationTextInput.getValue()
            //         is viewModel.destinationTextInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditNextDeparture);
            // localize variables for thread safety
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel viewModel = mViewModel;
            // viewModel.destinationTextInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationTextInput = null;
            // viewModel.destinationTextInput != null
            boolean viewModelDestinationTextInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDestinationTextInput = viewModel.getDestinationTextInput();

                viewModelDestinationTextInputJavaLangObjectNull = (viewModelDestinationTextInput) != (null);
                if (viewModelDestinationTextInputJavaLangObjectNull) {




                    viewModelDestinationTextInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.isListVisible
        flag 2 (0x4L): viewModel.isErrorTextVisible
        flag 3 (0x8L): toolbarVia
        flag 4 (0x10L): viewModel.destinationTextInput
        flag 5 (0x20L): viewModel.errorMessageResId
        flag 6 (0x40L): viewModel.isProgressBarVisible
        flag 7 (0x80L): viewModel.listItems
        flag 8 (0x100L): viewModel.errorDrawableResId
        flag 9 (0x200L): toolbarNavigationListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
