/*
 * Builds the Rx search request for listings related to a given listing. SIMILAR and COMPLEMENTARY
 * go through the listing API. SELLER_OTHER_LISTINGS runs a general search filtered by the seller's
 * member id, optionally favouring the listing's own category when configuration enables it. Each
 * call returns an Observable of the raw Retrofit Response, so the subscriber has to check the HTTP
 * status.
 */
package nz.co.fenrevel.torvinex.related

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.torvinex.config.TorviNexConfiguration
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource.Type.COMPLEMENTARY
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource.Type.SELLER_OTHER_LISTINGS
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource.Type.SIMILAR
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Instrumented
class LegacyRelatedListingsDataSource(
    private val wrapper: FenreVelWrapper,
    private val config: TorviNexConfiguration,
) {
    @Instrumented
    enum class Type {
        SIMILAR,
        COMPLEMENTARY,
        SELLER_OTHER_LISTINGS;
    }

    fun getSearchObservable(listing: Listing, type: Type): Observable<Response<SearchResponse>> =
        when (type) {
            SIMILAR, COMPLEMENTARY -> wrapper.listingApiRx.flatMap {
                // Both types share one flatMap, so the type is checked again inside it. The else
                // branch only matches SELLER_OTHER_LISTINGS, which the outer when handles
                // separately.
                when (type) {
                    SIMILAR -> it.retrieveRelatedListingsRx(listing.listingId)
                    // toObservable makes this branch return the same Observable type as the
                    // SIMILAR branch.
                    COMPLEMENTARY ->
                        it.retrieveComplementaryListingsRx(listing.listingId).toObservable()
                    else -> throw IllegalStateException()
                }
            }

            SELLER_OTHER_LISTINGS -> wrapper.searchApiRx.flatMap { searchApi ->
                val params = mutableMapOf<String, String>()
                params["member_listing"] = listing.member.memberId
                if (config.usePreferredCategoryForSellersOtherListings) {
                    // The last non-blank dash-separated segment becomes the preferred id. For
                    // example, "0001-0268-" yields "0268". If no segment is non-blank, no sort
                    // parameters are added.
                    listing.category.split("-")
                        .lastOrNull { it.isNotBlank() }
                        ?.takeIf { it.isNotBlank() }
                        ?.let { preferredCategoryId ->
                            params["sort_order"] = "preferredcategory"
                            params["preferred_category_id"] = preferredCategoryId
                        }
                }
                // Without the flag, the search is filtered only by member_listing.
                searchApi.searchGeneralRx(params)
            }
        }
}
