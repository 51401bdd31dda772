/*
 * Stores the watchlist settings in the registry and combines them into one per-member check:
 * collections apply only when the enabled setting is true and the member's numeric id falls within
 * the range built from the group setting.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import nz.co.fenrevel.konfigure.SubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.fenrevel.config.MemberIdRange
import nz.co.fenrevel.konfigure.extensions.config

class WatchlistSubConfig(parent: ConfigRegistry) : SubConfig(parent) {

    override val group = "Watchlist"

    private var watchlistCollectionGroup: String by config(
        key = "watchlist_collections_group",
        default = "",
        title = "Enable Watchlist Collections for user group",
        description = "Enables watchlist collection feature for user in this group"
    )

    private var watchlistCollectionsEnabled: Boolean by config(
        key = "watchlist_collections_enabled",
        default = false,
        title = "Whether watchlist collections feature is enabled ",
        description = "If enabled the collections feature should function in place of the watchlist functionality "
    )

    fun isWatchlistCollectionEnabledForUser(memberId: String?): Boolean {
        // A null or non-numeric member id yields false instead of throwing, and the range is
        // rebuilt from the current group string on every call.
        return watchlistCollectionsEnabled &&
            (memberId?.toLongOrNull()?.let { id -> MemberIdRange(watchlistCollectionGroup).isMemberInRange(id) }
                ?: false)
    }
}
