/*
 * Sealed set of more-options events, so a when over them can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin

@Instrumented
sealed class MoreOptionsEvents {
    data object Uninitialized : MoreOptionsEvents()

    data object ReportListing : MoreOptionsEvents()
    /**
     * These two are not data classes, so two events with equal arguments are not equal.
     */
    class CategoryClicked(val category: String) : MoreOptionsEvents()
    class ShareListing(private val source: SocialActionOrigin) : MoreOptionsEvents()
}
