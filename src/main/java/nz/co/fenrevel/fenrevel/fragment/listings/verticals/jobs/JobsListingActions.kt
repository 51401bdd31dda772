/*
 * Enumerates the two jobs-listing actions; each constant supplies the fixed action name required
 * by the GA4Action interface.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class JobsListingActions : GA4Action {
    SIMILAR_JOB_CLICK {
        override val actionName = "jobs-similar-tap"
    },
    MATCHING_SCORE_GENERATED {
        override val actionName = "skills_match_score_generated"
    }
}
