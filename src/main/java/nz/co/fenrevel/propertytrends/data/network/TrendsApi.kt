/*
 * Retrofit endpoints for the trends data; both are suspending calls that return wire models
 * decoded by the converter that Retrofit was built with.
 */
package nz.co.fenrevel.propertytrends.data.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The estimate histories and suburb figures that [nz.co.fenrevel.propertytrends.data.TrendsRepository] reads.
 */
internal interface TrendsApi {

    /**
     * propertyId is substituted into the path segment.
     */
    @GET("v1/Property/Sold/Details/{propertyId}/Trends.json")
    suspend fun getPropertyTrends(@Path("propertyId") propertyId: String): PropertyTrendsDto

    /**
     * city and suburb are sent as query parameters.
     */
    @GET("v1/Property/Sold/Suburbs/Trends.json")
    suspend fun getSuburbTrends(@Query("city") city: String, @Query("suburb") suburb: String): SuburbTrendsDto
}
