package nz.co.fenrevel.platform.property.sold.di

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Where the sold search and homes screens send their analytics events.
 */
interface SoldSearchAnalyticsProvider {

    fun track(event: AnalyticsEvent)
}
