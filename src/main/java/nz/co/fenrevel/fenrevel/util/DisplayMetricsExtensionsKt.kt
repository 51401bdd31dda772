/*
 * Extension helpers on DisplayMetrics that fill them from the activity's default display and
 * classify the screen's shorter side against two dimension resources.
 */
@file:JvmName("DisplayMetricsExtensionsKt")

package nz.co.fenrevel.fenrevel.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import nz.co.fenrevel.fenrevel.R

/**
 * Taking the smaller side makes the result the same in either orientation. It returns true below
 * the restricted width or at or above the large threshold, and false only between them.
 */
fun DisplayMetrics.isRestrictedWidth(context: Context): Boolean {
    val smallestWidth = minOf(widthPixels, heightPixels).toFloat()

    return  smallestWidth < context.resources.getDimension(R.dimen.display_restricted_width) ||
            smallestWidth >= context.resources.getDimension(R.dimen.display_restricted_width_large)
}

fun DisplayMetrics.setMetrics(activity: Activity) {
    activity.windowManager.defaultDisplay.getMetrics(this)
}
