/*
 * Builds Android ad-view instances for the shared factory base, giving each one this factory's
 * context and a GAM request made from the zone, sizes and params.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.SharedDI
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal class AndroidFuseAdViewInstanceFactory(
    private val context: Context,
) : FuseAdViewInstanceFactory<GamAdView>() {

    /**
     * The ad unit id comes from zone.gamAdUnitIdWith(params), so it can vary with params; the id
     * generator and both native-ad handler sets are read from SharedDI and FuseSDK on each call
     * rather than held by the factory.
     */
    override fun createInstance(
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?,
    ) =
        AndroidFuseAdViewInstance(
            context = context,
            zone = zone,
            requestParams = GamRequestParams(
                adUnitId = zone.gamAdUnitIdWith(params),
                adSizes = sizes,
                params = params,
            ),
            idGenerator = SharedDI.idGenerator,
            nativeAdHandlers = FuseSDK.nativeAdHandlers,
            customNativeAdHandlers = FuseSDK.customNativeAdHandlers,
        )
}
