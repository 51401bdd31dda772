/*
 * Holds an optional size and an optional expiry duration, and only code in the same module can
 * construct it.
 */
package com.jalsalin.mobile.shared.config.models

import kotlin.time.Duration

data class FuseCacheConfig internal constructor(
    val size: Int?,
    val expiryDuration: Duration?
)
