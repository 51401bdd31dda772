/*
 * Holds deserialized Amazon bidding settings, which become a FuseAmazonConfig only when enabled is
 * true and appId is present; otherwise the conversion returns null.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class AmazonConfig(
    private val appId: String? = null,
    private val sizesMapping: Map<String, String>? = null,
    private val enabled: Boolean = false,
) {
    internal fun toFuseAmazonConfig(): FuseAmazonConfig? {
        if (!enabled) return null
        return appId?.let {
            // Each size key passes through toFuseSize(false) while its value stays unchanged, and
            // a missing mapping becomes an empty map.
            FuseAmazonConfig(
                appKey = it,
                sizes = sizesMapping?.mapKeys { entry ->
                    entry.key.toFuseSize(false)
                }.orEmpty(),
            )
        }
    }
}
