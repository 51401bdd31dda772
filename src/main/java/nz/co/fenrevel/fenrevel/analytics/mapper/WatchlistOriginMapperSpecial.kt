/*
 * Turns a WatchlistOrigin into a one-entry map keyed action_origin, the same key that the social
 * origin mapper writes.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.torvinex.watchlist.WatchlistOrigin

class WatchlistOriginMapperSpecial : TypeMapper {
    override val type: Class<WatchlistOrigin> = WatchlistOrigin::class.java

    /**
     * The cast throws ClassCastException on any other type.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any> {
        return mapOf("action_origin" to (value as WatchlistOrigin).value)
    }
}
