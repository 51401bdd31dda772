package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcelable
import java.util.Date
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * How a dealer is rated overall, and by how many customers.
 */
@Instrumented
@Parcelize
data class DealerRatingOverviewResponse(
    val customerId: Int = 0,
    val overallScore: Double = 0.0,
    val numberOfRatings: Int = 0,
    val highlightedRatingText: String? = null,
    val highlightedRatingAuthor: String? = null,
    val highlightedRatingDate: Date? = null,
    val highlightedRatingAuthorLocation: String? = null
) : Parcelable
