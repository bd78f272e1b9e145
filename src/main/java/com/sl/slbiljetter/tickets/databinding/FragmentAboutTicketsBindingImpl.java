/*
 * Binds an about-tickets card to an AboutTicketsViewModel: six text rows take their text and
 * visibility from two list LiveData values, an error row takes its visibility from a Boolean
 * LiveData, and a close button forwards clicks to the view model. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * bits, re-reads just the affected LiveData and pushes the values to the views. Bit 0x10 marks a
 * full pass, and it is also the only pass that attaches the link movement methods and the click
 * listener.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class FragmentAboutTicketsBindingImpl extends FragmentAboutTicketsBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings locates every view through its
     * layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    /**
     * The 9 makes mapBindings return an array with slots 0 to 8, which the private constructor
     * unpacks by index.
     */
    public FragmentAboutTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0, 1 and 2 used with
        // updateLiveDataRegistration and onFieldChange; bindings[1] becomes the inherited
        // ticketInfoCloseButton.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, so it is
        // not matched again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ticketInfoCloseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings does the full pass, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.about.AboutTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls inside all three read masks, so a new view model (or null) makes
     * executeBindings re-read and re-register all three LiveData fields.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.about.AboutTicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.util.List<android.text.Spanned>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.util.List<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorTextVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids are
        // ignored and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.util.List<android.text.Spanned>> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.util.List<java.lang.Boolean>> ViewModelIsVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelTextGetValuePos3 = null;
        android.text.Spanned viewModelTextGetValuePos2 = null;
        android.text.Spanned viewModelTextGetValuePos1 = null;
        android.text.Spanned viewModelTextGetValuePos5 = null;
        android.text.Spanned viewModelTextGetValuePos4 = null;
        android.text.Spanned viewModelTextGetValuePos0 = null;
        boolean viewModelIsVisibleGetValuePos3 = false;
        boolean viewModelIsVisibleGetValuePos1 = false;
        boolean viewModelIsVisibleGetValuePos5 = false;
        boolean viewModelIsVisibleGetValuePos4 = false;
        boolean viewModelIsErrorTextVisibleGetValue = false;
        java.util.List<android.text.Spanned> viewModelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorTextVisible = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Boolean>> viewModelIsVisible = null;
        boolean viewModelIsVisibleGetValuePos2 = false;
        boolean viewModelIsVisibleGetValuePos0 = false;
        java.util.List<java.lang.Boolean> viewModelIsVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<android.text.Spanned>> viewModelText = null;
        // With a null view model every LiveData stays null, the registrations are cleared, texts
        // become null and all rows are hidden, because the booleans keep their false defaults.
        com.sl.slbiljetter.tickets.ui.fragments.about.AboutTicketsViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; with none set no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorTextVisible
                        viewModelIsErrorTextVisible = viewModel.isErrorTextVisible();
                    }
                    // Registration happens even when the LiveData is null, which drops any
                    // observer left on a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsErrorTextVisible);


                    if (viewModelIsErrorTextVisible != null) {
                        // read viewModel.isErrorTextVisible.getValue()
                        viewModelIsErrorTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorTextVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateLiveDataRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        viewModelTextGetValue = viewModelText.getValue();
                    }


                    // Positions 0 to 5 feed the text rows bindings[2] to bindings[7]; getFromList
                    // returns null for a missing index, leaving that row without text.
                    if (viewModelTextGetValue != null) {
                        // read viewModel.text.getValue()[3]
                        viewModelTextGetValuePos3 = getFromList(viewModelTextGetValue, 3);
                        // read viewModel.text.getValue()[1]
                        viewModelTextGetValuePos1 = getFromList(viewModelTextGetValue, 1);
                        // read viewModel.text.getValue()[4]
                        viewModelTextGetValuePos4 = getFromList(viewModelTextGetValue, 4);
                        // read viewModel.text.getValue()[2]
                        viewModelTextGetValuePos2 = getFromList(viewModelTextGetValue, 2);
                        // read viewModel.text.getValue()[0]
                        viewModelTextGetValuePos0 = getFromList(viewModelTextGetValue, 0);
                        // read viewModel.text.getValue()[5]
                        viewModelTextGetValuePos5 = getFromList(viewModelTextGetValue, 5);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.getValue()
                        viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
                    }


                    // A shorter list leaves the missing positions false, so their rows are hidden
                    // rather than failing.
                    if (viewModelIsVisibleGetValue != null) {
                        // read viewModel.isVisible.getValue()[3]
                        viewModelIsVisibleGetValuePos3 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModelIsVisibleGetValue, 3));
                        // read viewModel.isVisible.getValue()[1]
                        viewModelIsVisibleGetValuePos1 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModelIsVisibleGetValue, 1));
                        // read viewModel.isVisible.getValue()[5]
                        viewModelIsVisibleGetValuePos5 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModelIsVisibleGetValue, 5));
                        // read viewModel.isVisible.getValue()[4]
                        viewModelIsVisibleGetValuePos4 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModelIsVisibleGetValue, 4));
                        // read viewModel.isVisible.getValue()[2]
                        viewModelIsVisibleGetValuePos2 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModelIsVisibleGetValue, 2));
                        // read viewModel.isVisible.getValue()[0]
                        viewModelIsVisibleGetValuePos0 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModelIsVisibleGetValue, 0));
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGetValuePos0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextGetValuePos1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextGetValuePos2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextGetValuePos3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextGetValuePos4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTextGetValuePos5);
        }
        // setGoneUnless is given row visibility from the isVisible list, position n going to
        // bindings[n + 2].
        if ((dirtyFlags & 0x1cL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsVisibleGetValuePos0);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelIsVisibleGetValuePos1);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, viewModelIsVisibleGetValuePos2);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, viewModelIsVisibleGetValuePos3);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView6, viewModelIsVisibleGetValuePos4);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView7, viewModelIsVisibleGetValuePos5);
        }
        // The link movement methods and the close listener never change, so they are applied only
        // on the 0x10 full pass and not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextViewLinkMovementMethod(this.mboundView2, true);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextViewLinkMovementMethod(this.mboundView3, true);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextViewLinkMovementMethod(this.mboundView4, true);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextViewLinkMovementMethod(this.mboundView5, true);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextViewLinkMovementMethod(this.mboundView6, true);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextViewLinkMovementMethod(this.mboundView7, true);
            this.ticketInfoCloseButton.setOnClickListener(mCallback64);
        }
        // bindings[8] gets visibility from isErrorTextVisible but no text from the view model.
        if ((dirtyFlags & 0x19L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView8, viewModelIsErrorTextVisibleGetValue);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.about.AboutTicketsViewModel viewModel = mViewModel;



        // A click arriving while no view model is set is ignored; sourceId is not checked because
        // only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorTextVisible
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.isVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
