/*
 * Builds Fuse ad views for one fixed zone, with custom targeting derived from the caller's map.
 * createFuseAdView replaces a null map with an empty one. It then passes the map through
 * getFuseAdViewParams, which expands the `altcat` values into numbered level keys before the map
 * goes into the view params.
 */
package nz.co.fenrevel.advertising.fuse

import android.content.Context
import android.widget.FrameLayout
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewParams
import nz.co.fenrevel.advertising.api.fuse.FuseAdViewWrapper
import nz.co.fenrevel.advertising.api.fuse.FuseZoneValues

/**
 * Implementation of the [FuseAdViewWrapper] API.
 */
class FuseAdViewWrapperImpl : FuseAdViewWrapper {

    override fun createFuseAdView(context: Context, targetingInfo: Map<String, List<String>>?): FrameLayout {
        val fusePublisherParams = FuseAdViewParams.Builder()
            .setCustomTargeting(getFuseAdViewParams(targetingInfo.orEmpty()))
            .build()

        return FuseAdView(
            context = context,
            code = FuseZoneValues.ANDROID_LISTING_ONE.zoneId,
            params = fusePublisherParams
        )
    }

    /**
     * Adds `level1`..`level4` entries derived from the `altcat` values; existing keys take precedence.
     */
    fun getFuseAdViewParams(adTargeting: Map<String, List<String>>): Map<String, List<String>> {
        return adTargeting["altcat"]?.let {
            if (it.isNotEmpty()) {
                // The list is joined into one string and then split on commas, so ["cars",
                // "sedan"] becomes level1=[cars] and level2=[sedan]; values past the fourth are
                // dropped.
                val list = it.toString()
                    .removeSurrounding("[", "]")
                    .split(",")
                    .map(String::trim)
                    .take(4)
                val altCatTargets = list.mapIndexed { index, string ->
                    "level${index + 1}" to listOf(string)
                }.toMap()
                // The right-hand map wins when keys clash, so a level key the caller already sent
                // overrides the derived one, and `altcat` itself stays in the result.
                altCatTargets + adTargeting
            } else {
                // An empty `altcat` list and a missing key both return the input unchanged.
                adTargeting
            }
        } ?: adTargeting
    }

}
