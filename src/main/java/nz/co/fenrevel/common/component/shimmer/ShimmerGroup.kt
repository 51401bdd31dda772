package nz.co.fenrevel.common.component.shimmer

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import java.util.Collections
import java.util.WeakHashMap

/**
 * Drives the shimmer of any number of [ShimmerLayout]s from one animation, so that placeholders
 * shown together shimmer in step. The animation runs while at least one layout of the group is
 * attached to a window.
 */
class ShimmerGroup(durationMillis: Long = DEFAULT_DURATION_MILLIS) {

    private val layouts: MutableSet<ShimmerLayout> = Collections.newSetFromMap(WeakHashMap())

    /** How far the shimmer has swept across, from 0 to 1. */
    var progress: Float = 0f
        private set

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = durationMillis
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            layouts.toList().forEach { it.invalidate() }
        }
    }

    internal fun add(layout: ShimmerLayout) {
        layouts.add(layout)
        if (!animator.isStarted) {
            animator.start()
        }
    }

    internal fun remove(layout: ShimmerLayout) {
        layouts.remove(layout)
        if (layouts.isEmpty()) {
            animator.cancel()
        }
    }

    private companion object {
        const val DEFAULT_DURATION_MILLIS = 1200L
    }
}
