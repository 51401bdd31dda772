/*
 * Serializable settings with a required source string and an optional nested inject block.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CmpConfig(
    private val source: String,
    private val inject: CmpInjectConfig? = null,
)
