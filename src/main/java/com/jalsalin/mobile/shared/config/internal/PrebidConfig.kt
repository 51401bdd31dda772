/*
 * Serializable Prebid settings that turn into a FusePrebidConfig only when enabled and complete.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class PrebidConfig(
    val url: String? = null,
    val accountId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {
    internal fun toFusePrebidConfig(): FusePrebidConfig? {
        // A disabled config yields null whatever its other fields hold.
        if (!enabled) return null
        // A missing url or accountId also yields null; size keys go through toFuseSize(false), and
        // a null mapping becomes an empty map.
        return FusePrebidConfig(
            url = url ?: return null,
            accountId = accountId ?: return null,
            sizes = sizesMapping?.mapKeys { (key, _) -> key.toFuseSize(false) } ?: emptyMap(),
        )
    }
}
