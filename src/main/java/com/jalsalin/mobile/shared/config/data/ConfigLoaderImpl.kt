/*
 * Serves the app config from a validated cache, or downloads it remotely when the cache fails
 * validation or the caller forces a refresh. A background coroutine, started at construction,
 * repeats the remote download every 30 minutes after the last download. Each valid download is
 * written back to the cache. Every download, whether from the loop or from getConfig, updates
 * lastUpdated, which sets the loop's next wait. pause cancels the loop and resume starts a new one
 * if none is active.
 */
package com.jalsalin.mobile.shared.config.data

import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClient
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class ConfigLoaderImpl(
    private val cachedConfigManager: CachedConfigManager,
    private val remoteConfigClient: RemoteConfigClient,
    private val configValidator: ConfigValidator,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) : ConfigLoader {

    private var downloaderJob: Job? = null

    /**
     * Starting at DISTANT_PAST makes the loop's first computed delay negative, so the first pass
     * downloads at once.
     */
    private var lastUpdated: Instant = Instant.DISTANT_PAST

    init {
        scheduleDownloaderJob()
    }

    override suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig? {
        if (forceUpdate == false) {
            val cachedConfig = cachedConfigManager.getConfig()
            if (configValidator.validate(cachedConfig)) {
                return cachedConfig
            }
        }

        // Reached, either because the cache was invalid or was forced to ignore the cache
        return downloadRemoteConfig(forceUpdate)
    }

    override fun pause() {
        downloaderJob?.cancel()
    }

    override fun resume() {
        // A paused job is cancelled and so inactive, which lets resume start a fresh loop; a
        // running loop is kept instead of being restarted.
        if (downloaderJob?.isActive == true) return
        scheduleDownloaderJob()
    }

    private suspend fun downloadRemoteConfig(forceUpdate: Boolean = false): FuseAppConfig? {
        val config = remoteConfigClient.getConfig(forceUpdate)

        FuseLogger.info("Downloaded remote config")
        // This is set before validation, so an invalid or null download still pushes the next
        // scheduled check a full interval away.
        lastUpdated = Clock.System.now()

        return if (configValidator.validate(config)) {
            config?.also { saveConfig(config) }
        } else {
            FuseLogger.info("Ignored invalid config")
            null
        }
    }

    private fun scheduleDownloaderJob() {
        // Cancel existing job if any
        downloaderJob?.cancel()

        // Create new job
        downloaderJob = CoroutineScope(dispatchers.default).launch {
            while (isActive) {
                val now = Clock.System.now()
                // With lastUpdated at 10:00 and now at 10:20, this gives 10 minutes; at 10:40 it
                // is negative and the delay is skipped.
                val nextCheckDelay = lastUpdated.plus(REMOTE_REFRESH_INTERVAL) - now

                if (nextCheckDelay.isPositive()) {
                    FuseLogger.debug("Will check for a new remote config in [$nextCheckDelay]")
                    delay(nextCheckDelay)
                }

                downloadRemoteConfig()
            }
        }
    }

    private suspend fun saveConfig(config: FuseAppConfig) {
        cachedConfigManager.save(config)
        FuseLogger.info("Saved new config to cache")
    }

    companion object {
        private val REMOTE_REFRESH_INTERVAL = 30.minutes
    }
}
