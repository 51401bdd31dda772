package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One thing a member did with a listing, where and with which data.
 */
@Instrumented
data class ListingEngagementEvent(
    val listingId: String? = null,
    val actionType: String? = null,
    val source: String? = null,
    val data: ListingEngagementEventData? = null
)
