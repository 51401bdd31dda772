/*
 * Returns an ad view instance for a zone, taking it from a cache when one matches the screen and
 * request, and otherwise creating one and starting its load. Each lookup then runs a preload step.
 * That step consults the strategies in order and saves freshly created, loading instances for the
 * zones the first productive strategy names. Whether the returned instance came from the cache is
 * passed to the strategies. The cache capacity and expiry are passed through to the cache as
 * given, including null.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseZoneFamilySupplier
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize
import kotlin.time.Duration

internal class PreloadAdViewInstanceSupplier<V : Any>(
    private val requestManager: FuseAdViewRequestManager,
    private val familySupplier: FuseZoneFamilySupplier,
    private val strategies: List<FuseAdViewCacheStrategy>,
    cacheSize: Int?,
    cacheExpiryDuration: Duration?,
) : FuseAdViewInstanceSupplier<V>() {
    private val cache = FuseAdViewInstanceCache<V>(
        maxCacheSize = cacheSize,
        expiryDuration = cacheExpiryDuration
    )

    override fun findViewInstance(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?,
        screenId: String?,
    ): FuseAdViewInstance<V> {

        val requestParams = GamRequestParams(
            adUnitId = zone.gamAdUnitIdWith(params),
            adSizes = sizes,
            params = params,
        )

        // The cache key combines the screen id with the ad unit id that the zone derives from
        // params, the sizes and the params themselves, so a difference in any of these is a miss.
        val cachedInstance = cache.findInstance(screenId, requestParams)
        val fromCache = cachedInstance != null
        val instance = if (cachedInstance != null) {
            FuseLogger.debug(
                message = "Retrieved preloaded instance [${zone.code}]"
            )
            cachedInstance
        } else {
            createAndLoad(factory, zone, sizes, params)
        }

        // Preloading runs on both hits and misses and after the instance is chosen, so it never
        // changes what this call returns.
        preloadIfNecessary(factory, breakpointMapTransformer, zone, screenId, fromCache, params)

        return instance
    }

    private fun preloadIfNecessary(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        screenId: String?,
        previousInstanceWasCached: Boolean,
        params: FuseAdViewParamsInternal?,
    ) {
        // Expired entries are purged before new ones are saved.
        cache.purgeExpired()
        val family = familySupplier.getFamily(zone.code)

        strategies.forEach { strategy ->
            val zonesToPreload = strategy.getZonesToPreload(family, zone, params, previousInstanceWasCached)

            zonesToPreload.forEach {
                // Zones whose breakpoint map yields no sizes are skipped without saving anything.
                breakpointMapTransformer.getSizes(it.zone.breakpointMap)?.let { sizes ->
                    cache.saveInstance(screenId) {
                        createAndLoad(factory, it.zone, sizes, it.params)
                    }
                }
            }
            // Only the first strategy that yields zones is applied
            if (zonesToPreload.isNotEmpty()) return
        }
    }

    /**
     * The instance has loadAd called with the shared request manager before it is returned, both
     * for direct requests and for preloads.
     */
    private fun createAndLoad(
        factory: FuseAdViewInstanceFactory<V>,
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?
    ) = factory.createInstance(zone, sizes, params).also {
        it.loadAd(requestManager)
    }
}
