package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

/**
 * The outcome of joining a shared collection through an invite.
 */
sealed class JoinNavigationEvent {

    /** Opens the collection the member is now in; the name is known only from the share summary. */
    data class NavigateToExistingCollectionEvent(
        val collectionId: String,
        val collectionName: String? = null
    ) : JoinNavigationEvent()

    object ShowJoinErrorSnackbar : JoinNavigationEvent()
}
