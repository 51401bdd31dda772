/*
 * Declares the user actions that Discover stripe view holders report to their host. It extends the
 * shared stripe callback with feed-specific actions such as watchlist toggles, store and listing
 * taps, search history edits and card dismissals. StripeViewHolder receives it at construction and
 * hands it to the base holder.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.stripe.BaseStripeActionCallback
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
interface StripeActionCallback : BaseStripeActionCallback {

    fun refresh()

    fun onViewAllButtonClicked(stripe: StripeContent)

    /**
     * Passes the stripe the tap came from, the listing, the requested watch state and the
     * listing's position within the stripe.
     */
    fun onWatchlistClicked(
        originContent: StripeContent,
        listing: SearchStripeContent.SearchStripeListing,
        setOnWatchlist: Boolean,
        positionIndex: Int
    )

    fun onPromotionClicked(homeFeedPromotion: HomeFeedPromotion)

    fun onEnableLocationClicked(requestPermission: Boolean)

    fun onRejectLocalSearchClicked()

    fun onViewRecentSearchClicked(recentSearch: RecentSearch<*>)

    fun onStoreClicked(store: Store)

    fun onStoreFavouriteClicked(store: Store)

    fun onListingClicked(listingId: String, searchQueryId: String?)

    fun onJobProfileClicked()

    /**
     * The id defaults to null, so callers may omit it.
     */
    fun onJobProfileCallToActionClicked(callToActionDetails: CallToActionDetails, id: Int? = null)

    fun onDidYouKnowClicked(didYouKnowContent: DidYouKnowContent)

    fun onDidYouKnowDeleteClicked(didYouKnowContent: DidYouKnowContent)

    /**
     * Receives the card's action URL and its index among the cards.
     */
    fun onPropertiesWeLoveTapped(actionUrl: String, cardIndex: Int)

    fun deleteRecentSearch(recentSearch: RecentSearch<*>)

    fun addFavouriteSearch(recentSearch: RecentSearch<*>)

    fun removeFavouriteSearch(recentSearch: RecentSearch<*>)
}
