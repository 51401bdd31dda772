/*
 * Event whose ad the reducer stores as the state's current ad.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp

import nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain.ListingAd

data class AdViewCreated(val ad: ListingAd) : ListingAdEvent()
