/*
 * Extension helpers that turn theme attributes into colours and animate the window's status bar
 * colour. Colour lookups resolve an attribute through the theme. The resolveColorStateList
 * variants throw InvalidParameterException when the attribute yields no ColorStateList. The status
 * bar animation drives a ValueAnimator from 0 to 1, and on each frame it writes a linearly blended
 * colour and adjusts the light-status-bar flag.
 */
@file:JvmName("ColourUtils")

package nz.co.fenrevel.fenrevel.util

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.Window

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import java.security.InvalidParameterException

import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.R

fun Context.getColorDrawableFromAttribute(attrColor: Int): ColorDrawable {
    val color = ColourAttributeUtil.getColorFromAttribute(this, attrColor)
    return ColorDrawable(color)
}

/**
 * The boolean result of resolveAttribute is ignored, so the caller gets typedValue.data whether or
 * not the lookup succeeded.
 */
fun Resources.Theme.getColorFromAttribute(attrColor: Int): Int {
    val typedValue = TypedValue()
    resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

fun Context.resolveColorStateList(@AttrRes attr: Int): ColorStateList {
    val a = obtainStyledAttributes(TypedValue().data, intArrayOf(attr))
    val ret = a.getColorStateList(0)
    // The TypedArray is recycled before the null check, so it is released even when the exception
    // is thrown.
    a.recycle()
    return ret
        ?: throw InvalidParameterException("Parameter attr does not reference a valid ColorStateList")
}

fun Resources.Theme.resolveColorStateList(@AttrRes attr: Int): ColorStateList {
    val a = obtainStyledAttributes(TypedValue().data, intArrayOf(attr))
    val ret = a.getColorStateList(0)
    a.recycle()
    return ret
        ?: throw InvalidParameterException("Parameter attr does not reference a valid ColorStateList")
}

/**
 * Throws the same exception as resolveColorStateList when attr has no ColorStateList.
 */
fun Context.colorStateListDefaultColor(@AttrRes attr: Int) = resolveColorStateList(attr).defaultColor

@JvmOverloads
fun Window.blendStatusBarColourChange(
    @ColorInt statusBarEndColour: Int,
    useLightIcons: Boolean,
    durationOverride: Long = context.resources.getInteger(R.integer.status_bar_colour_change_duration).toLong()
): ValueAnimator {
    val colorAnimation = ValueAnimator.ofFloat(0f, 1f)
    // Captured once, so each frame blends from the starting colour rather than from the previous
    // frame's result.
    val initialColor = statusBarColor
    colorAnimation.addUpdateListener { animator ->
        statusBarColor = blendColors(initialColor, statusBarEndColour, animator.animatedFraction)
        // The light-status-bar flag is set on every frame and then cleared right after when
        // useLightIcons is true, so the final state follows useLightIcons.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        if (useLightIcons) {
            changeStatusIconsToLight(decorView)
        }
    }
    // Returned so callers can cancel the running animation or listen to it.
    colorAnimation.setDuration(durationOverride).start()
    return colorAnimation
}

fun changeStatusIconsToLight(view: View) {
    view.systemUiVisibility = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/**
 * Blends each channel linearly; red going from 0 to 255 at ratio 0.5 gives 127.5, which is
 * truncated to 127. Alpha is dropped, so the result is always opaque.
 */
private fun blendColors(@ColorInt from: Int, @ColorInt to: Int, ratio: Float): Int {
    val inverseRatio = 1 - ratio
    val r = (Color.red(to) * ratio) + (Color.red(from) * inverseRatio)
    val g = (Color.green(to) * ratio) + (Color.green(from) * inverseRatio)
    val b = (Color.blue(to) * ratio) + (Color.blue(from) * inverseRatio)
    return Color.rgb(r.toInt(), g.toInt(), b.toInt())
}
