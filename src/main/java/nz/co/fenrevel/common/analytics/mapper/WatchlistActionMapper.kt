/*
 * Turns a WatchlistAction into one entry, so Tap gives action_type=tap and Swipe gives
 * action_type=swipe.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

/**
 * Reports a WatchlistAction as "action_type".
 */
class WatchlistActionMapper : TypeMapper {
    override val type: Class<*> = WatchlistAction::class.java

    /**
     * A value of another type fails the cast.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any?> =
        mapOf("action_type" to (value as WatchlistAction).value)
}
