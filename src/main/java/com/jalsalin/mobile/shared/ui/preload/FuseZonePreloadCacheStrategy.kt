/*
 * Preloads repeats of the requested zone itself, but only for zones whose preload flag is set.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

class FuseZonePreloadCacheStrategy(
    private val preloadNextItemsCount: Int
) : FuseAdViewCacheStrategy {

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        params: FuseAdViewParamsInternal?,
        previousInstanceWasCached: Boolean
    ) : List<FuseAdViewCacheStrategy.Result> {

        if(!zone.preload) {
            return listOf()
        }

        val count = if (previousInstanceWasCached) { 1 } else { preloadNextItemsCount }
        // Returns count equal results that share the same zone and params, so a count of 3 gives
        // three identical entries.
        return (1..count).map { FuseAdViewCacheStrategy.Result(zone, params) }
    }
}
