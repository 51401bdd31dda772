package nz.co.fenrevel.fenrevel.feature.offers.listing.domain

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Seller only. Event to inform about total offers for a listing
 */
@Instrumented
data class SellerOffersLoaded(val totalOffers: Int) : ListingOfferEvent()
