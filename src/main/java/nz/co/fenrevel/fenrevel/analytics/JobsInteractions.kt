package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

@Instrumented
data class JobsInteractions(
    val listingId: String,
    val matchScore: Double,
    val strongCandidate: Boolean,
    val userInitiated: Boolean,
    val category: Category,
    override val action: GA4Action
) : Event(), GA4Event {
    /**
     * category is printed through its own toString, and equals compares all six constructor
     * values.
     */
    override fun toString(): String =
        "Interactions(listingId=$listingId, matchScore=$matchScore, strongCandidate=$strongCandidate" +
            ", userInitiated=$userInitiated, category=$category, action=$action)"
}
