/*
 * Converts between dp and px and gives the screen size in dp. Int results are rounded up.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.ceil

fun Resources.getScreenWidth(): Int {
    // Uses this Resources' density. Example: 1080 px at density 2.625 gives 411.43, rounded up to
    // 412 dp.
    return ceil(displayMetrics.widthPixels.div(displayMetrics.density)).toInt()
}

fun Resources.getScreenHeight(): Int {
    return ceil(displayMetrics.heightPixels.div(displayMetrics.density)).toInt()
}

fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

fun Float.pxToDp(): Float {
    return this / Resources.getSystem().displayMetrics.density
}

fun Int.dpToPx(): Int {
    // Example: 50 dp at density 2.625 gives 131.25, rounded up to 132 px.
    return ceil(this.toFloat().dpToPx()).toInt()
}

fun Int.pxToDp(): Int {
    return ceil(this.toFloat().pxToDp()).toInt()
}
