/*
 * Event carrying the ad targeting response needed to build a listing ad view.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation

import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class CreateAdView(val adTargetingResponse: AdTargetingResponse) : ListingAdViewEvent()
