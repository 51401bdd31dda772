/*
 * Picks and builds the SearchAdLoader for a given SearchAdType from the shared AdRequestFactory
 * plus the targeting response and settings passed to each get call. Each call constructs a new
 * loader, so a loader keeps the targeting and settings of the call that created it.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

internal class SearchAdLoaderFactory(
    private val adRequestFactory: AdRequestFactory,
    private val adsSubConfig: AdsSubConfig,
) {
    /**
     * Creates a SearchAdLoader for the associated [SearchAdType]
     */
    fun get(
        type: SearchAdType,
        adTargetingResponse: AdTargetingResponse,
        adsSettings: SearchAdsSettings,
    ): SearchAdLoader {
        // Any type not matched by the branches below reaches the else branch, where error throws
        // an IllegalStateException instead of returning a loader.
        return when (type) {
            SearchAdType.NATIVE -> NativeSearchAdLoader(
                adRequestFactory,
                adTargetingResponse,
                adsSettings,
            )
            SearchAdType.VIDEO -> VideoSearchAdLoader(
                adRequestFactory,
                adTargetingResponse,
                adsSettings,
            )
            // The four banner types share one loader class, and the BannerParams built from the
            // type are what set them apart.
            SearchAdType.BANNER, SearchAdType.BANNER_MREC, SearchAdType.BANNER_FULL, SearchAdType.BANNER_CUSTOM ->
                BannerSearchAdLoader(
                    adRequestFactory,
                    adTargetingResponse,
                    BannerParams.Builder(type).build(),
                    adsSettings,
                )
            // Only the dynamic loader reads adsSubConfig, which parses its restricted types again
            // on every get call.
            SearchAdType.DYNAMIC -> DynamicAdLoader(
                adRequestFactory,
                adTargetingResponse,
                adsSubConfig.parseSearchDynamicRestrictedTypes(),
                adsSettings,
            )
            else -> error("cannot find loader for unsupported ad type")
        }
    }
}
