/*
 * In-memory cache of at most 20 entries with least-recently-used eviction. Keys are caller strings
 * that may have the current search shipping location appended. Each get, put and remove rebuilds
 * the key from remote config, the session and search preferences, so an entry stored under one
 * location is not found once the location changes. Every operation is logged at debug level.
 */
package nz.co.fenrevel.fenrevel.util

import android.util.Log
import android.util.LruCache

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.shippingTransparencySubConfig

@Instrumented
internal class ListingCache<T>(
    private val appConfig: RemoteConfig,
    private val searchAppPreferences: Lazy<SearchAppPreferences>,
    private val sessionManager: SessionManager,
) {

    private val cache = LruCache<String, T>(NUMBER_OF_CACHED_ITEMS)

    /**
     * With the listing API flag on for the current member, key "123" and location "AKL" give
     * "123-AKL", and no location gives "123-"; with the flag off, the key is used as it is.
     */
    private fun getCacheKey(key: String): String {
        val listingAPIEnabled = appConfig.shippingTransparencySubConfig().isListingAPIEnabled(sessionManager.summary?.memberId)

        return when (listingAPIEnabled) {
            true -> {
                val location = searchAppPreferences.get().currentSearchShippingLocation ?: ""
                "$key-$location"
            }
            false -> key
        }
    }

    fun get(cacheKey: String): T? {
        return cache[getCacheKey(cacheKey)].also { log("get", getCacheKey(cacheKey)) }
    }

    fun remove(cacheKey: String): T? {
        return cache.remove(getCacheKey(cacheKey)).also { log("remove", getCacheKey(cacheKey)) }
    }

    fun put(cacheKey: String, value: T?): T? {
        // Returns the value previously stored under the built key, or null if there was none.
        return cache.put(getCacheKey(cacheKey), value).also { log("put", getCacheKey(cacheKey)) }
    }

    fun size(): Int = cache.size()

    fun evictAll() {
        cache.evictAll().also { log("evictAll") }
    }

    /**
     * Drops least recently used entries until at most maxSize remain; the capacity stays at 20.
     */
    fun trimToSize(maxSize: Int) {
        cache.trimToSize(maxSize).also { log("trimToSize", maxSize) }
    }

    /**
     * Calls without an argument log only the operation name; other calls add the key or size in
     * parentheses.
     */
    private fun log(operation: String, format: Any? = null) {
        when (format) {
            null -> LogUtil.log(Log.DEBUG, LOG_TAG, "%s", operation)
            else -> LogUtil.log(Log.DEBUG, LOG_TAG, "%s(%s)", operation, format)
        }
    }

    private companion object {
        private const val NUMBER_OF_CACHED_ITEMS = 20
        private const val LOG_TAG: String = "ListingCache"
    }
}
