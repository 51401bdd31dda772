/*
 * Callbacks that the buy sections of a listing detail screen use to pass purchase, offer, bid and
 * bid-history clicks, each with its listing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface BuyActionsListener {
    fun addToCartClicked(listing: Listing)
    fun buyNowClicked(listing: Listing)
    fun giveAwayClicked(listing: Listing)
    fun makeOfferClicked(listing: Listing, offerId: String?)
    fun placeBidClicked(listing: Listing)
    fun bidHistoryClicked(listing: Listing)
}
