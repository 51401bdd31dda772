/*
 * Holds the current offer, which may be null, as the state reduced from a CurrentOfferLoaded
 * event.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.offers.Offer

@Instrumented
data class CurrentOfferState(
    val currentOffer: Offer?
): ListingOffersState()
