package nz.co.fenrevel.wrapper.model.response.dealerratings

import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A page of a dealer's ratings.
 */
@Instrumented
data class DealerRatingResponse(
    val totalCount: Int = 0,
    val page: Int = 0,
    val pageSize: Int = 0,
    @field:JsonProperty("List") val list: List<DealerRating> = emptyList()
)
