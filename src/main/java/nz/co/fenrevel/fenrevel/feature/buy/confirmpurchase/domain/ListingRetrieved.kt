/*
 * An event carrying a loaded listing and an optional search query id, which BuyingState.reduce
 * stores.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing

@Instrumented
data class ListingRetrieved(
    val listing: BasicListing,
    val searchQueryId: String?
) : BuyingEvent()
