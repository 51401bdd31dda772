/*
 * Groups a SearchActionsCallback with two no-argument lambdas, onSeeAll and onSwiped, so they can
 * be passed around together as one value.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class StripeSearchesCallback(
    val searchActionsCallback: SearchActionsCallback,
    val onSeeAll: () -> Unit,
    val onSwiped: () -> Unit,
)
