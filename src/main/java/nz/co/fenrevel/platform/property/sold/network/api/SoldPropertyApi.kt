/*
 * Declares the homes API's two sold property calls for Retrofit, each a suspend function that
 * returns its parsed response.
 */
package nz.co.fenrevel.platform.property.sold.network.api

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.AddressSearchResponseDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The homes API's sold property endpoints: one property's sold details and the address lookup.
 */
internal interface SoldPropertyApi {

    /**
     * The two flags ask the server to include the nearby sold and nearby for sale lists in the
     * response.
     */
    @GET("v1/Property/Sold/Details/{propertyId}.json")
    suspend fun getSoldPropertyDetails(
        @Path("propertyId") propertyId: String,
        @Query("returnNearbySold") returnNearbySold: Boolean,
        @Query("returnNearbySale") returnNearbySale: Boolean,
    ): SoldPropertyDetailsResponse

    /**
     * The search text goes out as a query parameter, which Retrofit URL-encodes.
     */
    @GET("v1/Property/Sold/Addresses.json")
    suspend fun searchAddresses(@Query("searchText") searchText: String): AddressSearchResponseDto
}
