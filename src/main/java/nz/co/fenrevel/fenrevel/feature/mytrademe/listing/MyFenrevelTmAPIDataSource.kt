/*
 * Loads and hides the user's listings for one listings type. Drafts come from a local draft
 * repository, and every other type comes from a remote API call chosen by type. retrieveListings
 * returns a ResponsePage whose flow emits a single list of mapped listings. hideListing calls the
 * matching delete endpoint and reports whether it succeeded. The draft path never calls the API.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class MyFenrevelTmAPIDataSource(
    private val myFenreVelApi: MyFenreVelApi,
    private val mapper: MyFenrevelListingsMapper<Listing>,
    private val listingDraftRepository: ListingDraftRepository,
    private val draftListingMapper: DraftListingsMapper
) : MyFenrevelListingsDataSource {
    companion object {}

    override suspend fun retrieveListings(
        listingsType: ListingsType,
        filterModel: FilterType,
        pageNumber: Int,
        pageSize: Int
    ): ResponsePage {
        // Only one draft is held, so the page total is 1 or 0.
        if(listingsType == ListingsType.DRAFT) {
            val draftListing = listingDraftRepository.get()
            // A draft without basicDetails counts as no draft, and its page has an empty flow.
            return if (draftListing != null && draftListing.basicDetails != null) {
                ResponsePage(pageNumber, 1, flow {
                    emit(draftListingMapper.map(draftListing, listingsType))
                })
            } else {
                ResponsePage(pageNumber, 0, flow {})
            }
        }

        // Page 2 with size 20 gives the query page=2 and rows=20.
        val queryMap = mapOf<String, String>("page" to pageNumber.toString(), "rows" to pageSize.toString())
        val response = with(filterModel) {
            // Fixed-price offers ignore the filter, and types not matched here fall back to
            // selling items.
            when (listingsType) {
                ListingsType.LOST -> myFenreVelApi.retrieveLostItems(filterModel.name, queryMap)
                ListingsType.UNSOLD -> myFenreVelApi.retrieveUnsoldItems(filterModel.name, queryMap)
                ListingsType.FIXED_PRICE_OFFER -> myFenreVelApi.retrieveFixedPriceOfferListings(queryMap)
                ListingsType.WON -> myFenreVelApi.retrieveWonItems(filterModel.name, queryMap)
                ListingsType.SOLD -> myFenreVelApi.retrieveSoldItems(filterModel.name, queryMap)
                else -> myFenreVelApi.retrieveSellingItems(filterModel.name, queryMap)
            }
        }
        // The total comes from the server's totalCount, not from how many items are emitted.
        return ResponsePage(pageNumber, response.totalCount, flow {
            // Each listing maps to a list, which flatten merges, so listings mapping to 1 and 2
            // items emit one list of 3.
            emit(response.listings.map { mapper.map(it,listingsType) }.flatten())
        })
    }

    override suspend fun hideListing(listingsType : ListingsType, itemId: String): Boolean {
        // Starting at true makes the draft branch report success whatever the deletion does.
        var result = true
        // Types with no branch here, such as FIXED_PRICE_OFFER, return false without any call.
        when (listingsType) {
            ListingsType.LOST -> result = myFenreVelApi.deleteLostListing(itemId).isSuccess
            ListingsType.UNSOLD -> result = myFenreVelApi.deleteUnsoldListing(itemId).isSuccess
            ListingsType.WON -> result = myFenreVelApi.deleteWonListing(itemId).isSuccess
            ListingsType.SOLD -> result = myFenreVelApi.deleteSoldListing(itemId).isSuccess
            ListingsType.DRAFT -> listingDraftRepository.delete()
            else -> result = false
        }
        return result
    }
}
