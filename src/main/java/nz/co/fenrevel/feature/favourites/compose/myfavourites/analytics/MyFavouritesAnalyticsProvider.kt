/*
 * Declares a single track call that takes any AnalyticsEvent, so callers depend only on this
 * interface.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

@Instrumented
interface MyFavouritesAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
