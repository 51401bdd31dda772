package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

import dagger.assisted.AssistedFactory
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings

/**
 * Builds the manage collection view model for the listings the sheet manages.
 */
@AssistedFactory
interface Factory {
    fun create(watchlistStates: List<WatchlistState>, settings: ManageCollectionSettings): ManageCollectionViewModel
}
