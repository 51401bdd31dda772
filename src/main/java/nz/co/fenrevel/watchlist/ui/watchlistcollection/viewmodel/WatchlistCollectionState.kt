package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse

/**
 * The state of the watchlist container: which screen it shows and the invite being joined.
 *
 * @param navigationEvent The watchlist or the collections list, once decided.
 * @param shareSummaryResponse What the pending invite opens, for the join sheet.
 * @param inviteToken The token of the pending invite.
 * @param joinNavigationEvent One-time result of a join, consumed by the screen.
 * @param isLoading Whether a join request runs.
 */
data class WatchlistCollectionState(
    val navigationEvent: NavigationEvent? = null,
    val shareSummaryResponse: Async<ShareSummaryResponse> = Async.Uninitialized,
    val inviteToken: String? = null,
    val joinNavigationEvent: JoinNavigationEvent? = null,
    val isLoading: Boolean = false
) : ChassisState
