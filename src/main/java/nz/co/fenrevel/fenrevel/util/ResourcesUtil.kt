/*
 * Helpers for reading float resources and checking night mode.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue

fun Resources.getFloatValue(id: Int): Float = TypedValue().let { typedValue ->
    getValue(id, typedValue, true)
    typedValue.float
}

/**
 * Masks the night bits, so UI_MODE_NIGHT_UNDEFINED reads as not dark.
 */
fun Resources.isDarkMode() =
    (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
