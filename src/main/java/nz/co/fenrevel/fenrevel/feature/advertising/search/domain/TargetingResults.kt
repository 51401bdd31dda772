/*
 * Event that carries the ad targeting response into the search ads store.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

internal data class TargetingResults(val response: AdTargetingResponse) : SearchAdsEvent()
