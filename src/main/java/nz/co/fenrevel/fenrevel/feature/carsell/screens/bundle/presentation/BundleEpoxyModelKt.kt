/*
 * Turns off clicks, long clicks, context clicks (API 23 and up) and the enabled state, so a
 * TextView ignores touch.
 */
@file:JvmName("BundleEpoxyModelKt")

package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

import android.os.Build
import android.widget.TextView

internal fun TextView.disableTouchInput() {
    isClickable = false
    isLongClickable = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        isContextClickable = false
    }
    isEnabled = false
}
