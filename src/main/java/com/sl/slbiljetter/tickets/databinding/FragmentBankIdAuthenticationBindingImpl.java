/*
 * Concrete wiring for the fragment_bank_id_authentication layout. It maps the inflated views,
 * observes six LiveData properties of BankIdAuthenticationViewModel, pushes their values into the
 * views, and writes typed personal-number text back into the view model. Setters and LiveData
 * callbacks (through onFieldChange) each set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose mask matches. Bit 0x100 means refresh everything; invalidateAll sets it from the
 * constructor, so the first pass also does one-time setup of the toolbar, text watcher, click
 * listener and animation.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.ui.fragments.login.BankIdAuthenticationViewModel;

public class FragmentBankIdAuthenticationBindingImpl extends FragmentBankIdAuthenticationBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the binding count given to mapBindings. Slot 1, the app bar, includes
        // component_toolbar, and that layout's binding is stored at index 10 of the bindings
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {10},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        // No extra id-to-index entries are needed; every mapped view is reached through the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Child binding for the included toolbar. Invalidation, pending-state checks, the lifecycle
     * owner and execution are all forwarded to it from this binding.
     */
    @Nullable
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Click handler for mboundView5, created in the constructor with source id 1 and attached
     * during the 0x100 pass of executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPersonalNumberFieldText().getValue()
            //         is viewModel.getPersonalNumberFieldText().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            BankIdAuthenticationViewModel viewModel = mViewModel;
            // viewModel.getPersonalNumberFieldText()
            MutableLiveData<String> viewModelPersonalNumberFieldText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPersonalNumberFieldText = viewModel.getPersonalNumberFieldText();

                boolean viewModelPersonalNumberFieldTextJavaLangObjectNull = false;
                viewModelPersonalNumberFieldTextJavaLangObjectNull = (viewModelPersonalNumberFieldText) != (null);
                if (viewModelPersonalNumberFieldTextJavaLangObjectNull) {

                    viewModelPersonalNumberFieldText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBankIdAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 11-entry view array from the root using the include and id tables above; the
        // private constructor then takes typed views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBankIdAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, numbered 0 to 5, matching the cases in onFieldChange
        // and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Each mapped view has its tag cleared once it has been picked out of the bindings array.
        this.bankidLoginPersonalNumberInputFieldContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[10];
        // Records the toolbar binding as contained in this one; its own values are pushed by
        // executeBindingsOn at the end of each executeBindings pass.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 and schedules the first pass, which fills every view and performs the
        // one-time setup.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x100 rather than OR-ing them in. Every mask in executeBindings
     * contains 0x100, so this alone makes the next pass refresh every view. The toolbar child is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar has work of its own;
     * false requires both to be clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. Any id other than toolbarNavigationListener or viewModel is
     * ignored and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.login.BankIdAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears only in mask 0x140, so a new listener reaches just the toolbar's
     * setNavigationListener on the next pass.
     */
    @Override
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every mask except 0x140, so a new view model causes all six LiveData
     * properties to be re-read and re-registered. Example: if only setViewModel ran since the last
     * pass, dirtyFlags is 0x80. Then 0x80 & 0x182 is non-zero, so loading visibility is refreshed,
     * while 0x80 & 0x140 is zero, so the toolbar listener is left alone.
     */
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.login.BankIdAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData registered in slots 0 to 5 delivers changes only once a lifecycle owner is set; the
     * same owner is handed to the toolbar child.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration and chooses which dirty bit to set; an unknown slot returns
     * false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankIdAuthorizeLoadingViewVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPersonalNumberFieldText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartBankIdExtraInfo((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPersonalNumberTextField((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its property's bit and returns true only when fieldId is BR._all;
     * any other fieldId changes nothing and returns false.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0x182 (loading visibility) tests.
     */
    private boolean onChangeViewModelBankIdAuthorizeLoadingViewVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBankIdAuthorizeLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalNumberFieldText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonalNumberFieldText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartBankIdExtraInfo(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelStartBankIdExtraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPersonalNumberTextField(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPersonalNumberTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which only mask 0x1a0 (error text on the input container) tests.
     */
    private boolean onChangeViewModelErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before touching views. A change that arrives
     * mid-pass therefore sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.tickets.ui.fragments.login.BankIdAuthenticationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBankIdAuthorizeLoadingViewVisibilityGetValue = false;
        java.lang.Boolean viewModelShowPersonalNumberTextFieldGetValue = null;
        java.lang.Boolean viewModelBankIdAuthorizeLoadingViewVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPersonalNumberFieldText = null;
        android.text.SpannableString viewModelStartBankIdExtraInfoGetValue1 = null;
        java.lang.String viewModelPersonalNumberFieldTextGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelStartBankIdExtraInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalNumberTextFieldGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
        java.lang.String viewModelTitleTextGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPersonalNumberTextField = null;
        java.lang.String viewModelErrorTextGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBankIdAuthorizeLoadingViewVisibility = null;
        boolean viewModelBankIdAuthorizeOnOtherDeviceExtraViewsVisibility = false;

        // Each mask is 0x100 (full refresh) plus 0x80 (view model replaced) plus the property's
        // own bit, except the toolbar listener, which uses 0x100 plus 0x40. Example: errorText
        // emitting gives dirtyFlags 0x20. Only 0x1a0 matches, so the pass re-reads errorText,
        // calls setErrorText, and touches no other view.
        long dirtyFlagsAndViewModel = dirtyFlags & 0x180L;
        long dirtyFlagsAndToolbarNavigationListener = dirtyFlags & 0x140L;
        long dirtyFlagsAndViewModelAndViewModelBankIdAuthorizeLoadingViewVisibility = dirtyFlags & 0x182L;
        long dirtyFlagsAndViewModelAndViewModelPersonalNumberFieldText = dirtyFlags & 0x184L;
        long dirtyFlagsAndViewModelAndViewModelStartBankIdExtraInfo = dirtyFlags & 0x188L;
        long dirtyFlagsAndViewModelAndViewModelShowPersonalNumberTextField = dirtyFlags & 0x190L;
        long dirtyFlagsAndViewModelErrorText = dirtyFlags & 0x1a0L;
        long dirtyFlagsAndViewModelAndViewModelTitleText = dirtyFlags & 0x181L;

        // View-model properties are read only when at least one view-model mask matched. Otherwise
        // the locals keep their null or false defaults, and the matching view updates below are
        // skipped anyway.
        if ((dirtyFlagsAndViewModelAndViewModelBankIdAuthorizeLoadingViewVisibility | dirtyFlagsAndViewModelAndViewModelPersonalNumberFieldText | dirtyFlagsAndViewModelAndViewModelStartBankIdExtraInfo | dirtyFlagsAndViewModelAndViewModelShowPersonalNumberTextField | dirtyFlagsAndViewModelErrorText | dirtyFlagsAndViewModelAndViewModelTitleText) != 0) {
            // read viewModel
            viewModel = mViewModel;

            if ((dirtyFlagsAndViewModelAndViewModelTitleText) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleText()
                        viewModelTitleText = viewModel.getTitleText();
                    }
                // Registering even when viewModelTitleText is null replaces whatever slot 0
                // observed before, so a replaced or cleared view model stops driving the title.
                updateLiveDataRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.getTitleText().getValue()
                    viewModelTitleTextGetValue1 = viewModelTitleText.getValue();
                }
            }
            // A null view model, or a LiveData holding no value, becomes false through safeUnbox,
            // so setGoneUnless for mboundView6 always receives a primitive.
            if ((dirtyFlagsAndViewModelAndViewModelBankIdAuthorizeLoadingViewVisibility) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBankIdAuthorizeLoadingViewVisibility()
                        viewModelBankIdAuthorizeLoadingViewVisibility = viewModel.getBankIdAuthorizeLoadingViewVisibility();
                    }
                updateLiveDataRegistration(1, viewModelBankIdAuthorizeLoadingViewVisibility);


                if (viewModelBankIdAuthorizeLoadingViewVisibility != null) {
                    // read viewModel.getBankIdAuthorizeLoadingViewVisibility().getValue()
                    viewModelBankIdAuthorizeLoadingViewVisibilityGetValue = viewModelBankIdAuthorizeLoadingViewVisibility.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBankIdAuthorizeLoadingViewVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBankIdAuthorizeLoadingViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBankIdAuthorizeLoadingViewVisibilityGetValue);
            }
            if ((dirtyFlagsAndViewModelAndViewModelPersonalNumberFieldText) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPersonalNumberFieldText()
                        viewModelPersonalNumberFieldText = viewModel.getPersonalNumberFieldText();
                    }
                updateLiveDataRegistration(2, viewModelPersonalNumberFieldText);


                if (viewModelPersonalNumberFieldText != null) {
                    // read viewModel.getPersonalNumberFieldText().getValue()
                    viewModelPersonalNumberFieldTextGetValue1 = viewModelPersonalNumberFieldText.getValue();
                }
            }
            if ((dirtyFlagsAndViewModelAndViewModelStartBankIdExtraInfo) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartBankIdExtraInfo()
                        viewModelStartBankIdExtraInfo = viewModel.getStartBankIdExtraInfo();
                    }
                updateLiveDataRegistration(3, viewModelStartBankIdExtraInfo);


                if (viewModelStartBankIdExtraInfo != null) {
                    // read viewModel.getStartBankIdExtraInfo().getValue()
                    viewModelStartBankIdExtraInfoGetValue1 = viewModelStartBankIdExtraInfo.getValue();
                }
            }
            // The same unboxing applies here: a missing value counts as false for both the app bar
            // and mboundView2.
            if ((dirtyFlagsAndViewModelAndViewModelShowPersonalNumberTextField) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowPersonalNumberTextField()
                        viewModelShowPersonalNumberTextField = viewModel.getShowPersonalNumberTextField();
                    }
                updateLiveDataRegistration(4, viewModelShowPersonalNumberTextField);


                if (viewModelShowPersonalNumberTextField != null) {
                    // read viewModel.getShowPersonalNumberTextField().getValue()
                    viewModelShowPersonalNumberTextFieldGetValue = viewModelShowPersonalNumberTextField.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowPersonalNumberTextField().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalNumberTextFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPersonalNumberTextFieldGetValue);
            }
            // This is a plain boolean getter, not LiveData, so it has no slot. It is re-read only
            // when the view model is replaced or everything is invalidated; changes inside the
            // view model stay invisible until then.
            if ((dirtyFlagsAndViewModel) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBankIdAuthorizeOnOtherDeviceExtraViewsVisibility()
                        viewModelBankIdAuthorizeOnOtherDeviceExtraViewsVisibility = viewModel.getBankIdAuthorizeOnOtherDeviceExtraViewsVisibility();
                    }
            }
            // Despite its shorter name, mask 0x1a0 also includes 0x80 and 0x100, so it follows the
            // same rules as the other view-model masks.
            if ((dirtyFlagsAndViewModelErrorText) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorText()
                        viewModelErrorText = viewModel.getErrorText();
                    }
                updateLiveDataRegistration(5, viewModelErrorText);


                if (viewModelErrorText != null) {
                    // read viewModel.getErrorText().getValue()
                    viewModelErrorTextGetValue1 = viewModelErrorText.getValue();
                }
            }
        }

        if ((dirtyFlagsAndViewModelErrorText) != 0) {
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setErrorText(this.bankidLoginPersonalNumberInputFieldContainer, viewModelErrorTextGetValue1);
        }
        if ((dirtyFlagsAndViewModelAndViewModelShowPersonalNumberTextField) != 0) {
            // One show-personal-number value drives the visibility of both the app bar and
            // mboundView2.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalNumberTextFieldGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalNumberTextFieldGetValue);
        }
        // Runs once per invalidateAll, including the first pass. It sets the toolbar's colour,
        // description and title, the text watcher that feeds the inverse listener, the button's
        // click callback and the image animation. None of these depend on a variable.
        if ((dirtyFlags & 0x100L) != 0) {
                this.mboundView11.setBackgroundColor(getColorFromResource(getRoot(), com.sl.slbiljetter.tickets.R.color.neutral_700));

                this.mboundView11.setContentDescription(getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.login));

                this.mboundView11.setShowNavigateUp(true);

                this.mboundView11.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.login));
            // The final argument is mboundView4androidTextAttrChanged, so edits to the field
            // invoke the inverse listener that copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback16);

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView9, true);
        }
        // Reached on bit 0x40 or a full refresh; a null listener is passed through to the toolbar
        // as is.
        if ((dirtyFlagsAndToolbarNavigationListener) != 0) {
            this.mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlagsAndViewModelAndViewModelPersonalNumberFieldText) != 0) {
            // Pushes the stored personal number into the field; together with the inverse listener
            // this makes the field two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPersonalNumberFieldTextGetValue1);
        }
        if ((dirtyFlagsAndViewModelAndViewModelBankIdAuthorizeLoadingViewVisibility) != 0) {
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelBankIdAuthorizeLoadingViewVisibilityGetValue);
        }
        if ((dirtyFlagsAndViewModelAndViewModelTitleText) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleTextGetValue1);
        }
        // mboundView8 takes its text from startBankIdExtraInfo (mask 0x188) and its visibility,
        // below, from the plain boolean (mask 0x180), so the two can refresh in different passes.
        if ((dirtyFlagsAndViewModelAndViewModelStartBankIdExtraInfo) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStartBankIdExtraInfoGetValue1);
        }
        if ((dirtyFlagsAndViewModel) != 0) {
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView8, viewModelBankIdAuthorizeOnOtherDeviceExtraViewsVisibility);
        }
        // Runs the toolbar child's bindings after its variables have been set above, so its title
        // and listener are current within the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BankIdAuthenticationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback16 is the only click callback here; if no view
        // model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Only the button's click starts this request; the click's view argument is not used.
            viewModel.bankIdAuthorizeOtherDevice();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.bankIdAuthorizeLoadingViewVisibility
        flag 2 (0x4L): viewModel.personalNumberFieldText
        flag 3 (0x8L): viewModel.startBankIdExtraInfo
        flag 4 (0x10L): viewModel.showPersonalNumberTextField
        flag 5 (0x20L): viewModel.errorText
        flag 6 (0x40L): toolbarNavigationListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
