/*
 * Serializable tenant code and tag id, plus an account code that may be omitted.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class GenerationConfig(
    val tenantCode: String,
    val tagId: Int,
    val accountCode: String? = null,
)
