package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import kotlinx.serialization.Serializable

/**
 * Serialized form of the config. Fields with defaults may be absent from the input and parse as
 * empty or null; configVersion, version, cmp, generation and publicationMetadata have no default,
 * so input lacking any of them fails to parse.
 */
@Serializable
internal data class FuseGenConfig(
    private val configVersion: Int,
    val version: Long,
    private val cmp: CmpConfig,
    val generation: GenerationConfig,
    val zones: List<ZoneConfig> = emptyList(),
    val breakpoints: Map<String, BreakpointConfig> = emptyMap(),
    val experiments: List<ExperimentConfig> = emptyList(),
    val publicationMetadata: PublicationMetadataConfig,
    /**
     * Bidding partner toggles. Optional at the wire level: configs without this field parse
     * with `bidding = null`.
     */
    val bidding: BiddingConfig? = null,
    /**
     * Optional GAM ad-unit path templates. Optional at the wire level: configs without this
     * field parse with `gamPathTemplates = null`.
     */
    val gamPathTemplates: List<String>? = null,
    val cache: CacheConfig? = null,
    val fullWidthBannerSizes: List<String>? = null,
)
