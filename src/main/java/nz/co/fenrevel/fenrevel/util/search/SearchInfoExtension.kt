/*
 * Routes a tap on a search result to a listing screen, choosing by search type, a config flag and
 * the listing's platform.
 */
package nz.co.fenrevel.fenrevel.util.search

import android.app.Activity

import nz.co.fenrevel.koru.listingdetails.view.ListingFragment
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.BaseSearchResponse

fun SearchInfo<out BaseSearchResponse>.onItemTapped(
    activity: Activity,
    listing: Listing,
    searchQueryId: String?
) {
    // Fixed-price-offer searches open the offer summary with only the listing id and ignore
    // searchQueryId.
    if (this is SearchInfoFixedPriceOffers) {
        FixedPriceOfferRecipientSummaryFragment.start(activity, listing.listingId)
    } else {
        // Needs both the config flag and a KORU platform; the cast below throws if the activity
        // does not implement FragmentNavigationInterface.
        if (FenreVelApp.appConfig.koruSubConfig().enableKoruLdpRedirect &&
            listing.listingPlatform == Listing.ListingPlatform.KORU
        ) {
            val fragment: ListingFragment =
                ListingFragmentArgumentsBuilder(listing.listingId)
                    .buildFragment()

            (activity as FragmentNavigationInterface).pushFragment(fragment)
        } else {
            // Fully qualified because the imported ListingFragment has the same simple name;
            // passes this search's id and the request code.
            nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment.start(
                activity,
                listing.listingId,
                listing.purchaseId,
                id,
                searchQueryId,
                listing.category,
                listingActivityRequestCode
            )
        }
    }
}
