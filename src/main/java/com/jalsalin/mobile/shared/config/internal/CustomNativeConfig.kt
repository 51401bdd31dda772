/*
 * Serializable settings with one optional formatId that is null when absent.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomNativeConfig(
    val formatId: String? = null,
)
