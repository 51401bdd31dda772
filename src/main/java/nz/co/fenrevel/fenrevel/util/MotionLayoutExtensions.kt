package nz.co.fenrevel.fenrevel.util

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Turns off the layout's transitions, so scrolling no longer collapses or expands the toolbar.
 */
fun MotionLayout.disableScrollingAnimation() {
    definedTransitions.forEach { it.setEnabled(false) }
}

/**
 * Puts the toolbar in its collapsed state (the transition's end) or its expanded state (the start).
 */
fun MotionLayout.collapseToolBar(collapse: Boolean) {
    progress = if (collapse) 1f else 0f
}

/**
 * The same operations for callers that name the layout as an argument.
 */
object MotionLayoutExtensions {
    fun disableScrollingAnimation(motionLayout: MotionLayout) = motionLayout.disableScrollingAnimation()

    fun collapseToolBar(motionLayout: MotionLayout, collapse: Boolean) = motionLayout.collapseToolBar(collapse)
}
