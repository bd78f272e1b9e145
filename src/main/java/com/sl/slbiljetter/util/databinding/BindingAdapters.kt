/*
 * Data Binding adapters that turn layout attributes into direct view changes: visibility, focus,
 * margins, padding, sizes derived from the display width, compound drawables and tints, toolbar
 * menus and listeners, RecyclerView scroll listeners, items and dividers, WebView settings, and
 * child rows inflated into Flexbox and LinearLayout containers. The binding runtime calls each
 * adapter when a bound expression changes. Date and focus pairs also have an inverse adapter and
 * an "AttrChanged" listener adapter for two-way binding. The scroll adapters keep per-view state
 * through ListenerUtil, so a rebind swaps the old listener for the new one. The container adapters
 * remove all children before inflating new ones, so each bind shows only the list it was given.
 */
package com.sl.slbiljetter.util.databinding

import android.content.Context.WINDOW_SERVICE
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sl.slbiljetter.R
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Stop
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.ui.recycler.VerticalDividerDecoration
import com.sl.slbiljetter.commons.util.databinding.RecyclerViewBindableAdapter
import com.sl.slbiljetter.commons.util.databinding.ScrollListener
import com.sl.slbiljetter.commons.util.databinding.ScrollToEndListener
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.dpToPx
import com.sl.slbiljetter.commons.util.extensions.showKeyboard
import com.sl.slbiljetter.commons.util.extensions.strikeThrough
import com.sl.slbiljetter.commons.util.extensions.getDrawableCompat
import com.sl.slbiljetter.commons.util.extensions.getColorCompat
import com.sl.slbiljetter.commons.util.extensions.setMargins
import com.sl.slbiljetter.commons.util.extensions.ViewMargins
import com.sl.slbiljetter.commons.util.resource.buildString
import com.sl.slbiljetter.journey.databinding.ComponentStopTimeBinding
import com.sl.slbiljetter.journey.databinding.ItemLegTransportBinding
import com.sl.slbiljetter.journey.ui.CustomDatePicker
import com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.leg.StopViewModel
import com.sl.slbiljetter.repositories.converters.isOnTime
import com.sl.slbiljetter.util.extensions.dpToPixels

import java.time.LocalDate

import kotlin.math.roundToInt

@BindingAdapter("goneUnless")
fun setGoneUnless(view: View, isVisible: Boolean) {
    // GONE takes the view out of layout, so its siblings move into the freed space;
    // invisibleUnless keeps the space instead.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleUnless")
fun setInvisibleUnless(view: View, isVisible: Boolean) {
    // INVISIBLE hides the view but keeps its measured size, so the surrounding layout does not
    // shift when it toggles.
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("requestFocus")
fun setRequestFocus(view: View, requestedFocus: Boolean) {
    // Only true does anything; false leaves current focus as it is and does not clear it.
    if (requestedFocus) {
        view.requestFocus()
    }
}

@BindingAdapter("backgroundRes")
fun setBackgroundFromResId(view: View, @DrawableRes drawableRes: Int?) {
    // Both null and 0 leave this null, so either one removes an existing background rather than
    // keeping it.
    var drawable: Drawable? = null
    drawableRes?.let {
        if (it != 0) {
            drawable = ContextCompat.getDrawable(view.context, drawableRes)
        }
    }
    view.background = drawable
}

@BindingAdapter("onLongClick")
fun setOnLongClick(view: View, action: () -> Unit) {
    view.setOnLongClickListener {
        action.invoke()
        // Returning true consumes the long press, so the view does not also perform a normal click
        // for the same touch.
        return@setOnLongClickListener true
    }
}

/**
 * Writes the value as raw pixels. ConstraintLayout.LayoutParams is itself a MarginLayoutParams, so
 * both branches set the same field. Params of any other non-margin type make the cast throw
 * ClassCastException.
 */
private fun setLayoutMarginTopInPixels(view: View, dimen: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.topMargin = dimen
    } else {
        (layoutParams as MarginLayoutParams).topMargin = dimen
    }
    // Assigning layoutParams back makes the view request a new layout. Changing the field alone
    // would not re-measure the view.
    view.layoutParams = layoutParams
}

/**
 * Same pattern as the top-margin helper, for the start margin, which follows layout direction
 * (left in LTR, right in RTL).
 */
private fun setLayoutMarginStartInPixels(view: View, dimen: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.marginStart = dimen
    } else {
        (layoutParams as MarginLayoutParams).marginStart = dimen
    }
    view.layoutParams = layoutParams
}

/**
 * Same pattern as the top-margin helper, for the end margin.
 */
private fun setLayoutMarginEndInPixels(view: View, dimen: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.marginEnd = dimen
    } else {
        (layoutParams as MarginLayoutParams).marginEnd = dimen
    }
    view.layoutParams = layoutParams
}

/**
 * Same pattern as the top-margin helper, for the bottom margin.
 */
private fun setLayoutMarginBottomInPixels(view: View, dimen: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.bottomMargin = dimen
    } else {
        (layoutParams as MarginLayoutParams).bottomMargin = dimen
    }
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginTop")
fun setLayoutMarginTopInDp(view: View, dimen: Int) {
    setLayoutMarginTopInPixels(view, dimen.dpToPixels())
}

@BindingAdapter("android:layout_marginTop")
fun setLayoutMarginTop(view: View, dimen: Float) {
    // toInt truncates toward zero, so 12.7f px becomes 12 px.
    setLayoutMarginTopInPixels(view, dimen.toInt())
}

@BindingAdapter("android:layout_marginBottom")
fun setLayoutMarginBottomInDp(view: View, dimen: Int) {
    setLayoutMarginBottomInPixels(view, dimen.dpToPixels())
}

@BindingAdapter("android:layout_marginBottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    setLayoutMarginBottomInPixels(view, dimen.toInt())
}

@BindingAdapter("android:layout_marginStart")
fun setLayoutMarginStartInDp(view: View, dimen: Int) {
    setLayoutMarginStartInPixels(view, dimen.dpToPixels())
}

@BindingAdapter("android:layout_marginStart")
fun setLayoutMarginStart(view: View, dimen: Float) {
    setLayoutMarginStartInPixels(view, dimen.toInt())
}

@BindingAdapter("android:layout_marginEnd")
fun setLayoutMarginEndInDp(view: View, dimen: Int) {
    setLayoutMarginEndInPixels(view, dimen.dpToPixels())
}

@BindingAdapter("android:layout_marginEnd")
fun setLayoutMarginEnd(view: View, dimen: Float) {
    setLayoutMarginEndInPixels(view, dimen.toInt())
}

@BindingAdapter("android:layout_marginHorizontal")
fun setMargins(view: View, margin: Int?) {
    // When margin is null, the current start margin is reused, then 0 if there are no margin
    // params. For example, margin = 16 produces ViewMargins(16, currentTop, 16, currentBottom):
    // start and end both get the value, while top and bottom are kept.
    val horizontalMargin = margin?.toFloat()
        ?: (view.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) }?.toFloat()
        ?: 0f
    view.setMargins(
        ViewMargins(
            horizontalMargin,
            ((view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0).toFloat(),
            horizontalMargin,
            ((view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0).toFloat()
        )
    )
}

@BindingAdapter("heightAsRatio")
fun setHeightAsRatio(view: View, ratio: Double) {
    Handler(Looper.getMainLooper())
    val params = view.layoutParams
    val size = Point()
    (view.context.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
    // The real display size is used, so system bars are included in size.x.
    val marginStart = (view.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
    val marginEnd = (view.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
    // Height is the display width minus the view's start and end margins, times ratio, rounded.
    // For example, width 1080, margins 32 + 32 and ratio 0.5 give (1080 - 64) * 0.5 = 508 px.
    params.height = ((size.x - (marginStart + marginEnd)) * ratio).roundToInt()
}

@BindingAdapter("paddingStart", "paddingEnd", "paddingTop", "paddingBottom", requireAll = false)
fun setPadding(view: View, paddingStart: Int?, paddingEnd: Int?, paddingTop: Int?, paddingBottom: Int?) {
    // requireAll = false lets any subset be set. A null side keeps the view's current padding, and
    // given values are converted from dp with dpToPx.
    val start = paddingStart?.let { view.context.dpToPx(it) } ?: view.paddingStart
    val end = paddingEnd?.let { view.context.dpToPx(it) } ?: view.paddingEnd
    val top = paddingTop?.let { view.context.dpToPx(it) } ?: view.paddingTop
    val bottom = paddingBottom?.let { view.context.dpToPx(it) } ?: view.paddingBottom
    view.setPadding(start, top, end, bottom)
}

@BindingAdapter("isFullSizeCard", "isLastCard")
fun isFullSizeCard(view: View, fullSize: Boolean, lastItem: Boolean) {
    val params = view.layoutParams
    val size = Point()
    (view.context.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
    // A full-size card spans the parent. Its height is 0.64 of the display width minus its
    // margins: 1080 with 16 + 16 margins gives 1048 * 0.64 = 670.72, which rounds to 671.
    if (fullSize) {
        val height = ((size.x - ((view.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) -
                ((view.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)) * 0.64F).roundToInt()
        params.width = MATCH_PARENT
        params.height = height
    }
    else {
        // Other cards are 80% of the display width, with height 0.64 of that width: 1080 gives 864
        // wide and 552.96, rounded to 553, high. Only the last card gets a right margin, copied
        // from its left margin; the others get 0.
        val width = (size.x * 0.8).roundToInt()
        val height = (width * 0.64F).roundToInt()
        params.width = width
        params.height = height
        (params as MarginLayoutParams).setMargins(
            (view.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
            (view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
            if (lastItem) (view.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0 else 0,
            (view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
        )
    }
}

@BindingAdapter(value = ["minDateRelative", "maxDateRelative", "date"], requireAll = true)
fun setDateRange(view: CustomDatePicker, minDate: Int, maxDate: Int, date: LocalDate?) {
    // Only a non-null date that differs from the displayed one is pushed. A value the picker
    // itself reported through captureDateChanged therefore does not re-set it. min and max are
    // applied only together with such a new date; a changed range alone is not applied.
    if (view.getDisplayedDate() != date && date != null) {
        view.setDateRangeAndSelectedDate(minDate, maxDate, date)
    }
}

@BindingAdapter("dateAttrChanged")
fun setDateForCustomDatePicker(view: CustomDatePicker, listener: InverseBindingListener?) {
    // Replaces any earlier callback on the picker. A null listener still installs a callback, but
    // it does nothing.
    view.onDateChangedListener = {
        listener?.onChange()
    }
}

@BindingAdapter("animateToVisible", "animationDuration")
fun animateVisibility(view: View, animateToVisible: Boolean?, animationDuration: Int?) {
    // Both attributes must be non-null or the view is left untouched. animationDuration is an
    // integer resource id read with getInteger, not a number of milliseconds.
    animateToVisible ?: return
    val toVisible = animateToVisible
    animationDuration ?: return
    val duration = animationDuration
    // Alpha is set to the start value first so the animation always starts from fully transparent
    // or fully opaque, not from a mid-animation value.
    view.alpha = if (toVisible) 0f else 1f
    view.visibility = if (toVisible) View.VISIBLE else View.GONE
    view.animate()
        .alpha(if (toVisible) 1f else 0f)
        .setDuration(view.context.resources.getInteger(duration).toLong())
        .setListener(null)
}

@BindingAdapter("backgroundTint")
fun setBackgroundTint(view: View, @ColorRes colorRes: Int) {
    // 0 means no tint and leaves the current tint list unchanged.
    if (colorRes != 0) {
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, colorRes)
    }
}

@BindingAdapter("android:importantForAccessibility")
fun setImportantForAccessibility(view: View, important: Boolean) {
    view.importantForAccessibility = if (important) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

@BindingAdapter("textRes")
fun setTextResource(view: TextView, @StringRes textResId: Int) {
    // A resource id of 0 clears the text.
    if (textResId != 0) {
        view.text = view.context.getString(textResId)
    } else {
        view.text = null
    }
}

@BindingAdapter("text")
fun setText(view: TextView, text: Int) {
    // The Int is turned into a String, so 5 shows "5". Passed as an Int directly, TextView.setText
    // would treat it as a string resource id.
    view.text = text.toString()
}

@InverseBindingAdapter(attribute = "date", event = "dateAttrChanged")
fun CustomDatePicker.captureDateChanged(): LocalDate? {
    return this.getDisplayedDate()
}

@BindingAdapter(
    value = [
        "drawableLeftRes",
        "drawableLeft",
        "drawableLeftTintColorStateList",
        "drawableLeftTintRes"
    ],
    requireAll = false
)
fun setCompoundDrawableLeftAndTint(
    view: TextView,
    @DrawableRes drawableRes: Int?,
    newDrawableLeft: Drawable?,
    colorStateList: ColorStateList?,
    @ColorRes tintRes: Int?
) {
    // An explicit Drawable takes precedence over a resource id; a resource of 0 or null gives no
    // drawable. The tint follows the same order: a ColorStateList first, then a colour resource.
    val drawableLeft = newDrawableLeft ?: drawableRes?.takeIf { it != 0 }?.let { drawable ->
        view.getDrawableCompat(drawable)
    }
    val tintList = colorStateList ?: tintRes?.takeIf { it != 0 }?.let { tintResource ->
        ColorStateList.valueOf(view.getColorCompat(tintResource))
    }
    // A null tintList removes any tint on the drawable.
    drawableLeft?.setTintList(tintList)
    // compoundDrawables is ordered left, top, right, bottom, so only the left slot is replaced and
    // the other three are kept.
    view.setCompoundDrawablesWithIntrinsicBounds(
        drawableLeft, view.compoundDrawables[1],
        view.compoundDrawables[2], view.compoundDrawables[3]
    )
}

@BindingAdapter(
    value = [
        "drawableTopRes",
        "drawableTop",
        "drawableTopTintColorStateList",
        "drawableTopTintRes"
    ],
    requireAll = false
)
fun setCompoundDrawableTopAndTint(
    view: TextView,
    @DrawableRes drawableRes: Int?,
    newDrawableTop: Drawable?,
    colorStateList: ColorStateList?,
    @ColorRes tintRes: Int?
) {
    // Same precedence as the left-drawable adapter, but the result goes into the top slot, index
    // 1.
    val drawableTop = newDrawableTop ?: drawableRes?.takeIf { it != 0 }?.let { drawable ->
        view.getDrawableCompat(drawable)
    }
    val tintList = colorStateList ?: tintRes?.takeIf { it != 0 }?.let { tintResource ->
        ColorStateList.valueOf(view.getColorCompat(tintResource))
    }
    drawableTop?.setTintList(tintList)
    view.setCompoundDrawablesWithIntrinsicBounds(
        view.compoundDrawables[0], drawableTop,
        view.compoundDrawables[2], view.compoundDrawables[3]
    )
}

@BindingAdapter("isClickableSpan")
fun setTextViewLinkMovementMethod(view: TextView, b: Boolean?) {
    // LinkMovementMethod makes ClickableSpans in the text react to taps. false or null removes any
    // movement method.
    view.movementMethod = if (b == true) {
        LinkMovementMethod.getInstance()
    } else {
        null
    }
}

@BindingAdapter("textColorRes")
fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
    // 0 keeps the current text colour.
    if (colorRes != 0) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}

@BindingAdapter("backgroundTintList")
fun setBackgroundTintList(view: TextView, @ColorRes colorRes: Int) {
    view.backgroundTintList = ContextCompat.getColorStateList(view.context, colorRes)
}

@BindingAdapter("android:fontFamily")
fun setFontFamily(view: TextView, @FontRes fontRes: Int) {
    view.typeface = ResourcesCompat.getFont(view.context, fontRes)
}


@BindingAdapter("setTintList")
fun setTintList(view: MaterialButton, color: Int) {
    // color is a colour int, not a resource id. valueOf builds a list that uses this one colour
    // for every state.
    val colorStateList = ColorStateList.valueOf(color)
    view.setCompoundDrawableTintList(colorStateList)
}

@BindingAdapter("iconRes")
fun setIconRes(view: MaterialButton, @DrawableRes drawableRes: Int?) {
    // Null or 0 leaves this null, so the button's icon is removed.
    var drawable: Drawable? = null
    drawableRes?.let {
        if (it != 0) {
            drawable = ContextCompat.getDrawable(view.context, drawableRes)
        }
    }
    view.icon = drawable
}

@BindingAdapter("iconRes")
fun setIconRes(view: MaterialButton, @DrawableRes iconRes: Int) {
    // In this non-null overload, 0 leaves the existing icon in place instead of clearing it.
    if (iconRes != 0) {
        view.icon = view.getDrawableCompat(iconRes)
    }
}

@BindingAdapter("selected")
fun setSelected(view: Button, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("focused", "showKeyboardOnFocus", requireAll = false)
fun setFocused(view: EditText, focus: Boolean, showKeyboard: Boolean = false) {
    // Focus is changed only when it differs from the current state, which keeps the focus listener
    // behind focusAttrChanged from firing needlessly. When showKeyboardOnFocus is not set, binding
    // passes false.
    if (view.hasFocus() != focus) {
        if(focus) {
            view.requestFocus()
        }
        else {
            view.clearFocus()
        }
    }
    // The keyboard is requested on every bind with focus = true, even if the field was already
    // focused.
    if(focus && showKeyboard) { view.showKeyboard() }
}

@InverseBindingAdapter(attribute = "focused", event = "focusAttrChanged")
fun EditText.getFocused(): Boolean = this.hasFocus()

@BindingAdapter("focusAttrChanged")
fun EditText.setListener(attrChange: InverseBindingListener) {
    // Both gaining and losing focus notify the binding, which then calls getFocused.
    setOnFocusChangeListener { _, _ ->
        attrChange.onChange()
    }
}


@BindingAdapter("onScrollListener")
fun setOnScrollListener(view: RecyclerView, listener: ScrollListener) {
    // Reacts only when the user starts dragging; settling and idle states are ignored.
    val newValue = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                listener.onScrollStarted()
            }
        }
    }
    // trackListener stores newValue in a view tag keyed by view.id and returns the listener stored
    // there before. Removing that one keeps a single listener attached across rebinds.
    val oldValue = ListenerUtil.trackListener(
        view,
        newValue,
        view.id
    )
    if (oldValue != null) {
        view.removeOnScrollListener(oldValue)
    }
    view.addOnScrollListener(newValue)
}

@BindingAdapter(value = ["onScrolledToEndListener", "disableScrollToEndListener"], requireAll = false)
fun setOnScrolledToEndListener(
    view: RecyclerView,
    listener: ScrollToEndListener,
    disableScrollToEndListener: Boolean
) {
    val newValue = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                listener.onScrollStarted()
            }
            // canScrollVertically(1) is false at the bottom of the list. The check runs on every
            // state change, so onScrollToEnd can fire more than once per arrival, for example at
            // DRAGGING and again at IDLE.
            if (!recyclerView.canScrollVertically(1) && !disableScrollToEndListener) {
                listener.onScrollToEnd()
            }
        }
    }
    val oldValue = ListenerUtil.trackListener(
        view,
        newValue,
        view.id
    )
    if (oldValue != null) {
        view.removeOnScrollListener(oldValue)
    }
    view.addOnScrollListener(newValue)
}

@BindingAdapter("divider")
fun setRecyclerDivider(recyclerView: RecyclerView, orientation: Int?) {
    // Remove the old decorator, if there is one
    val decorationCount = recyclerView.itemDecorationCount
    if (decorationCount > 0) {
        // The loop walks backwards so that removing an entry does not shift the indices still to
        // be checked.
        for (i in decorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is DividerItemDecoration)
                recyclerView.removeItemDecorationAt(i)
        }
    }

    // Apply the new divider, if it's not null
    orientation?.let { recyclerView.addItemDecoration(VerticalDividerDecoration(recyclerView.context, it)) }
}

@BindingAdapter("items")
fun <T> setRecyclerViewItems(recyclerView: RecyclerView, items: T) {
    // The cast is unchecked. An adapter of any other type ignores items, and a mismatched T only
    // fails inside setList.
    if (recyclerView.adapter is RecyclerViewBindableAdapter<*>) {
        val adapter = recyclerView.adapter as RecyclerViewBindableAdapter<T>
        adapter.setList(items)
    }
}

@BindingAdapter("recyclerItems")
fun setRecyclerViewItems(recyclerView: RecyclerView, items: List<RecyclerItem>?) {
    // Null items leave the adapter as it is. Otherwise an adapter that is not a
    // RecyclerViewAdapter is replaced by a new one, which is then given the list.
    items?.let {
        val adapter = recyclerView.adapter as? RecyclerViewAdapter ?: RecyclerViewAdapter().also {
            recyclerView.adapter = it
        }
        adapter.submitList(items)
    }
}

@BindingAdapter("animate")
fun setAnimationStatus(imageView: ImageView, animate: Boolean) {
    val drawable = imageView.drawable
    // Works only on a drawable already set on the ImageView. Drawables that are not Animatable are
    // ignored.
    if (drawable is Animatable) {
        if (animate) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }
}

@BindingAdapter("imageBitmap")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    // A null bitmap keeps the current image.
    bitmap?.let { imageView.setImageBitmap(it) }
}

// Shows the barbershop animation themed with the given style
private fun changeThemeForAnimatedDrawableIn(imageView: ImageView, @StyleRes style: Int) {
    val resources = imageView.context.resources
    // A fresh theme starts empty, so applyStyle with force = false still applies every attribute
    // of the style. Attribute references inside the drawable then resolve to the style's values.
    val theme = resources.newTheme()
    theme.applyStyle(style, false)
    val drawable = ResourcesCompat.getDrawable(
        resources,
        R.drawable.anim_barbershop,
        theme
    )
    // Only an AnimatedVectorDrawable is set; any other result leaves the current image unchanged.
    if (drawable != null) {
        val animatableVectorDrawable = drawable as? AnimatedVectorDrawable
        if (animatableVectorDrawable != null) {
            imageView.setImageDrawable(animatableVectorDrawable)
        }
    }
}

@BindingAdapter("tintColor")
fun setColorResource(view: ImageView, color: Int?) {
    color?.let {
        // color is used as a colour resource id here. Null leaves the current image tint.
        view.imageTintList = ContextCompat.getColorStateList(view.context, color)
    }
}

@BindingAdapter("menuRes")
fun MaterialToolbar.inflateMenuForToolbar(@MenuRes menuRes: Int?) {
    // Null clears the menu. inflateMenu adds to the current items, so they are cleared first.
    if (menuRes == null) {
        menu.clear()
    } else {
        menu.clear()
        inflateMenu(menuRes)
    }
}

@BindingAdapter("navigationListener")
fun MaterialToolbar.setNavigationListener(listener: ToolbarListener.Navigation?) {
    // A null listener passes null, which removes the navigation click handling.
    setNavigationOnClickListener(listener?.let { listenerSafe ->
        View.OnClickListener {
            listenerSafe.onNavigateUpClicked()
        }
    })
}

@BindingAdapter("menuListener")
fun MaterialToolbar.setMenuClickListener(listener: ToolbarListener.Menu?) {
    setOnMenuItemClickListener(listener?.let { menuListener ->
        Toolbar.OnMenuItemClickListener {
            // Forwards the item's id, and returns true to mark the click as handled.
            menuListener.onMenuItemClicked(it.itemId)
            true
        }
    })
}

@BindingAdapter("webViewJavaScriptEnabled")
fun WebView.setWebViewJavascriptEnabled(enabled: Boolean) {
    // Applies to the WebView's own settings object and affects pages loaded after the change.
    settings.javaScriptEnabled = enabled
}

@BindingAdapter("webViewUrl")
fun WebView.setWebViewUrl(url: String?) {
    // A null URL loads nothing and keeps the current page.
    url?.let { loadUrl(url) }
}

@BindingAdapter("domStorageEnabled")
fun WebView.setDomStorageEnabled(enabled: Boolean) {
    settings.domStorageEnabled = enabled
}

@BindingAdapter("databaseEnabled")
fun WebView.setDatabaseEnabled(enabled: Boolean) {
    settings.databaseEnabled = enabled
}

@BindingAdapter("javaScriptCanOpenWindowsAutomatically")
fun WebView.setJavaScriptCanOpenWindowsAutomatically(enabled: Boolean) {
    settings.javaScriptCanOpenWindowsAutomatically = enabled
}

@BindingAdapter("setErrorText")
fun TextInputLayout.setErrorText(text: String?) {
    // Setting null removes the error message from the layout.
    this.error = text
}

@BindingAdapter(
    value = [
        "drawableStartIconRes",
        "drawableStartIcon"
    ],
    requireAll = false
)
fun setCompoundDrawableLeftAndTint3(
    view: TextInputLayout,
    @DrawableRes drawableRes: Int?,
    newDrawableLeft: Drawable?
) {
    // Same precedence as the TextView drawable adapters: an explicit Drawable, then a non-zero
    // resource. The start icon is shown only when one of them resolves.
    val drawableLeft = newDrawableLeft ?: drawableRes?.takeIf { it != 0 }?.let { drawable ->
        view.getDrawableCompat(drawable)
    }
    view.startIconDrawable = drawableLeft
    view.isStartIconVisible = drawableLeft != null
}

@BindingAdapter("legTransportItems")
fun FlexboxLayout.setDrawableList(legTransportItems: List<LegTransportItemViewModel>?) {
    // All children are removed first, so a shorter or null list leaves no stale chips behind.
    removeAllViews()
    val inflater = LayoutInflater.from(context)
    legTransportItems?.forEach { legTransportViewModel ->
        val binding: ItemLegTransportBinding =
            ItemLegTransportBinding.inflate(inflater, this, false).apply {
                this.legTransportViewModel = legTransportViewModel
            }

        val view = binding.root
        addView(view)
    }
}

@BindingAdapter("strikeThrough")
fun TextView.setStrikeThrough(isApplied: Boolean) {
    strikeThrough(isApplied)
}

@BindingAdapter("stopTimes")
fun LinearLayout.addStopTimes(stops: List<Stop>) {
    val inflater = LayoutInflater.from(context)
    // Old rows are removed first, so each bind shows only the given stops.
    removeAllViews()
    stops.forEach {
        val binding: ComponentStopTimeBinding =
            ComponentStopTimeBinding.inflate(inflater, this, false).apply {
                // Each Stop is wrapped in a new StopViewModel for its own row.
                this.viewModel = StopViewModel(it)
            }
        val view = binding.root
        addView(view)
    }
}

@BindingAdapter("stopNames")
fun LinearLayout.addStopNames(stops: List<Stop>) {
    // The container is cleared first so each bind shows only the given stops.
    removeAllViews()
    stops.forEach {
        val view = LayoutInflater.from(context).inflate(
            R.layout.component_stop_name,
            this,
            false)

        view.findViewById<TextView>(R.id.stop_name).text = it.name

        // stop_dummy is made visible only for stops that are not on time. Rows are freshly
        // inflated on each bind, so it never needs to be hidden again.
        if (!it.isOnTime())
            view.findViewById<TextView>(R.id.stop_dummy).visibility = View.VISIBLE

        addView(view)
    }
}

@BindingAdapter(value = ["drawableResLeft", "drawableResTop", "drawableResRight", "drawableResBottom"], requireAll = false)
fun TextView.setCompoundDrawablesWithIntrinsicBounds(
    @DrawableRes drawableResLeft: Int = 0,
    @DrawableRes drawableResTop: Int = 0,
    @DrawableRes drawableResRight: Int = 0,
    @DrawableRes drawableResBottom: Int = 0
) {
    // The TextView member that takes resource ids wins over this extension of the same name, so
    // this is not recursive. 0 means no drawable, and unset attributes arrive as 0, which clears
    // that slot.
    setCompoundDrawablesWithIntrinsicBounds(
        drawableResLeft, drawableResTop, drawableResRight, drawableResBottom)
}

@BindingAdapter("onMapReadyCallback")
fun MapView.setOnMapReadyCallback(callback: OnMapReadyCallback) {
    // MapView must get onCreate before getMapAsync. The callback receives the map once it is
    // ready.
    onCreate(null)
    getMapAsync(callback)
}

@BindingAdapter("formattedText")
fun TextView.setFormattedText(stringResources: List<Any>?) {
    stringResources?.let {
        // buildString composes the text from the list; null leaves the current text.
        text = context.buildString(stringResources)
    }
}

@BindingAdapter("focusChangeListener")
fun TextInputEditText.addFocusChangeListener(listener: View.OnFocusChangeListener) {
    // Replaces any focus listener already set on the field.
    onFocusChangeListener = listener
}

@BindingAdapter("textChangeListener")
fun TextInputEditText.addTextChangeListener(listener: TextWatcher?) {
    // Adds to the watchers already attached rather than replacing them.
    addTextChangedListener(listener)
}
