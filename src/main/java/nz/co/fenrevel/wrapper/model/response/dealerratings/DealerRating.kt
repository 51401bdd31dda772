package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One customer's rating of a dealer, and the dealer's response.
 */
@Instrumented
@Parcelize
data class DealerRating(
    val id: Int = 0,
    val overallScore: Double = 0.0,
    val text: String? = null,
    val authorName: String? = null,
    val created: Date? = null,
    val response: DealerRatingReply? = null
) : Parcelable
