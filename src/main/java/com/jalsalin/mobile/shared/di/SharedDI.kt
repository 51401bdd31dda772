/*
 * Wires the shared dependency graph once. Setup creates the Json, lets PlatformModule build the
 * cache manager and HTTP engine, then builds the validator, HTTP client, remote client, loader,
 * resolver and finally telemetry, each from the ones before it. Most fields are private lateinit,
 * so callers reach the graph through getConfigResolver, pause, resume, idGenerator and the
 * internal telemetry getter. The first three check initialisation, so before setup they return
 * null or do nothing.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigResolver
import com.jalsalin.mobile.shared.config.ConfigResolverImpl
import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.data.ConfigLoaderImpl
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClient
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClientImpl
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.user.UserConsentSupplier

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

/**
 * SharedDI is a simple, singleton dependency injection (DI) container for the shared code.
 */
public object SharedDI {

    public val idGenerator: FuseAdViewIdGenerator = FuseAdViewIdGenerator()

    /**
     * This is set only at the very end of setup, so a setup that throws partway leaves it false
     * and can run again. A second call after success is ignored and keeps the first call's
     * arguments.
     */
    private var isInitialised = false

    private lateinit var json: Json

    private lateinit var configValidator: ConfigValidator
    private lateinit var configLoader: ConfigLoader
    private lateinit var configResolver: ConfigResolver
    private lateinit var cachedConfigManager: CachedConfigManager
    private lateinit var remoteConfigClient: RemoteConfigClient
    private lateinit var httpClientEngine: HttpClientEngine
    private lateinit var httpClient: HttpClient
    internal lateinit var telemetry: Telemetry
        private set

    public fun setup(
        dirPath: String,
        tenantCode: String,
        tagId: String,
        deviceInfo: DeviceInfo,
        userConsentSupplier: UserConsentSupplier
    ) {
        if (isInitialised) {
            FuseLogger.info("DI graph is already initialised")
            return
        }

        // The time is taken before any dependency is built and is handed to Telemetry as its
        // shutdownTimestamp.
        val shutdownTimestamp = Clock.System.now().toEpochMilliseconds()

        json = createJson()

        PlatformModule.setup(dirPath, json)

        // The !! here cannot fail straight after PlatformModule.setup, because that call assigns
        // both fields.
        cachedConfigManager = PlatformModule.cachedConfigManager!!
        httpClientEngine = PlatformModule.httpClientEngine!!

        configValidator = ConfigValidator(tenantCode,tagId)

        // A single HttpClient is shared by the remote config client and by telemetry.
        httpClient = createHttpClient(httpClientEngine, json)
        remoteConfigClient = RemoteConfigClientImpl(tenantCode, tagId, httpClient)

        configLoader =
            ConfigLoaderImpl(cachedConfigManager, remoteConfigClient, configValidator)
        configResolver = ConfigResolverImpl(configLoader, json)

        telemetry = Telemetry(
            tagId,
            tenantCode,
            httpClient,
            deviceInfo,
            configResolver,
            userConsentSupplier,
            shutdownTimestamp
        )

        isInitialised = true
    }

    /** Returns the config resolver, or null when [setup] has not run yet. */
    public fun getConfigResolver(): ConfigResolver? {
        return if (::configResolver.isInitialized) configResolver else null
    }

    public fun pause() {
        // Before setup the loader is not yet initialised, so pause and resume do nothing at that
        // point.
        if (::configLoader.isInitialized) {
            configLoader.pause()
        }
    }

    public fun resume() {
        if (::configLoader.isInitialized) {
            configLoader.resume()
        }
    }

}
