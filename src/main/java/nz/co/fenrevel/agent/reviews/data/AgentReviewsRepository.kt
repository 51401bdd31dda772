/*
 * Reads agents' review pages through an API made from the given Retrofit and maps them to the
 * models the review screens show. getAgentsReviews fetches page 1 for many agents in parallel,
 * each through getAgentReviews. getAgentReviews maps one response and passes each review through
 * toUIData, which drops the ones a card can't show.
 */
package nz.co.fenrevel.agent.reviews.data

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import nz.co.fenrevel.agent.reviews.data.network.AgentReviewDto
import nz.co.fenrevel.agent.reviews.data.network.AgentReviewsApi
import nz.co.fenrevel.agent.reviews.model.AgentReviewUIData
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.agent.reviews.model.ReviewType
import retrofit2.Retrofit

class AgentReviewsRepository(private val retrofit: Retrofit) {

    /**
     * The Retrofit proxy is built on the first request and reused for every later one.
     */
    private val api: AgentReviewsApi by lazy { retrofit.create(AgentReviewsApi::class.java) }

    /**
     * The first page of reviews of each agent, keyed by the agent's url slug. An agent whose reviews
     * could not be read is left out of the map.
     */
    suspend fun getAgentsReviews(agentIds: List<String>): Map<String, AgentReviews> = coroutineScope {
        // Duplicate ids are fetched once. A failing agent yields null and its pair is dropped
        // rather than failing the whole call: ids ["a", "b", "a"] with b's request throwing give a
        // map holding only "a".
        agentIds.distinct()
            .map { agentId -> async { agentId to runCatching { getAgentReviews(agentId, 1) }.getOrNull() } }
            .awaitAll()
            .mapNotNull { (agentId, reviews) -> reviews?.let { agentId to it } }
            .toMap()
    }

    /**
     * Unlike getAgentsReviews, this catches nothing, so a network or decoding error reaches the
     * caller.
     */
    suspend fun getAgentReviews(urlSlug: String, page: Int): AgentReviews {
        val response = api.getAgentReviews(urlSlug, page)
        return AgentReviews(
            urlSlug = urlSlug,
            page = response.page ?: page,
            pageSize = response.pageSize,
            averageRating = response.averageRating,
            totalCount = response.totalCount,
            isLoading = false,
            list = response.reviews.mapNotNull { it.toUIData() },
        )
    }

    /**
     * A review without text, or of a type this version does not know, is left out.
     */
    private fun AgentReviewDto.toUIData(): AgentReviewUIData? {
        // A null, empty or whitespace-only description drops the review.
        val description = description?.takeIf { it.isNotBlank() } ?: return null
        // Matches enum names ignoring case, so "buyer_review" gives BUYER_REVIEW, but "Buyer
        // Review" (space, not underscore) and a null type match nothing and drop the review.
        val type = ReviewType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: return null
        return AgentReviewUIData(
            title = title,
            description = description,
            createdDate = createdDate,
            url = url,
            fullName = fullName,
            starRating = starRating,
            type = type,
            source = source,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            carParks = carParks,
            price = price,
            streetAddress = streetAddress,
            originTrixelImgUrl = originTrixelImgUrl,
        )
    }
}
