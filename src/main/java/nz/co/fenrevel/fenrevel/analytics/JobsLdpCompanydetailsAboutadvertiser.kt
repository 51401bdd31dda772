package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsLdpCompanydetailsAboutadvertiser(
    val listingId: String,
    val tierName: String,
    val companyName: String
) : Event() {
    /**
     * Drops the "Jobs" prefix, leaving "LdpCompanydetailsAboutadvertiser(…)" with the same three
     * values.
     */
    override fun toString(): String =
        "LdpCompanydetailsAboutadvertiser(listingId=$listingId, tierName=$tierName, companyName=$companyName)"
}
