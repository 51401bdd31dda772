/*
 * Rewrites a listing photo URI so that its "thumb" segment names an image size chosen from the
 * screen density.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import android.content.Context
import android.util.DisplayMetrics

class MotorsVehicleCardPhotoUriStrategy(private val context: Context) {

    fun transform(uri: String): String {
        val density = context.resources.displayMetrics.densityDpi
        // Example: densityDpi 320 (XHIGH) gives "tq", and every "thumb" in the URI is replaced.
        val type = when {
            density <= DisplayMetrics.DENSITY_HIGH -> "gv"
            density <= DisplayMetrics.DENSITY_XHIGH -> "tq"
            density <= DisplayMetrics.DENSITY_XXHIGH -> "sgl"
            else -> "full"
        }
        return uri.replace("thumb", type)
    }
}
