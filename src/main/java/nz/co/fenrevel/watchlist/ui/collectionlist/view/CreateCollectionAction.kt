/*
 * Adapts the view model's create-collection intent into a function object taking an EventOrigin,
 * passing the origin through unchanged.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel

class CreateCollectionAction(
    private val viewModel: CollectionListViewModel
) : (EventOrigin) -> Unit {
    override fun invoke(origin: EventOrigin) {
        viewModel.userIntentCreateCollection(origin)
    }
}
