/*
 * Serializable cache settings, an optional size and a ttl in minutes, mapped to FuseCacheConfig.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseCacheConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.Serializable

@Serializable
internal data class CacheConfig(
    private val size: Int? = null,
    private val ttl: Int? = null, // minutes
) {
    /**
     * A null ttl stays a null duration rather than zero; ttl 30 becomes 30 minutes.
     */
    internal fun toFuseCacheConfig(): FuseCacheConfig =
        FuseCacheConfig(
            size = size,
            expiryDuration = ttl?.toDuration(DurationUnit.MINUTES),
        )
}
