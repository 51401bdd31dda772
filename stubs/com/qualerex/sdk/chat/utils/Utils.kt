// Stands in for Utils of the vendor chat SDK com.qualerex.sdk (not served; its GridSpacingItemDecoration is copied
// in-tree): its dp conversion.
package com.qualerex.sdk.chat.utils

import android.content.res.Resources
import kotlin.math.roundToInt

object Utils {
    /** These dp in whole pixels, at the system display density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
