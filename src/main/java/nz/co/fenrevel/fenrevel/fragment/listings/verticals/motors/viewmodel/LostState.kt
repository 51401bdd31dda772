/*
 * Carries the header texts and the relist and FPO permission flags for a lost summary, as a
 * SummaryState; all ten fields are required, with no defaults.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LostState(
    val header: String,
    val subTitle: String,
    val description: String,
    val isRelistRequested: Boolean,
    val fpoRequestMade: Boolean,
    val canAcceptFpo: Boolean,
    val canDeclineFpo: Boolean,
    val isNewListingAvailable: Boolean,
    val canRequestRelist: Boolean,
    val canRequestFpo: Boolean
) : SummaryState()
