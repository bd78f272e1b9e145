/*
 * Binds a RealTimeStopItemViewModel to the eight views of one real-time stop row. Setting the
 * model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under a lock, reads the model's onClick,
 * importantForAccessibility, hideMiddleBar and data, derives the values to show, and pushes all of
 * them to the views in one pass. Clicks on the right-title text go through mCallback5 into
 * _internalCallbackOnClick, which reads the model again at click time.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.generated.callback.OnClickListener;
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopItem;
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopItemViewModel;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the callback interface so one listener object, created with source id 1, can forward
 * clicks back into this binding.
 */
public class ItemRealtimeStopBindingImpl extends ItemRealtimeStopBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no included layouts and no id map, mapBindings finds all eight views through their
    // binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  /**
   * Listener attached to the right-title text view; it calls back into _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback5;

  // Field dirtyFlag
  private long mDirtyFlags = -1L;

  public ItemRealtimeStopBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the eight views into an array indexed 0 to 7, which the private constructor
    // unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemRealtimeStopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices 2, 1 and 5 become the base type's colour, left-title and middle-dot fields; the
    // other indices stay private here.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.realtimeItemColor.setTag(null);
    this.realtimeItemLeftTitle.setTag(null);
    this.realtimeItemMiddleDot.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    // Sets the invalidate-all bit so the first pass fills every view even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone is enough: every view update is gated on 0x3.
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
    // Only the realTimeStopItemViewModel id is recognised. Any other id returns false and changes
    // nothing, and a value of the wrong type fails the cast.
    if (BR.realTimeStopItemViewModel == variableId) {
      setRealTimeStopItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRealTimeStopItemViewModel(@Nullable RealTimeStopItemViewModel RealTimeStopItemViewModel) {
    // Stores the model, sets bit 0x1, notifies observers of this property and schedules a rebind.
    // A null model is allowed and binds the default values.
    this.mRealTimeStopItemViewModel = RealTimeStopItemViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.realTimeStopItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and field changes never
    // mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags inside the lock, so a change made during binding sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RealTimeStopItemViewModel realTimeStopItemViewModel = mRealTimeStopItemViewModel;
    Function0<Unit> onClick = null;
    boolean importantForAccessibility = false;
    RealTimeStopItem data = null;
    boolean hide = false;
    boolean onClickNotNull = false;
    boolean showMiddleBar = false;
    Integer dataTextColor = null;
    Integer dataTextFont = null;
    Integer dataIcon = null;
    int dataMarginBottomInDp = 0;
    int dataMarginTopInDp = 0;
    List<Object> dataRightTitle = null;
    String dataEntrancePosText = null;
    boolean dataIsFirstItem = false;
    String dataTitle = null;
    boolean dataIsLastItem = false;
    int textColor = 0;
    int textFont = 0;
    int icon = 0;
    boolean rightTitleIsEmpty = false;
    boolean entrancePosTextIsEmpty = false;
    boolean showRightTitle = false;
    boolean showEntrancePosText = false;

    // Bit 0x1 (model set) and bit 0x2 (invalidate all) both cause every value to be re-read; there
    // is no update per property.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model every derived value keeps its default: no click handler, the middle
        // bar shown, and colour, font and icon at 0.
        if (realTimeStopItemViewModel != null) {
            // read realTimeStopItemViewModel.onClick
            onClick = realTimeStopItemViewModel.getOnClick();
            // read realTimeStopItemViewModel.importantForAccessibility
            importantForAccessibility = realTimeStopItemViewModel.getImportantForAccessibility();
            // read realTimeStopItemViewModel.data
            data = realTimeStopItemViewModel.getData();
            // read realTimeStopItemViewModel.hideMiddleBar
            hide = realTimeStopItemViewModel.getHideMiddleBar();
        }

        // read realTimeStopItemViewModel.onClick != null
        onClickNotNull = onClick != null;
        // read !realTimeStopItemViewModel.hideMiddleBar
        showMiddleBar = !hide;
        if((dirtyFlags & 0x3L) != 0) {
            if(onClickNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if (data != null) {
            // read data.marginBottomInDp
            dataMarginBottomInDp = data.getMarginBottomInDp();
            // read data.textColor
            dataTextColor = data.getTextColor();
            // read data.marginTopInDp
            dataMarginTopInDp = data.getMarginTopInDp();
            // read data.rightTitle
            dataRightTitle = data.getRightTitle();
            // read data.entrancePosText
            dataEntrancePosText = data.getEntrancePosText();
            // read data.isFirstItem
            dataIsFirstItem = data.isFirstItem();
            // read data.textFont
            dataTextFont = data.getTextFont();
            // read data.title
            dataTitle = data.getTitle();
            // read data.isLastItem
            dataIsLastItem = data.isLastItem();
            // read data.icon
            dataIcon = data.getIcon();
        }

        // safeUnbox maps a null Integer to 0, so missing data, colour, font or icon yields 0
        // rather than an exception.
        textColor = ViewDataBinding.safeUnbox(dataTextColor);
        textFont = ViewDataBinding.safeUnbox(dataTextFont);
        icon = ViewDataBinding.safeUnbox(dataIcon);
        // A null list leaves rightTitleIsEmpty false. For example, null gives showRightTitle true,
        // an empty list gives false, and one element gives true.
        if (dataRightTitle != null) {
            // read data.rightTitle.isEmpty()
            rightTitleIsEmpty = dataRightTitle.isEmpty();
        }
        // The same rule holds for the entrance text: null counts as not empty, and only an empty
        // string makes showEntrancePosText false.
        if (dataEntrancePosText != null) {
            // read data.entrancePosText.isEmpty()
            entrancePosTextIsEmpty = dataEntrancePosText.isEmpty();
        }
        // read !data.rightTitle.isEmpty()
        showRightTitle = !rightTitleIsEmpty;
        // read !data.entrancePosText.isEmpty()
        showEntrancePosText = !entrancePosTextIsEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The margins go on the root layout and stay 0 when data is null.
        BindingAdaptersKt.setLayoutMarginTopInDp(this.mboundView0, dataMarginTopInDp);
        BindingAdaptersKt.setLayoutMarginBottomInDp(this.mboundView0, dataMarginBottomInDp);
        BindingAdaptersKt.setGoneUnless(this.mboundView3, dataIsFirstItem);
        BindingAdaptersKt.setGoneUnless(this.mboundView4, dataIsLastItem);
        BindingAdaptersKt.setFontFamily(this.mboundView6, textFont);
        BindingAdaptersKt.setImportantForAccessibility(this.mboundView6, importantForAccessibility);
        BindingAdaptersKt.setFormattedText(this.mboundView6, dataRightTitle);
        BindingAdaptersKt.setGoneUnless(this.mboundView6, showRightTitle);
        BindingAdaptersKt.setTextColorRes(this.mboundView6, textColor);
        // The listener is always attached. Whether a handler exists is passed as the third
        // argument, which ViewBindingAdapter.setOnClick uses as the view's clickable state.
        ViewBindingAdapter.setOnClick(this.mboundView6, mCallback5, onClickNotNull);
        BindingAdaptersKt.setGoneUnless(this.mboundView7, showEntrancePosText);
        TextViewBindingAdapter.setText(this.mboundView7, dataEntrancePosText);
        // The colour bar gets showMiddleBar, which is true unless the model reports hideMiddleBar.
        BindingAdaptersKt.setInvisibleUnless(this.realtimeItemColor, showMiddleBar);
        BindingAdaptersKt.setFontFamily(this.realtimeItemLeftTitle, textFont);
        TextViewBindingAdapter.setText(this.realtimeItemLeftTitle, dataTitle);
        BindingAdaptersKt.setTextColorRes(this.realtimeItemLeftTitle, textColor);
        BindingAdaptersKt.setImageResource(this.realtimeItemMiddleDot, icon);
        // The content description mirrors the left title and is set only when the build SDK level
        // is at least 4.
        if (getBuildSdkInt() >= 4) {
            this.realtimeItemLeftTitle.setContentDescription(dataTitle);
        }
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // realTimeStopItemViewModel
    com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopItemViewModel realTimeStopItemViewModel = mRealTimeStopItemViewModel;
    // realTimeStopItemViewModel != null
    boolean realTimeStopItemViewModelJavaLangObjectNull = false;
    // realTimeStopItemViewModel.onClick
    kotlin.jvm.functions.Function0<kotlin.Unit> realTimeStopItemViewModelOnClickGet = null;
    // realTimeStopItemViewModel.onClick != null
    boolean realTimeStopItemViewModelOnClockGetJavaLangOb = false;


    // The model is read from the field at click time, so after a new model is set, clicks use its
    // handler. sourceId is not checked because only one callback exists.
    realTimeStopItemViewModelJavaLangObjectNull = (realTimeStopItemViewModel) != (null);
    if (realTimeStopItemViewModelJavaLangObjectNull) {

        // read realTimeStopItemViewModel.onClick
        realTimeStopItemViewModelOnClickGet = realTimeStopItemViewModel.getOnClick();

        // read realTimeStopItemViewModel.onClick != null
        realTimeStopItemViewModelOnClockGetJavaLangOb = (realTimeStopItemViewModelOnClickGet) != (null);
        // A null model or a null onClick makes the click do nothing; otherwise the function is
        // invoked with no arguments.
        if (realTimeStopItemViewModelOnClockGetJavaLangOb) {

            realTimeStopItemViewModelOnClickGet.invoke();
        }
    }
  }
}
// flag mapping
//   flag 0 (0x1L): realTimeStopItemViewModel
//   flag 1 (0x2L): null
//   flag 2 (0x4L): realTimeStopItemViewModel.onClick != null is false
//   flag 3 (0x8L): realTimeStopItemViewModel.onClick != null is true
//  end flag mapping
