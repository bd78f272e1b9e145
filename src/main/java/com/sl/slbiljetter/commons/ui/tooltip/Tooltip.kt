/*
 * Shows a text bubble with an arrow in a PopupWindow, placed relative to an anchor view. The
 * Builder collects the text, arrow and listener settings. The private constructor inflates the
 * layout, applies those settings once, and registers the tooltip as a lifecycle observer when an
 * owner is given. Each show method waits for the anchor's message queue, measures the layout at
 * its natural size and offsets the popup so it is horizontally centred on the anchor. The close
 * button, touches outside, the window's own dismissal and ON_DESTROY all lead to dismiss(), and
 * the isShowing and destroyed flags decide whether showing or dismissing goes ahead.
 */
package com.sl.slbiljetter.commons.ui.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.sl.slbiljetter.commons.databinding.TooltipBinding
import com.sl.slbiljetter.util.extensions.dpToPixels
import kotlin.math.roundToInt

class Tooltip private constructor(
    context: Context,
    private val builder: Builder
) : LifecycleObserver {

    private val binding = TooltipBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * The window is as wide as allowed and as tall as its content; placement comes only from the
     * offsets passed to showAsDropDown.
     */
    private val rootWindow = PopupWindow(binding.root, MATCH_PARENT, WRAP_CONTENT)
    var isShowing: Boolean = false
    private var destroyed: Boolean = false
    var onClickListener: OnTooltipClickListener? = null
    var onDismissListener: OnTooltipDismissListener? = null

    init {
        initialize()
    }

    private fun initialize() {
        initializeListeners()
        initializeText()
        initializeArrow()

        builder.lifecycleOwner?.lifecycle?.addObserver(this)
    }

    private fun initializeListeners() {
        onClickListener = builder.onClickListener
        onDismissListener = builder.onDismissListener

        binding.root.setOnClickListener {
            onClickListener?.onTooltipClick(it)
        }

        // A focusable PopupWindow takes key input, so the back key closes it and reaches the
        // dismiss listener below.
        rootWindow.isFocusable = true
        // Every call to rootWindow.dismiss ends here, so onDismissListener fires whether the close
        // button, an outside touch or destruction closed the window.
        rootWindow.setOnDismissListener {
            dismiss()
            onDismissListener?.onTooltipDismiss()
        }
        rootWindow.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // ACTION_OUTSIDE reports a touch outside the window; it is consumed and closes the
                // tooltip, and all other events pass through untouched.
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        })
        binding.tutorialClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeText() {
        binding.tutorialText.apply {
            text = builder.text
            textSize = builder.textSize
        }
    }

    private fun initializeArrow() {
        binding.tooltipArrow.apply {
            val container = binding.root as? ConstraintLayout
            val constraintSet = ConstraintSet()
            // The size goes through dpToPixels, and the width is three times the height, so the
            // default size of 10 gives a triangle three times wider than it is tall.
            val arrowHeight = builder.arrowSize.dpToPixels()
            val arrowWidth = arrowHeight * 3

            constraintSet.clone(container)
            constraintSet.constrainWidth(id, arrowWidth)
            constraintSet.constrainHeight(id, arrowHeight)

            // TOP keeps the layout's own vertical constraints and only sets the bias, while BOTTOM
            // rewires them; arrowPosition is a ConstraintSet horizontal bias from 0 to 1, where
            // the default .5 centres the arrow.
            when (builder.arrowOrientation) {
                ArrowOrientation.TOP -> {
                    constraintSet.setHorizontalBias(id, builder.arrowPosition)
                    constraintSet.applyTo(container)
                    rotation = 0f
                }
                ArrowOrientation.BOTTOM -> {
                    // For BOTTOM, the text container is pinned to the parent's top and the arrow
                    // hangs under it, rotated 180 degrees to point down.
                    constraintSet.clear(id, BOTTOM)
                    constraintSet.clear(binding.tutorialContainer.id, BOTTOM)
                    constraintSet.connect(binding.tutorialContainer.id, TOP, (binding.tutorialContainer.parent as View).id, TOP)
                    constraintSet.connect(id, TOP, binding.tutorialContainer.id, BOTTOM)
                    constraintSet.setHorizontalBias(id, builder.arrowPosition)
                    constraintSet.applyTo(container)
                    rotation = 180f
                }
                else -> {
                }
            }
        }
    }

    /**
     * This only acts while isShowing is true, so repeated calls from several dismissal paths close
     * the window once.
     */
    private fun dismiss() {
        if (isShowing) {
            rootWindow.dismiss()
            isShowing = false
        }
    }

    // Measures the tooltip once the anchor has been laid out, then runs block to show it.
    private fun measure(anchor: View, block: () -> Unit) {
        // A call is ignored while the tooltip is showing or after destruction. UNSPECIFIED lets
        // the root report its natural size, which the offsets in the show methods depend on.
        if (!isShowing && !destroyed) {
            anchor.post {
                binding.root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                block()
            }
        }
    }

    fun showAbove(anchor: View) {
        // showAsDropDown starts at the anchor's bottom-left corner. Example: an anchor 200 px wide
        // and a tooltip 300 px wide give x = 100 - 150 = -50. Subtracting both heights lifts the
        // tooltip so its bottom meets the anchor's top.
        measure(anchor) {
            rootWindow.showAsDropDown(
                anchor,
                (anchor.measuredWidth * 0.5f - binding.root.measuredWidth * 0.5f).roundToInt(),
                -binding.root.measuredHeight - anchor.measuredHeight
            )
            isShowing = true
        }
    }

    fun showBelow(anchor: View) {
        // With a y offset of 0, the tooltip's top sits on the anchor's bottom edge.
        measure(anchor) {
            rootWindow.showAsDropDown(
                anchor,
                (anchor.measuredWidth * 0.5f - binding.root.measuredWidth * 0.5f).roundToInt(),
                0
            )
            isShowing = true
        }
    }

    fun showCentered(anchor: View) {
        // The y offset puts the tooltip's bottom at the anchor's vertical middle. Example: a
        // tooltip 120 px high and an anchor 80 px high give y = -120 - 40 = -160.
        measure(anchor) {
            rootWindow.showAsDropDown(
                anchor,
                (anchor.measuredWidth * 0.5f - binding.root.measuredWidth * 0.5f).roundToInt(),
                (-binding.root.measuredHeight - anchor.measuredHeight * 0.5f).roundToInt()
            )
            isShowing = true
        }
    }

    /**
     * Called by the lifecycle registered in initialize; setting destroyed makes every later show
     * call a no-op.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyed = true
        dismiss()
    }

    /**
     * Defaults are empty text, a bottom arrow at the centre, arrow size 10 and text size 16; each
     * setter returns the builder for chaining.
     */
    class Builder(
        private val context: Context
    ) {
        var text: String = ""
        var arrowOrientation: ArrowOrientation = ArrowOrientation.BOTTOM
        var arrowPosition: Float = .5f
        var arrowSize: Int = 10
        var textSize: Float = 16f
        var onClickListener: OnTooltipClickListener? = null
        var onDismissListener: OnTooltipDismissListener? = null
        var lifecycleOwner: LifecycleOwner? = null

        fun setText(text: String) = apply { this.text = text }
        fun setArrowOrientation(arrowOrientation: ArrowOrientation) = apply { this.arrowOrientation = arrowOrientation }
        fun setArrowPosition(arrowPosition: Float) = apply { this.arrowPosition = arrowPosition }
        fun setArrowSize(arrowSize: Int) = apply { this.arrowSize = arrowSize }
        fun setTextSize(textSize: Float) = apply { this.textSize = textSize }
        fun setOnClickListener(onClickListener: OnTooltipClickListener) =
            apply { this.onClickListener = onClickListener }

        fun setOnDismissListener(onDismissListener: OnTooltipDismissListener) =
            apply { this.onDismissListener = onDismissListener }

        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = apply {
            this.lifecycleOwner = lifecycleOwner
        }

        fun build() = Tooltip(context, this)
    }

    /**
     * Lets callers supply a tooltip built for a given context and an optional view lifecycle
     * owner.
     */
    abstract class Factory {
        abstract fun create(context: Context, viewLifecycleOwner: LifecycleOwner?): Tooltip
    }
}
