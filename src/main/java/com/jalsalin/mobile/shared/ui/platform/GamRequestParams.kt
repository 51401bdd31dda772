/*
 * Describes one ad request as an ad unit id, a list of sizes and optional parameters. Equality is
 * relaxed: the id is compared without regard to case, sizes go through equalsIgnoreOrder, and
 * params are compared null-aware. The hash is built to follow the same relaxed rules.
 */
package com.jalsalin.mobile.shared.ui.platform

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.utils.applyTargetingToAdUnitId
import com.jalsalin.mobile.shared.utils.equalsIgnoreOrder

data class GamRequestParams(
    val adUnitId:  String,
    val adSizes:   List<GamSize>,
    val params:    FuseAdViewParamsInternal?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamRequestParams) return false

        if (!adUnitId.equals(other.adUnitId,true))
            return false
        if (!(adSizes equalsIgnoreOrder other.adSizes))
            return false
        if (!equals(params, other.params))
            return false

        return true
    }

    /**
     * Two nulls are equal, one null is never equal to a value, and two values use their own
     * equals.
     */
    private fun equals(first: FuseAdViewParamsInternal?, second:FuseAdViewParamsInternal?):Boolean {
        if (first == null && second == null) {
            return true
        } else if (first != null && second != null ) {
            return first == second
        }
        return false
    }

    /**
     * The id is lowercased and the sizes are hashed as a set, so two objects that differ only in
     * id case or size order get the same hash.
     */
    override fun hashCode(): Int {
        var result = adUnitId.lowercase().hashCode()
        result = 31 * result + adSizes.toSet().hashCode()
        result = 31 * result +(params?.hashCode() ?: 0)
        return result
    }

    /**
     * Recomputed on every read from adUnitId and the params' custom targeting, which is passed as
     * null when params is null.
     */
    val realAdUnitId
        get() = adUnitId.applyTargetingToAdUnitId(
            params?.customTargeting
        )
}
