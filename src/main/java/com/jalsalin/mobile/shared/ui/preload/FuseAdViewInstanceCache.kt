/*
 * Holds prebuilt ad view instances matched by screen id and request params, with a size cap and an
 * age limit. saveInstance appends items in call order. findInstance removes the first match
 * whether or not that match can still be used. purgeExpired trims stale items from the front of
 * the list.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class FuseAdViewInstanceCache<V : Any>(
    private val maxCacheSize: Int = 20,
    private val expiryDuration: Duration = EXPIRY_DURATION,
    private val clock: Clock = Clock.System,
    ) {

    /**
     * A null argument falls back to the default of 20 items or one hour, and the system clock is
     * always used.
     */
    constructor(maxCacheSize: Int?, expiryDuration: Duration?) : this(
        maxCacheSize ?: 20,
        expiryDuration ?: EXPIRY_DURATION,
    )

    private val cache : MutableList<CacheItem<V>> = mutableListOf()

    fun findInstance(screenId: String?, params: GamRequestParams) : FuseAdViewInstance<V>? {
        cache.firstOrNull { it.screenId == screenId && it.instance.requestParams == params }?.let {
            // The match is removed before it is checked, so an expired or failed instance is
            // dropped and null is returned, even if a later item also matches.
            cache.remove(it)
            if (!it.expired(clock, expiryDuration) && !it.instance.didFailToLoad()) {
                return it.instance
            }
        }

        return null
    }

    fun saveInstance(screenId: String?, instanceBuilder : () -> FuseAdViewInstance<V>) : Boolean {
        // The builder runs only while there is room, so a full cache of 20 returns false without
        // building anything. A new instance equal to a stored one is thrown away, and false is
        // returned.
        if (cache.size < maxCacheSize) {
            val instance = instanceBuilder()
            if (cache.any { it.instance == instance}) {
                return false
            }
            cache.add(CacheItem(clock.now(), screenId, instance))
            return true
        }
        return false
    }

    internal fun purgeExpired() {
        // Scans from the oldest end and stops at the first fresh item, which relies on items being
        // stored in save order.
        while (cache.isNotEmpty() && cache.first().expired(clock, expiryDuration)) {
            cache.removeFirst()
        }
    }

    companion object {
        private val EXPIRY_DURATION = 1.toDuration(DurationUnit.HOURS)
    }

    private data class CacheItem<V : Any> (
        private val timestamp: Instant,
        val screenId: String?,
        val instance: FuseAdViewInstance<V>
        ) {
        fun expired(clock: Clock, duration: Duration) : Boolean {
            // The comparison is strict, so an item exactly one hour old has not yet expired.
            return clock.now() - timestamp > duration
        }
    }


}
