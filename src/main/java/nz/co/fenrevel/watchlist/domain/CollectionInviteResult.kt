package nz.co.fenrevel.watchlist.domain

import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse

/**
 * What opening an invite link leads to.
 */
sealed class CollectionInviteResult {

    /** The member is not in the collection yet: the join sheet shows this summary. */
    data class ShowBottomSheet(val shareSummaryResponse: ShareSummaryResponse) : CollectionInviteResult()

    /** The member is in the collection already: it opens directly. */
    data class NavigateToCollection(val collectionId: String) : CollectionInviteResult()

    data class Error(val exception: Throwable) : CollectionInviteResult()
}
