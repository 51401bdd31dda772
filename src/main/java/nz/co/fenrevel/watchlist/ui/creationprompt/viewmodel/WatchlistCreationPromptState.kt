package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse

/**
 * The state of the watchlist creation prompt.
 *
 * @param collectionName The name of the watchlist being created, once the member chose to create one.
 * @param shareInviteLinkResponse The invite link of the created watchlist; reset once shared.
 */
data class WatchlistCreationPromptState(
    val collectionName: String? = null,
    val shareInviteLinkResponse: Async<ShareLinkResponse> = Async.Uninitialized
) : ChassisState
