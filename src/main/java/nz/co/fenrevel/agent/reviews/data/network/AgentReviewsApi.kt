package nz.co.fenrevel.agent.reviews.data.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * One page of an agent's reviews, as [nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository] reads it.
 */
internal interface AgentReviewsApi {

    @GET("v1/Property/Agents/{urlSlug}/Reviews.json")
    suspend fun getAgentReviews(
        @Path("urlSlug") urlSlug: String,
        @Query("page") page: Int,
    ): AgentReviewsResponseDto
}
