/*
 * Holds the parsed ad configuration and produces adjusted copies of it. applyExperiments runs each
 * experiment the registry returns over a pre-experiment baseline, then stores the returned set and
 * that baseline on the result. addExtraZones and addHardCodedConfig return copies with more zones
 * or more banner sizes. logExperiments prints the stored set.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.logger.FuseLogger

data class FuseConfig internal constructor(
    private val version: Long,
    val prebid: FusePrebidConfig?,
    val amazon: FuseAmazonConfig?,
    val zones: List<FuseZone>,
    val publicationId: Int,
    val accountCode: String?,
    private val tenantCode: String?,
    val experiments: List<ExperimentConfig>,
    val cache: FuseCacheConfig?
) {

    /**
     * Null until applyExperiments runs; after that it holds a config for every registered
     * experiment, whether active or not.
     */
    var activatedExperiments: Set<ExperimentConfig>? = null
        private set

    /** The config as it was before any experiment was applied. */
    private var original: FuseConfig? = null

    /**
     * The first zone with a matching code wins, and the result is null if no zone matches.
     */
    fun findZone(code: String): FuseZone? = zones.firstOrNull { it.code == code }

    internal fun applyExperiments(
        values: Map<String, Boolean>?,
        registry: FuseExperimentRegistry
    ): FuseConfig {
        // Reuses the stored baseline on later calls, so a second call starts from the
        // pre-experiment config instead of stacking changes.
        val orig = original ?: copy()
        var modifiedConfig = orig

        val activated = registry.activateConfigs(experiments, values)

        // Implementations run in the map's order, and each one receives the previous one's output.
        activated.forEach { (experiment, impl) ->
            modifiedConfig = impl.apply(modifiedConfig, experiment)
        }

        // Data class copy() carries only constructor parameters, so both body properties are set
        // on the new instance explicitly.
        val newConfig = modifiedConfig.copy()
        newConfig.activatedExperiments = activated.keys
        newConfig.original = orig
        return newConfig
    }

    internal fun addExtraZones(extraZones: List<FuseZone>?): FuseConfig {
        // Null or empty input returns this same instance.
        if (extraZones.isNullOrEmpty()) return this
        val existingCodes = zones.map { it.code }.toSet()
        // An extra zone whose code already exists is dropped, and the existing zone is kept.
        val toAdd = extraZones.filterNot { it.code in existingCodes }

        val newConfig = copy(zones = zones + toAdd)
        newConfig.activatedExperiments = activatedExperiments
        newConfig.original = original
        return newConfig
    }

    internal fun logExperiments() {
        val activated = activatedExperiments

        if (activated != null) {
            activated.forEachIndexed { index, experiment ->
                val info = buildString {
                    append(experiment.name)
                    append(", key: ")
                    append(experiment.key)
                    append(", weight: ")
                    append(experiment.weight)
                    append(", activated: ")
                    append(experiment.isActive)
                }

                FuseLogger.debug("Experiment ${index + 1}: $info")
            }
        } else {
            FuseLogger.debug("No experiments found in the config")
        }
    }

    internal fun addHardCodedConfig(): FuseConfig {
        // Applies only to one tenant code; any other tenant gets this instance unchanged.
        if (tenantCode == "carsales") {
            val additionalFullWidthBannerSizes: List<FuseSize> = listOf(
                FuseSize.Fixed(350u, 50u),
                FuseSize.Fixed(350u, 60u),
                FuseSize.Fixed(350u, 85u),
                FuseSize.Fixed(360u, 460u),
                FuseSize.Fixed(360u, 500u),
                FuseSize.Fixed(382u, 215u)
            )

            return copy(zones = zones.map { zone ->
                if (zone.fullWidthBannerSizes.isNullOrEmpty()) {
                    val bannerSizes = zone.breakpointMap.allSizes()
                    // Keeps only the extra sizes the zone already serves. For example, if its
                    // breakpoints list 350x50 and 320x50, the result is just [350x50]. A zone that
                    // matches none of them stays as it is.
                    val newSizes = additionalFullWidthBannerSizes.filter { it in bannerSizes }

                    if (newSizes.isNotEmpty()) {
                        zone.copy(fullWidthBannerSizes = newSizes)
                    } else {
                        zone
                    }
                } else {
                    zone
                }
            })

        } else {
            return this
        }
    }
}
