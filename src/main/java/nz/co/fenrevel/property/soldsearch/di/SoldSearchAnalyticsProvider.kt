/*
 * Contract for reporting analytics events; implementations decide how each event is recorded.
 */
package nz.co.fenrevel.property.soldsearch.di

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

interface SoldSearchAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
