/*
 * Serializable holder for a single integer publication id.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class PublicationMetadataConfig(
    val publicationId: Int
)
