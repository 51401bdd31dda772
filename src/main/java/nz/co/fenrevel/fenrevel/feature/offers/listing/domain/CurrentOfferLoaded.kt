package nz.co.fenrevel.fenrevel.feature.offers.listing.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.offers.Offer

/**
 * Event to inform about the current offer
 */
@Instrumented
data class CurrentOfferLoaded(val currentOffer: Offer?) : ListingOfferEvent()
