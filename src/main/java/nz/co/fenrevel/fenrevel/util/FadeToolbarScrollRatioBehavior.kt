/*
 * A CoordinatorLayout behavior that repaints a Toolbar as a scroll ratio changes, blending both
 * the title colour and a two-stop background gradient. ScrollRatioBehavior delivers the ratio
 * through onChange. The colours are resolved once at construction, and the same GradientDrawable
 * and colour array are reused on every call.
 */
package nz.co.fenrevel.fenrevel.util

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class FadeToolbarScrollRatioBehavior constructor(
    context: Context,
    attributeSet: AttributeSet
) : ScrollRatioBehavior<Toolbar>(context, attributeSet) {
    private val argbEvaluator = ArgbEvaluator()

    private val endTitleColor =
        ContextCompat.getColor(context, R.color.tangram_text_color_primary_opacity)
    /**
     * The start title colour is the end colour with zero alpha, so the title fades in without
     * changing hue.
     */
    private val startTitleColor = ColorUtils.setAlphaComponent(endTitleColor, 0)

    private val endBackgroundColor = ContextCompat.getColor(context, R.color.toolBarColour)

    private val gradientStartColor =
        ContextCompat.getColor(context, R.color.scrim_gradient_start)
    private val gradientEndColor =
        ContextCompat.getColor(context, R.color.scrim_gradient_end)
    private val gradientDrawable = GradientDrawable()
    /**
     * Slot 0 holds the first gradient stop and slot 1 the second; both are overwritten on every
     * onChange.
     */
    private val gradientDrawableColors = IntArray(2)

    override fun onChange(parent: CoordinatorLayout, child: Toolbar, ratio: Float) {
        // Fade in the title text
        val titleColor = argbEvaluator.evaluate(ratio, startTitleColor, endTitleColor) as Int
        child.setTitleTextColor(titleColor)

        // Set the background gradient
        gradientDrawableColors[0] =
            argbEvaluator.evaluate(ratio, gradientStartColor, endBackgroundColor) as Int
        gradientDrawableColors[1] =
            argbEvaluator.evaluate(ratio, gradientEndColor, endBackgroundColor) as Int
        // colors is reassigned after the array is changed in place, so the drawable takes the new
        // stops.
        gradientDrawable.colors = gradientDrawableColors
        child.background = gradientDrawable
    }
}
