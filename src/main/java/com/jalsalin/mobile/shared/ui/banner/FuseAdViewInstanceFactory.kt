package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.platform.GamSize

/**
 * A factory that creates banner ad instances via their GAM-specific [FuseAdViewInstance]s.
 */
abstract class FuseAdViewInstanceFactory<V : Any> {
    /**
     * Builds one instance for the zone from its GAM sizes; params may be null.
     */
    abstract fun createInstance(
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?,
    ): FuseAdViewInstance<V>
}
