/*
 * Serializable pairing of one key with a list of string values.
 */
package com.jalsalin.mobile.shared.config.models

import kotlinx.serialization.Serializable

@Serializable
public data class FuseTargeting(
    val key: String,
    val value: List<String>,
)
