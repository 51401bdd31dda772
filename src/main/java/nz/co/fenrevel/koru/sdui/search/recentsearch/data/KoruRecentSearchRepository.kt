/*
 * Queries Korú for the templated view behind a search URI and reduces it to a
 * KoruRecentSearchResponse. loadContent sends the URI with the client capabilities, keeps only the
 * marketplace search result template, and turns each usable card into a listing through
 * toRecentSearchListing.
 */
package nz.co.fenrevel.koru.sdui.search.recentsearch.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruRecentSearchTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.type.TemplatedViewRequestByUriInput
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearchListing
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearchResponse
import java.net.URI

/**
 * Loads what a saved Korú search shows now: its result count and the listings of its marketplace
 * search cards, in the order Korú gives them.
 */
@Instrumented
class KoruRecentSearchRepository(
    private val koru: KoruAPIs
) {
    suspend fun loadContent(searchUri: String): KoruRecentSearchResponse {
        // URI(searchUri) throws URISyntaxException on a malformed string before any query is sent;
        // a view that is not a marketplace search result template leaves template null.
        val template = koru.query(
            KoruRecentSearchTemplatedViewByUriRequestQuery(
                TemplatedViewRequestByUriInput(
                    uri = URI(searchUri),
                    clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES
                )
            )
        ).templatedViewByUri.templatedView?.onMobileMarketplaceSearchResultTemplate
        // A null template or missing results give totalResults 0 and no listings rather than an
        // error. Each card is tried as basic, then featured, then feature-combo; a card matching
        // none is dropped by mapNotNull, so 3 cards with one other component yield 2 listings.
        return KoruRecentSearchResponse(
            totalResults = template?.results?.resultCount ?: 0,
            searchQueryId = template?.searchQueryId,
            listings = template?.results?.cards.orEmpty().mapNotNull { card ->
                val components = card.koruSDUIAllComponentsFragment
                (components?.koruSDUIBasicMarketplaceSearchCardFragment?.marketplaceListingSearchDataContent
                    ?: components?.koruSDUIFeaturedMarketplaceSearchCardFragment?.marketplaceListingSearchDataContent
                    ?: components?.koruSDUIFeatureComboMarketplaceSearchCardFragment?.marketplaceListingSearchDataContent)
                    ?.toRecentSearchListing()
            }
        )
    }

    /**
     * thumbnail is null when the listing has no photos, and the numeric listing id is sent on as
     * text.
     */
    private fun MarketplaceListingSearchDataContent.toRecentSearchListing() = KoruRecentSearchListing(
        title = title,
        thumbnail = photos.firstOrNull()?.large,
        listingUrl = listingDetailsPageTVA.koruSDUIFullTVAFragment.uri.toString(),
        listingId = tmListingId.toString()
    )
}
