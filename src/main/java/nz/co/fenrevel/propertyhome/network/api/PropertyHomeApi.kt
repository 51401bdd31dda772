package nz.co.fenrevel.propertyhome.network.api

import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * The property home page's server calls.
 */
interface PropertyHomeApi {

    /**
     * The property listings suggested to the member, in the search response's form.
     */
    @GET("v1/Property/SuggestedForYou.json")
    suspend fun retrieveSuggestedForYou(): Response<SearchResponse?>
}
