package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentRegistry
import com.jalsalin.mobile.shared.config.models.FuseZone

import kotlinx.serialization.Serializable

/**
 * Internal config model.
 *
 * Use [toFuseConfig] to convert to the public [FuseConfig].
 */
@Serializable
internal data class FuseAppConfig(
    val fusegen: FuseGenConfig,
) {
    /**
     * Converts to the public [FuseConfig], applying experiment values and adding
     * any [extraZones].
     *
     * @param experimentValues Optional experiment name→value map.
     * @param registry          The [FuseExperimentRegistry] used when applying experiments.
     * @param extraZones        Optional list of [FuseZone] to add to the configured zones.
     */
    internal fun toFuseConfig(
        experimentValues: Map<String, Boolean>? = null,
        registry: FuseExperimentRegistry = FuseExperimentRegistry.INSTANCE,
        extraZones: List<FuseZone>? = null,
    ): FuseConfig {
        val gen = fusegen
        // Experiments are applied to the built config before extra zones and the hard-coded config
        // are added.
        return FuseConfig(
            version = gen.version,
            prebid = gen.bidding?.prebid?.toFusePrebidConfig(),
            amazon = gen.bidding?.amazon?.toFuseAmazonConfig(),
            zones =
                gen.zones.map { zone ->
                    zone.toFuseZone(
                        breakpoints = gen.breakpoints,
                        gamPathTemplates = gen.gamPathTemplates,
                        fullWidthBannerSizes = gen.fullWidthBannerSizes,
                    )
                },
            publicationId = gen.publicationMetadata.publicationId,
            accountCode = gen.generation.accountCode,
            tenantCode = gen.generation.tenantCode,
            experiments = gen.experiments,
            cache = gen.cache?.toFuseCacheConfig(),
        )
            .applyExperiments(experimentValues, registry)
            .addExtraZones(extraZones)
            .addHardCodedConfig()
    }

    /**
     * Merges [other] into `this` and returns a new [FuseAppConfig].
     *
     * Merge rules:
     * - Zones: all of `this.zones` are kept; zones of [other] whose code is NOT in `this` are
     *   appended.
     * - Breakpoints: local entries take precedence; entries only in [other] are added.
     * - Experiments: same rule as zones — local definition wins on name collision.
     *
     * All other fields ([version], [publicationId], etc.) come from [other].
     *
     * @param other The [FuseAppConfig] to merge in; if null, `this` is returned.
     * @return A new [FuseAppConfig] with the merged [fusegen].
     */
    internal fun mergedWith(other: FuseAppConfig?): FuseAppConfig {
        // A null other returns this same instance, not a copy.
        other ?: return this
        val localZoneCodes = fusegen.zones.map { it.code }.toSet()
        // Local zones keep their order and come first. Duplicates within either list are not
        // removed; only remote codes already present locally are dropped.
        val mergedZones = fusegen.zones + other.fusegen.zones.filter { it.code !in localZoneCodes }

        val localBreakpointKeys = fusegen.breakpoints.keys.toSet()
        // Map plus lets the right side win on shared keys, so remote keys already present locally
        // are filtered out first to keep local values.
        val mergedBreakpoints =
            fusegen.breakpoints +
                other.fusegen.breakpoints.filterKeys { it !in localBreakpointKeys }

        val localExperimentNames = fusegen.experiments.map { it.name }.toSet()
        val mergedExperiments = fusegen.experiments + other.fusegen.experiments.filter { it.name !in localExperimentNames }

        // Combine fullWidthBannerSizes from local and remote.
        val localFullWidth = fusegen.fullWidthBannerSizes
        val remoteFullWidth = other.fusegen.fullWidthBannerSizes
        val mergedFullWidth =
            when {
                // When both lists are null or empty, the remote value is returned as is, so the
                // result can be null. When both have entries, they are concatenated with local
                // first and duplicates kept.
                localFullWidth.isNullOrEmpty() -> remoteFullWidth
                remoteFullWidth.isNullOrEmpty() -> localFullWidth
                else -> localFullWidth + remoteFullWidth
            }

        // The base is other.fusegen, so every field not listed below comes from the remote side,
        // and this config contributes only the four merged fields.
        return copy(
            fusegen =
                other.fusegen.copy(
                    zones = mergedZones,
                    breakpoints = mergedBreakpoints,
                    experiments = mergedExperiments,
                    fullWidthBannerSizes = mergedFullWidth,
                ),
        )
    }
}
