package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsLdpAdvertiserotherlistings(
    val listingId: String,
    val tierName: String,
    val companyName: String
) : Event() {
    /**
     * Drops the "Jobs" prefix but keeps the lower-case "otherlistings" of the class name.
     */
    override fun toString(): String =
        "LdpAdvertiserotherlistings(listingId=$listingId, tierName=$tierName, companyName=$companyName)"
}
