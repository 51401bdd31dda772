/*
 * Returns a new zone list. When shouldAdd is true, each zone's targeting gains the given entries
 * it lacks, appended after its own. Otherwise the zones pass through unchanged.
 */
package com.jalsalin.mobile.shared.config.models

fun List<FuseZone>.addTargeting(
    targeting: List<FuseTargeting>,
    shouldAdd: Boolean
): List<FuseZone> {
    return map { fuseZone ->
        if (shouldAdd) {
            val currentTargeting = fuseZone.targeting ?: emptyList()
            val newTargeting = targeting.filter { it !in currentTargeting }
            fuseZone.copy(targeting = currentTargeting + newTargeting)
        } else {
            fuseZone
        }
    }
}
