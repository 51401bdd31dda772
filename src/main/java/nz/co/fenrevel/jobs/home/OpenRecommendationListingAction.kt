/*
 * Forwards a required string and an optional string, in the same order, to the fragment's
 * openRecommendationListing as a two-argument function value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OpenRecommendationListingAction(
    private val fragment: JobsHomeLandingPageFragment
): (String, String?) -> Unit {
    override fun invoke(property1: String, property2: String?) {
        fragment.openRecommendationListing(property1, property2)
    }

}
