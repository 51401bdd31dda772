/*
 * Groups five handler lambdas into one value. The apply, click and unwatchlist handlers receive
 * the affected JobListing, while the login and swipe handlers take nothing.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.common.data.JobListing

@Instrumented
data class ClosingSoonCallBack(
    val onApply: (JobListing) -> Unit,
    val onLogin: () -> Unit,
    val onClick: (JobListing) -> Unit,
    val onUnWatchlist: (JobListing) -> Unit,
    val onSwiped: () -> Unit
)
