/*
 * Bundles the actions that the recent-search cards and their adapter trigger as plain function
 * values, so neither needs to know the stripe's callback type. The secondary constructor wires
 * them to a RecentSearchesStripeViewHolder. The data-request, cancel and view-all actions forward
 * to that holder's callback only when it has current content.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback

@Instrumented
class RecentSearchesAdapterCallbacks(
    val requestRecentSearchData: (Int) -> Unit,
    val cancelRequestRecentSearchData: (Int) -> Unit,
    val viewAllCallback: (RecentSearch<*>) -> Unit,
    val viewListingCallback: (String, String) -> Unit,
    val deleteRecentSearchCallback: (RecentSearch<*>) -> Unit,
    val addFavouriteSearchCallback: (RecentSearch<*>) -> Unit,
    val removeFavouriteSearchCallback: (RecentSearch<*>) -> Unit
) {

    /**
     * The three lambdas read currentContent and the callback each time they run. The four method
     * references are bound when this constructor runs, so the callback is cast to
     * StripeActionCallback then, and a callback of another type throws at construction. Request
     * and cancel pass the current stripe content together with the search id.
     */
    constructor (recentSearchesStripeViewHolder: RecentSearchesStripeViewHolder) : this(
        // requestRecentSearchData
        {
            val stripeContent = recentSearchesStripeViewHolder.currentContent
            if (stripeContent != null)
                recentSearchesStripeViewHolder.callback.requestStripeData(
                    stripeContent,
                    it
                )
        },
        // cancelRequestRecentSearchData
        {
            val stripeContent = recentSearchesStripeViewHolder.currentContent
            if (stripeContent != null)
                recentSearchesStripeViewHolder.callback.cancelRequestStripeData(
                    stripeContent,
                    it
                )
        },
        // viewAllCallback
        {
            if (recentSearchesStripeViewHolder.currentContent != null)
                (recentSearchesStripeViewHolder.callback as StripeActionCallback).onViewRecentSearchClicked(
                    it
                )
        },
        // viewListingCallback
        (recentSearchesStripeViewHolder.callback as StripeActionCallback)::onListingClicked,
        // deleteRecentSearchCallback
        (recentSearchesStripeViewHolder.callback as StripeActionCallback)::deleteRecentSearch,
        // addFavouriteSearchCallback
        (recentSearchesStripeViewHolder.callback as StripeActionCallback)::addFavouriteSearch,
        // removeFavouriteSearchCallback
        (recentSearchesStripeViewHolder.callback as StripeActionCallback)::removeFavouriteSearch
    )
}
