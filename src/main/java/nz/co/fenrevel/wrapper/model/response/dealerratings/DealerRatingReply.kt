package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The dealer's reply to a rating: when it was written and what it says.
 */
@Instrumented
@Parcelize
data class DealerRatingReply(
    val created: Date? = null,
    val text: String? = null
) : Parcelable
