/*
 * Binds a RoundedCornersIconTextItemViewModel onto a card that holds an icon and a label, and
 * routes clicks on the card back to the view model. Setters and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, reads the view model's
 * onClick and data, and then sets the icon, its rotation, the text and the card's click handling.
 * One OnClickListener, built in the constructor, forwards each click to _internalCallbackOnClick,
 * which calls the view model's onClick(). The card is clickable only if getOnClick() returned a
 * value at the last pass.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.generated.callback.OnClickListener;
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersIconTextItem;
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersIconTextItemViewModel;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemRoundedCornersIconTextBindingImpl extends ItemRoundedCornersIconTextBinding implements OnClickListener.Listener {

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
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;

    public ItemRoundedCornersIconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the card root, 1 is the icon and 2 is the label,
        // and none of them has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoundedCornersIconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, and the views are kept as private fields here instead of
        // being handed to the parent class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the roundedCornersIconTextViewModel id is accepted; any other id returns false.
        if (BR.roundedCornersIconTextViewModel == variableId) {
            setRoundedCornersIconTextViewModel((RoundedCornersIconTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoundedCornersIconTextViewModel(@Nullable RoundedCornersIconTextItemViewModel RoundedCornersIconTextViewModel) {
        this.mRoundedCornersIconTextViewModel = RoundedCornersIconTextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roundedCornersIconTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a changed onClick or item only shows up after the setter runs
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bits raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoundedCornersIconTextItemViewModel roundedCornersIconTextViewModel = mRoundedCornersIconTextViewModel;
        Function0<Unit> roundedCornersIconTextViewModelOnClick = null;
        String roundedCornersIconTextViewModelDataText = null;
        int roundedCornersIconTextViewModelDataIconRotation = 0;
        int roundedCornersIconTextViewModelDataIcon = 0;
        RoundedCornersIconTextItem roundedCornersIconTextViewModelData = null;
        boolean roundedCornersIconTextViewModelOnClickNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (roundedCornersIconTextViewModel != null) {
                // read roundedCornersIconTextViewModel.onClick
                roundedCornersIconTextViewModelOnClick = roundedCornersIconTextViewModel.getOnClick();
                // read roundedCornersIconTextViewModel.data
                roundedCornersIconTextViewModelData = roundedCornersIconTextViewModel.getData();
            }


            // Example: a view model whose getOnClick() returns null gives false here, so the card
            // is made unclickable below.
            roundedCornersIconTextViewModelOnClickNotNull = (roundedCornersIconTextViewModelOnClick) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(roundedCornersIconTextViewModelOnClickNotNull) {
                        // 0x8 and 0x4 record the onClick branch in the local copy only;
                        // mDirtyFlags itself is not touched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Null data leaves the text null, the rotation at 0 and the icon resource at 0.
                if (roundedCornersIconTextViewModelData != null) {
                    // read roundedCornersIconTextViewModel.data.text
                    roundedCornersIconTextViewModelDataText = roundedCornersIconTextViewModelData.getText();
                    // read roundedCornersIconTextViewModel.data.iconRotation
                    roundedCornersIconTextViewModelDataIconRotation = roundedCornersIconTextViewModelData.getIconRotation();
                    // read roundedCornersIconTextViewModel.data.icon
                    roundedCornersIconTextViewModelDataIcon = roundedCornersIconTextViewModelData.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 11) {
                // The int rotation is widened to float; View.setRotation reads it as degrees about
                // the view's pivot.
                this.mboundView1.setRotation((float) roundedCornersIconTextViewModelDataIconRotation);
            }
            BindingAdaptersKt.setImageResource(this.mboundView1, roundedCornersIconTextViewModelDataIcon);
            TextViewBindingAdapter.setText(this.mboundView2, roundedCornersIconTextViewModelDataText);
        }
        // The same mCallback2 is passed every time; the boolean decides whether the card reacts to
        // touches.
        if ((dirtyFlags & 0x3L) != 0) {

            // the card is only clickable while the view model has an onClick action
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback2, roundedCornersIconTextViewModelOnClickNotNull);
        }
    }

    /**
     * Runs on each card click. The view model is copied to a local first, so a setter on another
     * thread cannot null it between the check and the call. A null view model makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // roundedCornersIconTextViewModel
        RoundedCornersIconTextItemViewModel roundedCornersIconTextViewModel = mRoundedCornersIconTextViewModel;
        // roundedCornersIconTextViewModel != null
        boolean roundedCornersIconTextViewModelJavaLangObjectNull = false;



        roundedCornersIconTextViewModelJavaLangObjectNull = (roundedCornersIconTextViewModel) != (null);
        if (roundedCornersIconTextViewModelJavaLangObjectNull) {




            roundedCornersIconTextViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roundedCornersIconTextViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): roundedCornersIconTextViewModel.onClick == null
        flag 3 (0x8L): roundedCornersIconTextViewModel.onClick != null
    flag mapping end*/
}
