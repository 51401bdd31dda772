/*
 * Turns a WatchlistAction into a one-entry analytics parameter map whose key is action_type.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.torvinex.watchlist.WatchlistAction

class WatchlistActionMapperSpecial : TypeMapper {
    override val type: Class<WatchlistAction> = WatchlistAction::class.java

    /**
     * Any value that is not a WatchlistAction fails this cast with ClassCastException.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any> {
        return mapOf("action_type" to (value as WatchlistAction).value)
    }
}
