package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsAppliedJobCardAction(
    val screenName: String,
    val actionName: String,
    val listingId: String
) : Event() {
    /**
     * Drops the "Jobs" prefix of the class name, so log text reads
     * "AppliedJobCardAction(screenName=…, actionName=…, listingId=…)".
     */
    override fun toString(): String =
        "AppliedJobCardAction(screenName=$screenName, actionName=$actionName, listingId=$listingId)"
}
