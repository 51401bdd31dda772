package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data

import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService
import nz.co.fenrevel.wrapper.api.ListingApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

/**
 * Reads a listing's related listings from the listing API, on the listing details retrofit.
 */
class RelatedListingsDataSource(retrofitService: RetrofitService) {

    private val api: ListingApi by retrofitService.retrofit<ListingApi>()

    /**
     * Returns the raw Retrofit response; success and body checks are left to the caller.
     */
    suspend fun relatedListings(listingId: String): Response<SearchResponse> = api.retrieveRelatedListings(listingId)
}
