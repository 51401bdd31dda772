package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

/**
 * Two-level store for the app config: an in-memory copy backed by a single JSON file on disk.
 */
internal interface CachedConfigManager {
    /**
     * Checks if stored config is present or not, if not then attempts to read it from local storage
     * If it exists, updates in memory copy and returns it. Returns null if read fails. To save physical IO
     * we keep it in memory.
     */
    suspend fun getConfig(): FuseAppConfig?

    /**
     * Saves config to disk overwriting previous
     * TODO Does not currently update in memory copy
     */
    suspend fun save(config: FuseAppConfig)
}
