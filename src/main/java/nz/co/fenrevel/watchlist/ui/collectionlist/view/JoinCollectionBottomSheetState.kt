package nz.co.fenrevel.watchlist.ui.collectionlist.view

/**
 * What the join-collection sheet shows: the invite while it loads, the invite itself, or an error.
 */
sealed class JoinCollectionBottomSheetState {
    data object Loading : JoinCollectionBottomSheetState()

    data class Invite(
        val collectionName: String,
        val ownerName: String,
        val onJoinCollection: () -> Unit,
        val onDismiss: () -> Unit
    ) : JoinCollectionBottomSheetState()

    data class Error(val onDismiss: () -> Unit) : JoinCollectionBottomSheetState()
}
