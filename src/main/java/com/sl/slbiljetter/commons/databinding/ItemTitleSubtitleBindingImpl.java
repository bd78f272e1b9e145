/*
 * Binds a TitleSubtitleItemViewModel to a row of four views: a title TextView, the LinearLayout
 * container, a subtitle TextView and a divider view. Setting the view model or invalidating sets
 * bits in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits, reads the click handler and item data, and pushes text, margins, padding,
 * click state and divider visibility into the views. A click on the container goes through
 * mCallback23 to _internalCallbackOnClick, which reads the view model again at click time.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;

public class ItemTitleSubtitleBindingImpl extends ItemTitleSubtitleBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings is given no included layouts and no views known
     * only by id, and the bindings array holds just the four tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 4 views into an array by tag index. The private
     * constructor then hands indices 1, 0 and 2 to the superclass fields and keeps index 3 as the
     * divider view.
     */
    public ItemTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the lookup tags that mapBindings used, so they are not left on
        // the views.
        this.destinationLabel.setTag(null);
        this.destinationListItemLayout.setTag(null);
        this.destinationTypeLabel.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so a later bind() on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // Must run last. It replaces the all-ones starting value of mDirtyFlags with 0x2 and
        // schedules the first bind once the views and the callback exist.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything and bit 0x1 means the view model changed. executeBindings
     * tests the mask 0x3, so either bit causes a full refresh. For example, after only the setter
     * has run, flags are 0x1, and 0x1 & 0x3 is nonzero, so every view is updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setter and invalidateAll use for writing.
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
        if (BR.titleSubtitleViewModel == variableId) {
            setTitleSubtitleViewModel((com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next bind then sets both texts to null and both margins to 0, and
     * makes the row not clickable.
     */
    public void setTitleSubtitleViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel TitleSubtitleViewModel) {
        this.mTitleSubtitleViewModel = TitleSubtitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the @Bindable view model property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.titleSubtitleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a setter call made while the bind runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean titleSubtitleViewModelObservableFieldHasDivider = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> titleSubtitleViewModelOnClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleViewModelOnClickBoolean0 = false;
        float dimensionValue = 0f;
        com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItem titleSubtitleViewModelData = null;
        java.lang.String titleSubtitleViewModelDataSubtitle = null;
        int titleSubtitleViewModelObservableFieldMarginHorizontalInDp = 0;
        java.lang.String titleSubtitleViewModelDataTitle = null;
        com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel titleSubtitleViewModel = mTitleSubtitleViewModel;

        // Every value keeps its null, false or 0 default when the view model or its data is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // onClick and data are read only when a view model is present. The clickable flag
                // below is simply whether onClick is non-null.
                if (titleSubtitleViewModel != null) {
                    // read titleSubtitleViewModel.onClick
                    titleSubtitleViewModelOnClick = titleSubtitleViewModel.getOnClick();
                    // read titleSubtitleViewModel.data
                    titleSubtitleViewModelData = titleSubtitleViewModel.getData();
                }


                // read (titleSubtitleViewModel.onClick) != null
                androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleViewModelOnClickBoolean0 = (titleSubtitleViewModelOnClick) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleViewModelOnClickBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The item's fields are read only when data is non-null. Otherwise the title and
                // subtitle stay null, the margin stays 0 and hasDivider stays false.
                if (titleSubtitleViewModelData != null) {
                    // read titleSubtitleViewModel.data.subtitle
                    titleSubtitleViewModelDataSubtitle = titleSubtitleViewModelData.getSubtitle();
                    // read titleSubtitleViewModel.data.title
                    titleSubtitleViewModelDataTitle = titleSubtitleViewModelData.getTitle();
                    // read titleSubtitleViewModel.data.marginHorizontalInDp
                    titleSubtitleViewModelObservableFieldMarginHorizontalInDp = titleSubtitleViewModelData.getMarginHorizontalInDp();
                    // read titleSubtitleViewModel.data.hasDivider
                    titleSubtitleViewModelObservableFieldHasDivider = titleSubtitleViewModelData.getHasDivider();
                }


                // hasDivider picks dp_8 over dp_16 as the vertical padding, resolved to pixels by
                // getDimension. For example, with null data hasDivider is false, so the padding is
                // the dp_16 value.
                if((dirtyFlags & 0x3L) != 0) {
                    if(titleSubtitleViewModelObservableFieldHasDivider) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read titleSubtitleViewModel.data.hasDivider ? @dimen/dp_8 : @dimen/dp_16
                dimensionValue = this.destinationListItemLayout.getResources().getDimension((titleSubtitleViewModelObservableFieldHasDivider) ? (R.dimen.dp_8) : (R.dimen.dp_16));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All view updates run only when 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationLabel, titleSubtitleViewModelDataTitle);
            // The one marginHorizontalInDp value is applied to both the start and end margins.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.destinationListItemLayout, titleSubtitleViewModelObservableFieldMarginHorizontalInDp);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.destinationListItemLayout, titleSubtitleViewModelObservableFieldMarginHorizontalInDp);
            // The top and bottom padding both get the dimension chosen by hasDivider.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.destinationListItemLayout, dimensionValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.destinationListItemLayout, dimensionValue);
            // mCallback23 is passed together with a clickable flag that is true only when the view
            // model has a non-null onClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.destinationListItemLayout, mCallback23, androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleViewModelOnClickBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationTypeLabel, titleSubtitleViewModelDataSubtitle);
            // The divider's visibility is driven by the same hasDivider value that chose the
            // padding.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, titleSubtitleViewModelObservableFieldHasDivider);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // titleSubtitleViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel titleSubtitleViewModel = mTitleSubtitleViewModel;
        // titleSubtitleViewModel != null
        boolean titleSubtitleViewModelJavaLangObjectNull = false;
        // titleSubtitleViewModel.onClick != null
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleViewModelOnClickBoolean0 = false;
        // titleSubtitleViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> titleSubtitleViewModelOnClick = null;
        // titleSubtitleViewModel.onClick.invoke()
        kotlin.Unit titleSubtitleViewModelOnClickInvoke = null;



        // Uses the view model and onClick as they are at click time, not the values from the last
        // bind. If either is null, the click does nothing.
        titleSubtitleViewModelJavaLangObjectNull = (titleSubtitleViewModel) != (null);
        if (titleSubtitleViewModelJavaLangObjectNull) {



            titleSubtitleViewModelOnClick = titleSubtitleViewModel.getOnClick();

            androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleViewModelOnClickBoolean0 = (titleSubtitleViewModelOnClick) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleViewModelOnClickBoolean0) {


                titleSubtitleViewModelOnClickInvoke = titleSubtitleViewModelOnClick.invoke();
            }
        }
    }
}
