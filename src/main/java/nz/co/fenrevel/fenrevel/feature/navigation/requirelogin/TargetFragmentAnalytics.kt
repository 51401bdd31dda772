package nz.co.fenrevel.fenrevel.feature.navigation.requirelogin

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * A screen that requires login names the screen view to record while its sign-in prompt stands in
 * its place.
 */
interface TargetFragmentAnalytics {
    fun targetAnalyticsScreen(): AnalyticsEvent
}
