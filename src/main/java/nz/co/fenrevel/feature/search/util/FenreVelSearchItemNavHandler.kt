/*
 * Chooses and opens the screen for a tapped search result. Fixed-price-offer searches always open
 * the offer recipient summary. Other searches check a remote config flag and the listing's
 * platform. When both allow it, a fragment built from the listing id is pushed onto the host
 * activity. Otherwise the listing launcher starts with the listing's ids, category, request code
 * and optional point-of-interest data.
 */
package nz.co.fenrevel.feature.search.util

import android.app.Activity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.feature.property.pointofinterest.api.extenstions.toJsonString
import nz.co.fenrevel.feature.search.extensions.ParameterListExtensions
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher
import nz.co.fenrevel.search.api.ui.FixedPriceOfferRecipientSummaryFragmentLauncher
import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder
import nz.co.fenrevel.search.api.util.SearchItemNavHandler
import nz.co.fenrevel.search.info.SearchInfoFixedPriceOffers
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

public class FenreVelSearchItemNavHandler(
    private val appConfig: RemoteConfig,
    private val fixedPriceOfferRecipientSummaryFragment: FixedPriceOfferRecipientSummaryFragmentLauncher,
    private val koruListingFragmentBuilder: ListingFragmentBuilder,
    private val nonKoruListingFragment: ListingFragmentLauncher,
    private val sessionManager: SessionManager
) : SearchItemNavHandler {
    override fun onItemTapped(
        searchInfo: SearchInfo<*>,
        activity: Activity,
        listing: Listing,
        searchQueryId: String?
    ) {
        // This check comes before the redirect flag is read, so fixed-price-offer searches never
        // reach the KORU redirect, whatever the listing's platform is.
        if (searchInfo is SearchInfoFixedPriceOffers) {
            val listingId = listing.listingId
            fixedPriceOfferRecipientSummaryFragment.start(
                activity,
                listingId,
                sessionManager
            )
        } else {
            val redirectEnabled =
                appConfig.getSubConfig(KoruSubConfig::class)?.enableKoruLdpRedirect == true
            if (redirectEnabled && listing.listingPlatform == Listing.ListingPlatform.KORU) {
                val fragment =
                    koruListingFragmentBuilder.build(listing.listingId)
                // The host activity must implement FragmentNavigationInterface, or this cast
                // throws ClassCastException.
                val navigator = activity as FragmentNavigationInterface
                navigator.pushFragment(fragment)
            } else {
                // The last argument is null when resolvePointOfInterestInfo finds nothing in the
                // search parameters.
                nonKoruListingFragment.start(
                    activity,
                    listing.listingId,
                    listing.purchaseId,
                    searchInfo.id,
                    searchQueryId,
                    listing.category,
                    searchInfo.listingActivityRequestCode,
                    ParameterListExtensions.resolvePointOfInterestInfo(searchInfo.parameters)?.toJsonString()
                )
            }
        }
    }
}
