/*
 * Declares the tracking entry point, with a companion invoke so callers can write
 * Analytics(logger, mappers, scope). The mapper list becomes a set, which drops equal duplicates,
 * before AnalyticsInternal receives it together with the logger and the coroutine scope.
 */
package nz.co.fenrevel.common.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.internal.AnalyticsInternal

import kotlinx.coroutines.CoroutineScope

interface Analytics {
    fun track(event: AnalyticsEvent)

    companion object {
        operator fun invoke(
            eventLogger: EventLogger,
            typeMappers: List<TypeMapper>,
            coroutineScope: CoroutineScope
        ): Analytics {
            return AnalyticsInternal(
                eventLogger,
                typeMappers.toSet(),
                coroutineScope
            )
        }
    }
}
