/*
 * Preloads the zones that follow the current one within its family. The count is one after a
 * cached instance and the configured count otherwise, and a null family yields nothing.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import kotlin.math.min

class FuseZoneFamilyCacheStrategy(
    private val preloadNextItemsCount: Int
) : FuseAdViewCacheStrategy {

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        params: FuseAdViewParamsInternal?,
        previousInstanceWasCached: Boolean
    ) : List<FuseAdViewCacheStrategy.Result> {
        val count = if (previousInstanceWasCached) { 1 } else { preloadNextItemsCount }
        return family?.getZonesToPreload(zone, params, count) ?: listOf()
    }

    private fun FuseZoneFamily.getZonesToPreload(zone: FuseZone, params: FuseAdViewParamsInternal?, preloadNextItemsCount: Int) : List<FuseAdViewCacheStrategy.Result> {
        val currentPosition = zones.indexOfFirst { it.code == zone.code }
        val max = zones.lastIndex
        // Indices are capped at the last zone, so for zones [A, B, C] with current B and a count
        // of 3 the result is C, C, C. A zone not in the family has index -1, so results start from
        // A. An empty family yields no results.
        return (1..preloadNextItemsCount)
            .mapNotNull { zones.getOrNull(min(it + currentPosition, max)) }
            .map { FuseAdViewCacheStrategy.Result(it, params?.copy()) }

    }
}
