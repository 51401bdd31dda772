/*
 * Adapts the shared Analytics tracker to the favourites feature's provider interface, forwarding
 * each event unchanged and returning whatever analytics.track returns.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAnalyticsProvider

@Instrumented
class MyFavouritesAnalyticsLogger(
    private val analytics: Analytics,
) : MyFavouritesAnalyticsProvider {

    override fun track(event: AnalyticsEvent) = analytics.track(event)
}
