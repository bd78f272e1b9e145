/*
 * Defines data binding adapters for layout attributes. Generated binding code calls them with the
 * current value of each attribute expression on every rebind. Most of them map one value onto one
 * view property, and a 0 resource id or a null value usually means leave the view as it is, or
 * clear the property. Margins are set in pixels by private helpers that two public overloads
 * share: the Int overload treats its value as dp, and the Float overload treats it as pixels. The
 * focused attribute is two-way, through a setter, a getter and a change-event adapter. Scroll and
 * text listeners are remembered on the view with ListenerUtil, so a rebind swaps the old listener
 * for the new one instead of adding another.
 */
package com.sl.slbiljetter.commons.util.databinding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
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
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.ui.recycler.VerticalDividerDecoration
import com.sl.slbiljetter.commons.util.extensions.dpToPx
import com.sl.slbiljetter.commons.util.extensions.getDrawableCompat
import com.sl.slbiljetter.commons.util.extensions.getColorCompat
import com.sl.slbiljetter.commons.util.extensions.showKeyboard
import com.sl.slbiljetter.commons.util.extensions.setMargins
import com.sl.slbiljetter.commons.util.extensions.strikeThrough
import com.sl.slbiljetter.commons.util.extensions.ViewMargins
import com.sl.slbiljetter.commons.util.resource.buildString
import com.sl.slbiljetter.util.extensions.dpToPixels
import kotlin.math.roundToInt

@BindingAdapter("goneUnless")
fun View.setGoneUnless(goneUnless: Boolean) {
	// Uses GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
	visibility = if (goneUnless) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleUnless")
fun View.setInvisibleUnless(invisibleUnless: Boolean) {
	visibility = if (invisibleUnless) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("backgroundRes")
fun View.setBackgroundFromResId(resId: Int?) {
	// Both null and 0 remove the background entirely.
	background = if (resId == null || resId == 0) null else ContextCompat.getDrawable(context, resId)
}

@BindingAdapter("onLongClick")
fun View.setOnLongClick(onLongClick: () -> Unit) {
	setOnLongClickListener {
		onLongClick()
		// Returning true marks the long click as consumed, so no normal click follows it.
		true
	}
}

/**
 * Checks for ConstraintLayout params first and falls back to a hard cast. Layout params that are
 * not MarginLayoutParams throw ClassCastException. Assigning the params back makes the view
 * request a new layout.
 */
private fun View.setLayoutMarginTopInPixels(newTopMargin: Int) {
	val marginLayoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
		?: (layoutParams as ViewGroup.MarginLayoutParams)
	marginLayoutParams.topMargin = newTopMargin
	layoutParams = marginLayoutParams
}

private fun View.setLayoutMarginStartInPixels(newMarginStart: Int) {
	val marginLayoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
		?: (layoutParams as ViewGroup.MarginLayoutParams)
	marginLayoutParams.marginStart = newMarginStart
	layoutParams = marginLayoutParams
}

private fun View.setLayoutMarginEndInPixels(newMarginEnd: Int) {
	val marginLayoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
		?: (layoutParams as ViewGroup.MarginLayoutParams)
	marginLayoutParams.marginEnd = newMarginEnd
	layoutParams = marginLayoutParams
}

private fun View.setLayoutMarginBottomInPixels(newBottomMargin: Int) {
	val marginLayoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
		?: (layoutParams as ViewGroup.MarginLayoutParams)
	marginLayoutParams.bottomMargin = newBottomMargin
	layoutParams = marginLayoutParams
}

@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTopInDp(dimenResDp: Int) {
	// Data binding picks this overload when the expression is an Int, and converts it with
	// dpToPixels before applying it.
	val margin = dimenResDp.dpToPixels()
	setLayoutMarginTopInPixels(margin)
}

@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTop(dimenResPixels: Float) {
	// A @dimen expression is already in pixels as a Float. toInt truncates, so 12.7f becomes 12.
	val margin = dimenResPixels.toInt()
	setLayoutMarginTopInPixels(margin)
}

@BindingAdapter("android:layout_marginBottom")
fun View.setLayoutMarginBottomInDp(dimenResDp: Int) {
	val margin = dimenResDp.dpToPixels()
	setLayoutMarginBottomInPixels(margin)
}

@BindingAdapter("android:layout_marginBottom")
fun View.setLayoutMarginBottom(dimenResPixels: Float) {
	val margin = dimenResPixels.toInt()
	setLayoutMarginBottomInPixels(margin)
}

@BindingAdapter("android:layout_marginStart")
fun View.setLayoutMarginStartInDp(dimenResDp: Int) {
	val margin = dimenResDp.dpToPixels()
	setLayoutMarginStartInPixels(margin)
}

@BindingAdapter("android:layout_marginStart")
fun View.setLayoutMarginStart(dimenResPixels: Float) {
	val margin = dimenResPixels.toInt()
	setLayoutMarginStartInPixels(margin)
}

@BindingAdapter("android:layout_marginEnd")
fun View.setLayoutMarginEndInDp(dimenResDp: Int) {
	val margin = dimenResDp.dpToPixels()
	setLayoutMarginEndInPixels(margin)
}

@BindingAdapter("android:layout_marginEnd")
fun View.setLayoutMarginEnd(dimenResPixels: Float) {
	val margin = dimenResPixels.toInt()
	setLayoutMarginEndInPixels(margin)
}

@BindingAdapter("android:layout_marginHorizontal")
fun View.setMargins(marginInDp: Int?) {
	// The value is applied to both start and end. When it is null, the current start margin
	// (pixels, so turned back into dp) is reused for both sides. Top and bottom are passed as null,
	// which keeps them unchanged.
	val marginFloat = marginInDp?.toFloat()
		?: ((layoutParams as? ViewGroup.MarginLayoutParams)
			?.let { params -> MarginLayoutParamsCompat.getMarginStart(params) } ?: 0) / resources.displayMetrics.density
	// For example, a null input with a start margin of 48px at density 3 gives 16f for both the
	// left and right sides.
	setMargins(ViewMargins(
		left = marginFloat,
		top = null,
		right = marginFloat,
		bottom = null
	))
}

// Height is the screen width minus the horizontal margins, scaled by the given ratio.
@BindingAdapter("heightAsRatio")
fun View.setHeightAsRatio(ratio: Double) {
	Handler(Looper.getMainLooper())
	// The params object is changed in place; it is not assigned back to the view.
	val layoutParam = layoutParams
	val size = Point()
	val windowManager = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
	windowManager.defaultDisplay.getRealSize(size)
	// Screen width is the full physical display width from getRealSize. For example, 1080px minus
	// 16px + 16px margins is 1048, and a ratio of 0.5 gives 524px.
	layoutParam.height =
		((size.x - ((layoutParams as? ViewGroup.MarginLayoutParams)
			?.let { params ->
				MarginLayoutParamsCompat.getMarginStart(params) + MarginLayoutParamsCompat.getMarginEnd(params)
			} ?: 0)
			) * ratio
			).roundToInt()
}

@BindingAdapter(
	value = [
		"paddingStart",
		"paddingEnd",
		"paddingTop",
		"paddingBottom"
	],
	requireAll = false
)
/**
 * Any attribute left out arrives as null and keeps the padding already on that side. Given values
 * are dp, converted with dpToPx.
 */
fun View.setPadding(
	paddingStart: Int?,
	paddingEnd: Int?,
	paddingTop: Int?,
	paddingBottom: Int?
) {
	setPadding(
		paddingStart?.let { context.dpToPx(it) } ?: getPaddingStart(),
		paddingTop?.let { context.dpToPx(it) } ?: getPaddingTop(),
		paddingEnd?.let { context.dpToPx(it) } ?: getPaddingEnd(),
		paddingBottom?.let { context.dpToPx(it) } ?: getPaddingBottom()
	)
}

/**
 * requireAll defaults to true here, so both attributes must be set for the adapter to run.
 */
@BindingAdapter("isFullSizeCard", "isLastCard")
fun View.isFullSizeCard(isFullSize: Boolean, isLastCard: Boolean) {
	val layoutParam = layoutParams
	val size = Point()
	val windowManager = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
	windowManager.defaultDisplay.getRealSize(size)
	if (isFullSize) {
		// Full-size card: on a 1080px-wide screen with 32px of start plus end margin, (1080 − 32)
		// × 0.64 = 670.72, rounded to 671px.
		layoutParam.height = ((size.x - ((layoutParams as? ViewGroup.MarginLayoutParams)
			?.let { params ->
				MarginLayoutParamsCompat.getMarginStart(params) + MarginLayoutParamsCompat.getMarginEnd(params)
			} ?: 0)
			) * 0.64f
			).roundToInt()
		layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
	} else {
		// Card at 80% of screen width: 1080 × 0.8 = 864px wide and 864 × 0.64 = 552.96, rounded to
		// 553px tall.
		layoutParam.width = (size.x * 0.8).roundToInt()
		layoutParam.height = (layoutParam.width * 0.64f).roundToInt()
		(layoutParam as ViewGroup.MarginLayoutParams).setMargins(
			(layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
			(layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
			if (isLastCard) {
				(layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
			} else {
				// The right margin equals the left margin only on the last card, giving it
				// trailing space. Other cards get 0. The left, top and bottom margins are kept.
				0
			},
			(layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
		)
	}
}

@BindingAdapter("animateToVisible", "animationDuration")
fun View.animateVisibility(animateToVisible: Boolean?, animationDuration: Int?) {
	// Both attributes are needed. If either is null, the view is left untouched.
	if (animateToVisible == null) {
		return
	}
	if (animationDuration == null) {
		return
	}

	// When showing, alpha starts at 0 before the view becomes visible, so it fades in from
	// transparent.
	if (animateToVisible) {
		alpha = 0f
		visibility = View.VISIBLE
	} else {
		alpha = 1f
		visibility = View.GONE
	}

	// animationDuration is an integer resource id, read with getInteger and used as milliseconds.
	animate()
		.alpha(if (animateToVisible) 1f else 0f)
		.setDuration(context.resources.getInteger(animationDuration).toLong())
		.setListener(null)
}

@BindingAdapter("backgroundTint")
fun View.setBackgroundTint(backgroundTint: Int) {
	// A color-state-list resource id. 0 leaves the current tint alone.
	if (backgroundTint != 0) {
		backgroundTintList = ContextCompat.getColorStateList(context, backgroundTint)
	}
}

@BindingAdapter("android:importantForAccessibility")
fun View.setImportantForAccessibility(important: Boolean) {
	// Only YES or NO is ever set, so the platform's automatic AUTO mode is overridden once the
	// attribute is bound.
	importantForAccessibility = if (important) {
		View.IMPORTANT_FOR_ACCESSIBILITY_YES
	} else {
		View.IMPORTANT_FOR_ACCESSIBILITY_NO
	}
}

@BindingAdapter("textRes")
fun TextView.setTextResource(textRes: Int) {
	// 0 clears the text instead of keeping the old value.
	text = if (textRes != 0) {
		context.getString(textRes)
	} else {
		null
	}
}

@BindingAdapter("contentDescriptionRes")
fun TextView.setContentDescriptionResource(textRes: Int) {
	contentDescription = if (textRes != 0) {
		context.getString(textRes)
	} else {
		null
	}
}

@BindingAdapter("text")
fun TextView.setText(strRes: Int) {
	// Shows the integer's digits, so 42 becomes "42". The value is not looked up as a string
	// resource.
	text = strRes.toString()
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
fun TextView.setCompoundDrawableLeftAndTint(
	@DrawableRes drawableResLeft: Int?,
	drawableLeft: Drawable?,
	drawableLeftTint: ColorStateList?,
	@ColorRes drawableLeftTintRes: Int?
) {
	// A Drawable object takes precedence over a resource id. A null or 0 id gives no drawable.
	val drawable = drawableLeft
		?: if (drawableResLeft != null && drawableResLeft != 0) {
			getDrawableCompat(drawableResLeft)
		} else {
			null
		}
	// Tint follows the same rule: a ColorStateList wins, then a color resource id wrapped as a
	// single-color list.
	val tint = drawableLeftTint
		?: if (drawableLeftTintRes != null && drawableLeftTintRes != 0) {
			ColorStateList.valueOf(getColorCompat(drawableLeftTintRes))
		} else {
			null
		}

	// A null tint clears any earlier tint on the drawable.
	drawable?.setTintList(tint)
	// Indices 1 to 3 are top, right and bottom, carried over so only the left drawable changes.
	// Bounds come from the drawable's intrinsic size.
	setCompoundDrawablesWithIntrinsicBounds(
		drawable,
		compoundDrawables[1],
		compoundDrawables[2],
		compoundDrawables[3]
	)
}

@BindingAdapter("isClickableSpan")
fun TextView.setTextViewLinkMovementMethod(isClickableLink: Boolean?) {
	// LinkMovementMethod is what lets a tap on a ClickableSpan in the text be handled. Null or
	// false removes it.
	movementMethod = if (isClickableLink == true) {
		LinkMovementMethod.getInstance()
	} else {
		null
	}
}

@BindingAdapter("backgroundColor")
fun View.setBackgroundColor(backgroundColor: Int) {
	if (backgroundColor != 0) {
		// Kotlin resolves this call to View's own setBackgroundColor(Int), since members win over
		// extensions, so the adapter does not call itself. The parameter is a color resource id,
		// and 0 is ignored.
		this.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
	}
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(@ColorRes textColor: Int) {
	if (textColor != 0) {
		this.setTextColor(ContextCompat.getColor(context, textColor))
	}
}

@BindingAdapter("buttonBackgroundTint")
fun MaterialButton.setButtonBackgroundTint(backgroundTintInt: Int) {
	if (backgroundTintInt != 0) {
		val backGroundColorState = ContextCompat.getColorStateList(context, backgroundTintInt)
		this.backgroundTintList = backGroundColorState
	}
}

@BindingAdapter("backgroundTintList")
fun TextView.setBackgroundTintList(backgroundTintInt: Int) {
	// Unlike backgroundTint, there is no check for 0 before resolving the id.
	backgroundTintList = ContextCompat.getColorStateList(context, backgroundTintInt)
}

@BindingAdapter("android:fontFamily")
fun TextView.setFontFamily(fontRes: Int) {
	this.typeface = ResourcesCompat.getFont(context, fontRes)
}

@BindingAdapter("iconRes")
fun MaterialButton.setIconRes(@DrawableRes iconRes: Int?) {
	// Null or 0 removes the button's icon.
	icon = if (iconRes == null || iconRes == 0) {
		null
	} else {
		ContextCompat.getDrawable(context, iconRes)
	}
}

@BindingAdapter(
	value = [
		"focused",
		"showKeyboardOnFocus"
	],
	requireAll = false
)
/**
 * When an attribute is missing, data binding passes false, not the Kotlin default value.
 */
fun EditText.setFocused(focused: Boolean, showKeyboardOnFocus: Boolean = false) {
	// The equality check breaks the two-way loop. A focus change fires onChange, which reads
	// getFocused and binds the same value back here, and that must not request or clear focus
	// again.
	if (hasFocus() != focused) {
		if (focused) {
			requestFocus()
		} else {
			clearFocus()
		}
	}
	if (focused && showKeyboardOnFocus) {
		showKeyboard()
	}
}

@InverseBindingAdapter(attribute = "focused", event = "focusAttrChanged")
fun EditText.getFocused(): Boolean = hasFocus()

@BindingAdapter("focusAttrChanged")
fun EditText.setListener(attrChange: InverseBindingListener) {
	// Replaces any OnFocusChangeListener on the view. The focusChangeListener adapter sets the
	// same property, so on a given view whichever one runs last wins.
	onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
		attrChange.onChange()
	}
}

@BindingAdapter("onScrollListener")
fun RecyclerView.setOnScrollListener(listener: ScrollListener) {
	val newListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			// Fires once, when the user starts dragging. Programmatic scrolls and flings that
			// settle do not trigger it.
			if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
				listener.onScrollStarted()
			}
		}
	}
	// trackListener stores the new listener under the view's id and returns the one from the
	// previous bind. That one is removed so rebinding does not stack listeners.
	val oldListener: RecyclerView.OnScrollListener? = ListenerUtil.trackListener(
		this, newListener, id
	)
	if (oldListener != null) {
		removeOnScrollListener(oldListener)
	}
	addOnScrollListener(newListener)
}

@BindingAdapter(value = ["onScrolledToEndListener", "disableScrollToEndListener"], requireAll = false)
fun RecyclerView.setOnScrolledToEndListener(
	listener: ScrollToEndListener,
	disableScrollToEndListener: Boolean
) {
	val newListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			super.onScrollStateChanged(recyclerView, newState)
			if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
				listener.onScrollStarted()
			}

			// canScrollVertically(1) is false at the bottom. The check runs on scroll state
			// changes only, so it can fire on each change (dragging, settling, idle) that happens
			// while at the end.
			if (!recyclerView.canScrollVertically(1) && !disableScrollToEndListener) {
				listener.onScrollToEnd()
			}
		}
	}
	val oldListener: RecyclerView.OnScrollListener? = ListenerUtil.trackListener(
		this, newListener, id
	)
	if (oldListener != null) {
		removeOnScrollListener(oldListener)
	}
	addOnScrollListener(newListener)
}

@BindingAdapter("divider")
fun RecyclerView.setRecyclerDivider(dividerOrientation: Int?) {
	val decorationCount = itemDecorationCount
	if (decorationCount > 0) {
		// Walk backwards so removals don't shift the indices still to be checked
		var i = decorationCount - 1
		while (i >= 0) {
			if (getItemDecorationAt(i) is DividerItemDecoration) {
				removeItemDecorationAt(i)
			}
			i--
		}
	}
	// A null orientation only removes dividers and adds none.
	if (dividerOrientation != null) {
		addItemDecoration(VerticalDividerDecoration(context, dividerOrientation))
	}
}

@BindingAdapter("recyclerItems")
fun RecyclerView.setRecyclerViewItems(items: List<RecyclerItem>?) {
	// A null list leaves the adapter and its contents untouched.
	items?.let { it ->
		val adapter = (this.adapter as? RecyclerViewAdapter) ?: RecyclerViewAdapter().also {
			this.adapter = it
		}
		adapter.submitList(items ?: emptyList())
	}
}

@BindingAdapter("grayOverlay")
fun ImageView.setGrayOverlay(isOverlayed: Boolean) {
	if (isOverlayed) {
		// setColorFilter(int) uses SRC_ATOP mode, so opaque pixels are painted gray and
		// transparent ones stay clear.
		this.setColorFilter(Color.GRAY)
	} else {
		this.clearColorFilter()
	}
}

@BindingAdapter("animate")
fun ImageView.setAnimationStatus(animate: Boolean) {
	(this.drawable as? Animatable)?.let {
		if (animate) {
			it.start()
		} else {
			it.stop()
		}
	}
}

@BindingAdapter("imageBitmap")
fun ImageView.setImageBitmap(bitmap: Bitmap?) {
	bitmap?.let {
		// Resolves to ImageView's member setImageBitmap. A null bitmap keeps the image already
		// shown.
		setImageBitmap(it)
	}
}

@BindingAdapter("imageResource")
fun ImageView.setImageResource(imageResource: Int) {
	// 0 keeps the current drawable rather than clearing it.
	if (imageResource != 0) {
		setImageDrawable(this.context.getDrawableCompat(imageResource))
	}
}

@BindingAdapter("tintColor")
fun ImageView.setColorResource(color: Int?) {
	// Null or 0 keeps the current image tint.
	if (color != null) {
		if (color != 0) {
			imageTintList = ContextCompat.getColorStateList(context, color)
		}
	}
}

@BindingAdapter("menuRes")
fun MaterialToolbar.inflateMenuForToolbar(@MenuRes menu: Int?) {
	if (menu == null) {
		this.menu.clear()
	} else {
		// inflateMenu adds to the existing items, so they are cleared first.
		this.menu.clear()
		this.inflateMenu(menu)
	}
}

@BindingAdapter("navigationListener")
fun MaterialToolbar.setNavigationListener(navigationListener: ToolbarListener.Navigation?) {
	setNavigationOnClickListener(
		navigationListener?.let {
			View.OnClickListener {
				navigationListener.onNavigateUpClicked()
			}
		}
	)
}

@BindingAdapter("menuListener")
fun MaterialToolbar.setMenuClickListener(menuListener: ToolbarListener.Menu?) {
	setOnMenuItemClickListener(
		menuListener?.let {
			Toolbar.OnMenuItemClickListener {
				menuListener.onMenuItemClicked(it.itemId)
				// Returning true reports the menu click as handled.
				true
			}
		}
	)
}

@BindingAdapter("webViewJavaScriptEnabled")
fun WebView.setWebViewJavascriptEnabled(webViewJavaScriptEnabled: Boolean) {
	// Each WebView adapter writes one WebSettings flag, so they can be bound independently of the
	// URL.
	this.settings.javaScriptEnabled = webViewJavaScriptEnabled
}

@BindingAdapter("webViewUrl")
fun WebView.setWebViewUrl(url: String?) {
	url?.let {
		// Every non-null bind calls loadUrl, even when the URL has not changed.
		loadUrl(it)
	}
}

@BindingAdapter("domStorageEnabled")
fun WebView.setDomStorageEnabled(domStorageEnabled: Boolean) {
	this.settings.domStorageEnabled = domStorageEnabled
}

@BindingAdapter("databaseEnabled")
fun WebView.setDatabaseEnabled(databaseEnabled: Boolean) {
	this.settings.databaseEnabled = databaseEnabled
}

@BindingAdapter("javaScriptCanOpenWindowsAutomatically")
fun WebView.setJavaScriptCanOpenWindowsAutomatically(javaScriptCanOpenWindowsAutomatically: Boolean) {
	this.settings.javaScriptCanOpenWindowsAutomatically = javaScriptCanOpenWindowsAutomatically
}

@BindingAdapter("setErrorText")
fun TextInputLayout.setErrorText(errorText: String?) {
	// Null clears the error shown by the layout.
	error = errorText
}

@BindingAdapter(
	value = [
		"drawableStartIconRes",
		"drawableStartIcon"
	],
	requireAll = false
)
fun TextInputLayout.setCompoundDrawableLeftAndTint3(
	@DrawableRes drawableResLeft: Int?,
	drawableLeft: Drawable?
) {
	// Same precedence as the TextView left drawable: the Drawable object first, then a non-zero
	// resource id.
	val drawable = drawableLeft
		?: if (drawableResLeft != null && drawableResLeft != 0) {
			getDrawableCompat(drawableResLeft)
		} else {
			null
		}
	startIconDrawable = drawable
	// The start icon is shown only when a drawable was resolved.
	isStartIconVisible = drawable != null
}

@BindingAdapter("strikeThrough")
fun TextView.setStrikeThrough(isApplied: Boolean) = strikeThrough(isApplied)

/**
 * Resolves to TextView's member overload that takes resource ids, where 0 means no drawable.
 * Missing attributes arrive as 0, so all four positions are replaced on each bind.
 */
@BindingAdapter(value = ["drawableResLeft", "drawableResTop", "drawableResRight", "drawableResBottom"], requireAll = false)
fun TextView.setCompoundDrawablesWithIntrinsicBounds(
	drawableResLeft: Int = 0,
	drawableResTop: Int = 0,
	drawableResRight: Int = 0,
	drawableResBottom: Int = 0
) = this.setCompoundDrawablesWithIntrinsicBounds(drawableResLeft, drawableResTop, drawableResRight, drawableResBottom)

@BindingAdapter("onMapReadyCallback")
fun MapView.setOnMapReadyCallback(callback: OnMapReadyCallback) {
	// The map view's onCreate is called at bind time with no saved state before the map is
	// requested. The callback receives the map once it is ready.
	onCreate(null)
	getMapAsync(callback)
}

@BindingAdapter("formattedText")
fun TextView.setFormattedText(stringResources: List<Any?>?) {
	// A null list keeps the current text. Otherwise the list is turned into text by buildString.
	stringResources?.also { text = context.buildString(it) }
}

@BindingAdapter("focusChangeListener")
fun TextInputEditText.addFocusChangeListener(listener: View.OnFocusChangeListener) {
	// Shares the focus-listener property with the focusAttrChanged adapter, so the two replace
	// each other.
	onFocusChangeListener = listener
}

@BindingAdapter("textChangeListener")
fun TextInputEditText.addTextChangeListener(listener: TextWatcher?) {
	// trackListener returns the previous bind's watcher, which is removed, so a rebind replaces it
	// and a null watcher only removes it.
	ListenerUtil.trackListener(this, listener, id)?.let { removeTextChangedListener(it) }
	listener?.let { addTextChangedListener(it) }
}

@BindingAdapter("onEditorActionListener")
fun EditText.setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
	// Calls TextView's member method, not this extension, so there is no recursion.
	setOnEditorActionListener(listener)
}

@BindingAdapter("accessibilityTriggerFocusWhen")
fun TextView.setAccessibilityFocusTrigger(shouldFocus: Boolean) {
	if (shouldFocus) {
		// Sends an announcement event from this view for accessibility services. false sends
		// nothing and undoes nothing.
		sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
	}
}
