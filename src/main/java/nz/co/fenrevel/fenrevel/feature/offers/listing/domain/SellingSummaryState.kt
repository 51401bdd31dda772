package nz.co.fenrevel.fenrevel.feature.offers.listing.domain

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only for Seller Listings
 */
@Instrumented
data class SellingSummaryState(
    val totalOffers: Int
) : ListingOffersState()
