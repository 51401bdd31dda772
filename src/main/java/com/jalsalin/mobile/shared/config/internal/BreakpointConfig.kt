/*
 * Holds a serializable breakpoint setting where enabled must be supplied and minWidth defaults to
 * 0 when omitted.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class BreakpointConfig(
    val enabled: Boolean,
    val minWidth: Int = 0,
)
