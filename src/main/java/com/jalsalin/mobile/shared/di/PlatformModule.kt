/*
 * Keeps the Android platform dependencies in companion fields that stay null until setup runs.
 * Setup builds a config cache manager from the directory path and Json, plus an Android Ktor
 * engine. Each call to setup replaces both.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManagerImpl

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.Android

import kotlinx.serialization.json.Json

class PlatformModule {
    companion object {
        internal var cachedConfigManager: CachedConfigManager? = null
        var httpClientEngine: HttpClientEngine? = null

        internal fun setup(dirPath: String, json: Json) {
            cachedConfigManager = CachedConfigManagerImpl(dirPath, json)
            httpClientEngine = Android.create()
        }
    }
}
