/*
 * Supplies an instance with no caching or preloading: each call builds a new instance from the
 * factory and starts its load before returning it.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal class SimpleFuseAdViewInstanceSupplier<V : Any>(
    private val requestManager: FuseAdViewRequestManager,
) : FuseAdViewInstanceSupplier<V>() {
    override fun findViewInstance(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?,
        screenId: String?,
    ): FuseAdViewInstance<V> {
        // breakpointMapTransformer and screenId are not read here; they are accepted only to match
        // the shared signature.
        return factory.createInstance(zone, sizes, params).also {
            it.loadAd(requestManager)
        }
    }
}
