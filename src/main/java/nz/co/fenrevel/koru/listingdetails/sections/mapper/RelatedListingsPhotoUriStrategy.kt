/*
 * Rewrites a related-listing photo URI to a size chosen by the device's screen density.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import android.content.Context
import android.util.DisplayMetrics
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class RelatedListingsPhotoUriStrategy(private val context: Context) {

    public fun transform(uri: String): String {
        val densityDpi = context.resources.displayMetrics.densityDpi
        // The thresholds are checked in ascending order, so a density up to DENSITY_HIGH picks the
        // first token and anything above DENSITY_XXHIGH gets "full".
        val screenDensity = when {
            densityDpi <= DisplayMetrics.DENSITY_HIGH -> "gv"
            densityDpi <= DisplayMetrics.DENSITY_XHIGH -> "tq"
            densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> "sgl"
            else -> "full"
        }
        // Every occurrence of "thumb" is replaced, and a URI without it is returned unchanged.
        return uri.replace("thumb", screenDensity)
    }
}
