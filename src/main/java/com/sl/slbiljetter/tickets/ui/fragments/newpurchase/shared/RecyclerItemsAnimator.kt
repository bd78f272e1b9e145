/*
 * Slides recycler rows across the full width of the parent view as they are added or removed, in
 * the direction of a tab change. The direction comes from the lambda afresh on each add or remove,
 * so the caller can change it between tab switches. A null direction skips the slide and reports
 * the row finished at once. Each slide runs once for 400 ms and reports completion from its end
 * listener.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemsAnimator(private val parentView: View, private val tabChangeDirectionLambda: () -> TabChangeDirection?) : DefaultItemAnimator() {

    /**
     * Length of every slide, in milliseconds.
     */
    private val animationDuration: Long = 400

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        val view = holder?.itemView

        val animator = when (tabChangeDirectionLambda.invoke()) {
            // LEFT brings the row in from beyond the left edge: with a 1080 px parent,
            // translationX runs from -1080 to 0.
            TabChangeDirection.LEFT -> ObjectAnimator.ofFloat(view, "translationX", -parentView.width.toFloat(), 0f).apply {
                this.duration = animationDuration
            }
            // RIGHT mirrors this and starts at the positive width.
            TabChangeDirection.RIGHT -> ObjectAnimator.ofFloat(view, "translationX", parentView.width.toFloat(), 0f).apply {
                this.duration = animationDuration
            }
            null -> {
                this.dispatchAddFinished(holder); return false
            }
        }

        animator.repeatCount = 0
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
                // no-op
            }

            override fun onAnimationEnd(animator: Animator) {
                // Completion is reported only here; a cancelled Animator still calls
                // onAnimationEnd after onAnimationCancel.
                this@RecyclerItemsAnimator.dispatchAddFinished(holder)
            }

            override fun onAnimationCancel(animator: Animator) {
                // no-op
            }

            override fun onAnimationStart(animator: Animator) {
                // no-op
            }
        })

        animator.start()

        // Returning false tells RecyclerView not to call runPendingAnimations for this row, since
        // the slide has already started.
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        val view = holder?.itemView

        when (val animator = when (tabChangeDirectionLambda.invoke()) {
            // A removal reverses the slide from translationX 0: LEFT pushes the row out past the
            // right edge, RIGHT past the left edge.
            TabChangeDirection.LEFT -> ObjectAnimator.ofFloat(view, "translationX", 0f, parentView.width.toFloat()).apply {
                this.duration = animationDuration
            }
            TabChangeDirection.RIGHT -> ObjectAnimator.ofFloat(view, "translationX", 0f, -parentView.width.toFloat()).apply {
                this.duration = animationDuration
            }
            null -> {
                this.dispatchAddFinished(holder)
                return false
            }
        }) {
            else -> {
                animator.repeatCount = 0
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        // no op
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        this@RecyclerItemsAnimator.dispatchAddFinished(holder)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        // no op
                    }

                    override fun onAnimationStart(animator: Animator) {
                        // no op
                    }
                })

                animator.start()
            }
        }

        return false
    }
}
