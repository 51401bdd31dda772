/*
 * Event carrying fetched targeting data, which the reducer stores while clearing loading.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp

import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class AdDataLoaded(val targetingResponse: AdTargetingResponse) : ListingAdEvent()
