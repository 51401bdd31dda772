/*
 * Combines the loader's config with an optional manual JSON override and, in test mode, a fixed
 * list of example zones, then pushes the merged result to listeners. resolveConfig loads through
 * the loader. It notifies only on the first run, when forced, or when the loaded config differs
 * from the stored one. setTestMode re-merges and notifies at once. setManualConfig only stores the
 * parsed override, so it takes effect at the next merge.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlinx.serialization.json.Json

internal class ConfigResolverImpl(
    private val configLoader: ConfigLoader,
    private val json: Json,
) : ConfigResolver,
    FuseConfigSupplier {
    private var currentConfig: FuseAppConfig? = null
    private var currentExperiments: Map<String, Boolean>? = null
    /**
     * Parsed override. Null or unparsable input leaves it untouched, so it stays set until a later
     * string parses.
     */
    private var manualConfig: FuseAppConfig? = null
    private var testMode: Boolean = false

    private val listeners = mutableListOf<ConfigListener>()
    /**
     * Makes the first resolveConfig store and notify even when the loader returns null, which
     * would otherwise equal the initial null currentConfig and skip notification.
     */
    private var isFirstRun = true

    override fun addListener(listener: ConfigListener) {
        listeners.add(listener)
    }

    override fun setTestMode(testMode: Boolean) {
        // Listeners hear about the toggle immediately, without a new load; if the merge yields
        // null, no one is notified.
        this.testMode = testMode
        val config = getMergedConfig()
        notifyListeners(config)
    }

    private fun notifyListeners(config: FuseConfig?) {
        config?.let { fuseConfig ->
            listeners.forEach { it.onConfigChanged(fuseConfig) }
        }
    }

    override fun setManualConfig(config: String?) {
        // A null string is ignored rather than clearing an existing override.
        config?.let { str ->
            try {
                val cfg = json.decodeFromString(FuseAppConfig.serializer(), str)
                FuseLogger.info("Loaded manual config")
                this.manualConfig = cfg
            } catch (e: IllegalArgumentException) {
                FuseLogger.error("Unable to parse manual config: ${e.message}")
            }
        }
    }

    override suspend fun resolveConfig(forceUpdate: Boolean): FuseConfig? {
        // forceUpdate goes both to the loader and to the change check below.
        val config = configLoader.getConfig(forceUpdate)
        val cfg = updateCurrentConfig(config, forceUpdate)
        return cfg
    }

    private fun getMergedConfig(): FuseConfig? =
        try {
            // Test zones are only added in test mode
            val testZones = if (testMode) TEST_ZONES else null
            // Merging with the manual config
            val mergedConfig = manualConfig?.mergedWith(currentConfig) ?: currentConfig
            // With no manual config the loaded config is used directly; with neither, the result
            // is null.
            val result = mergedConfig?.toFuseConfig(currentExperiments, extraZones = testZones)
            result?.logExperiments()
            result
        } catch (e: Exception) {
            // Any failure while merging or converting yields null, which callers receive as "no
            // config" and which notifies no listeners.
            FuseLogger.error("Error getting merged config: ${e.message}")
            null
        }

    /**
     * Stores the loaded config and notifies listeners, unless it equals the stored one and this is
     * neither the first run nor forced; then the merged config is still returned but no one is
     * notified. Example: a second, unforced call whose loader result equals the stored config
     * returns a fresh merge silently.
     */
    private fun updateCurrentConfig(
        config: FuseAppConfig?,
        forceUpdate: Boolean,
    ): FuseConfig? {
        // Do we need to update?
        if (!forceUpdate && !isFirstRun && currentConfig == config) {
            // There is no change
            return getMergedConfig()
        }
        // A null load result also replaces the stored config, clearing it for later merges.
        currentConfig = config
        isFirstRun = false

        val result = getMergedConfig()
        notifyListeners(result)

        return result
    }

    companion object {
        /**
         * Example zones merged in only in test mode. Each has an xs breakpoint starting at width
         * 0. Only the two banner zones list sizes, and only the two native zones set isNative.
         */
        private val TEST_ZONES =
            listOf(
                FuseZone(
                    code = "example_appopen",
                    isSticky = false,
                    gamAdUnitId = "/NETWORK_CODE/example/app-open",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                ),
                FuseZone(
                    code = "example_adaptive_banner",
                    isSticky = false,
                    gamAdUnitId = "/NETWORK_CODE/example/adaptive-banner",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes =
                                        listOf(
                                            FuseSize.GamAdaptiveInline(),
                                        ),
                                ),
                        ),
                ),
                FuseZone(
                    code = "example_fixed_size_banner",
                    isSticky = false,
                    gamAdUnitId = "/NETWORK_CODE/example/fixed-size-banner",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes =
                                        listOf(
                                            FuseSize.Fixed(300u, 250u),
                                        ),
                                ),
                        ),
                ),
                FuseZone(
                    code = "example_interstitial",
                    isSticky = false,
                    gamAdUnitId = "/NETWORK_CODE/example/interstitial",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                ),
                FuseZone(
                    code = "example_native",
                    isSticky = false,
                    gamAdUnitId = "/NETWORK_CODE/example/native",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                    isNative = true,
                ),
                FuseZone(
                    code = "example_native_video",
                    isSticky = false,
                    gamAdUnitId = "/NETWORK_CODE/example/native-video",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                    isNative = true,
                ),
            )
    }
}
