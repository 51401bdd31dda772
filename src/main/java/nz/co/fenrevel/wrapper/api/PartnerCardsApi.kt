package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.PartnerCard
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit endpoints of the partner offers shown on a property listing.
 */
@Instrumented
interface PartnerCardsApi {

    @GET("v1/Listings/{listing_id}/PartnerCards.json")
    suspend fun retrievePartnerCards(@Path("listing_id") listingId: String): Response<List<PartnerCard>>
}
