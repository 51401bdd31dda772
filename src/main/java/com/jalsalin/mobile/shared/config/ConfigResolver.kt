/*
 * Resolves the config, optionally forcing a reload, and lets callers inject a manual JSON config
 * or toggle test mode.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig

interface ConfigResolver : FuseConfigSupplier {
    suspend fun resolveConfig(forceUpdate: Boolean = false): FuseConfig?

    fun setManualConfig(config: String?)

    fun setTestMode(testMode: Boolean)
}
