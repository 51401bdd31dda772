package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import dagger.assisted.AssistedFactory

/**
 * Builds the collection detail view model for the collection the screen shows.
 */
@AssistedFactory
interface Factory {
    fun create(collectionId: String): CollectionDetailViewModel
}
