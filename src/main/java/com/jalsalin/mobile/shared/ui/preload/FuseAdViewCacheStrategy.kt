/*
 * Defines how a strategy chooses which zone and parameter pairs to preload after a zone is
 * requested. Each pair comes back as a Result, whose equality and hash cover both the zone and the
 * params.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

interface FuseAdViewCacheStrategy {
    /**
     * The implementations in this package ask for one item instead of their configured count when
     * previousInstanceWasCached is true.
     */
    fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        params: FuseAdViewParamsInternal?,
        previousInstanceWasCached: Boolean
    ): List<Result>

    class Result(
        val zone: FuseZone,
        val params: FuseAdViewParamsInternal?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (zone != other.zone) return false
            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            var result = zone.hashCode()
            result = 31 * result + (params?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Result(zone=$zone, params=$params)"
        }
    }
}
