package nz.co.fenrevel.fenrevel.feature.advertising.request

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Implementations build one ad request from the server targeting, the page type and optional list
 * details.
 */
interface AdRequestFactory {
    /**
     * @param position specifies the position of the ad in the list.
     */
    fun getAdRequest(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        isPrebidEnabled: Boolean = false,
        position: Int? = null,
        adSettings: Settings? = null
    ): AdManagerAdRequest

    /**
     * The key-values [getAdRequest] sends as custom targeting for the same response, page type
     * and position.
     */
    fun getTargetingValues(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        position: Int? = null
    ): Map<String, List<String>>
}
