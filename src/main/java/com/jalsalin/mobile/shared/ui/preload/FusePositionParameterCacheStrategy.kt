/*
 * Preloads the same zone at the following positions. It reads one integer from a chosen custom
 * targeting key and returns copies of the params with that value advanced by 1, 2 and so on.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

class FusePositionParameterCacheStrategy(
    private val preloadNextItemsCount: Int,
    private val positionKeyName: String
) : FuseAdViewCacheStrategy {

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        params: FuseAdViewParamsInternal?,
        previousInstanceWasCached: Boolean,
    ): List<FuseAdViewCacheStrategy.Result> {
        // Null params, a missing key, more than one value or a non-integer value all lead to an
        // empty list.
        if (params == null) {
            return listOf()
        }

        (params.customTargeting?.get(positionKeyName)?.takeIf { it.size <= 1 }?.firstOrNull()?.toIntOrNull())?.let { currentPosition ->
            val count = if (previousInstanceWasCached) { 1 } else { preloadNextItemsCount }
            // With position "3" and preloadNextItemsCount 2, this yields positions 4 and 5. A
            // cached previous instance yields only 4, and a count below 1 gives an empty range.
            return (1..count).map { i ->
                val position = i + currentPosition

                // A new mutable map is built for each item, so the other targeting keys carry over
                // and the caller's map is not changed.
                val targeting = (params.customTargeting ?: emptyMap()).toMutableMap().also {
                    it[positionKeyName] = listOf(position.toString())
                }

                FuseAdViewCacheStrategy.Result(zone, params.copy(
                    customTargeting = targeting)
                )
            }
        }

        return listOf()
    }
}
