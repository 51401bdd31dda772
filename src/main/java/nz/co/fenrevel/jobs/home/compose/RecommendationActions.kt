/*
 * Bundles three recommendation callbacks so they can be passed as one value.
 */
package nz.co.fenrevel.jobs.home.compose

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RecommendationActions(
    val seeAllClick: () -> Unit,
    val onOpenJob: (String, String?) -> Unit,
    val onWatchListJob: (String) -> Unit,
)
