/*
 * Removes a sparkle ImageView from the DualDropTextView once the animator it listens to finishes.
 */
package com.calbeza.component.widgets

import android.animation.Animator
import android.widget.ImageView

/**
 * When the sparkle animation ends, remove sparkle from the view.
 */
class SparkleRemoveListener(private val sparkle: ImageView,
                            private val dualDropTextView: DualDropTextView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        dualDropTextView.removeView(sparkle)
    }

    /**
     * Nothing is needed here, because a cancelled Animator still calls onAnimationEnd afterwards,
     * so the sparkle is removed anyway.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
