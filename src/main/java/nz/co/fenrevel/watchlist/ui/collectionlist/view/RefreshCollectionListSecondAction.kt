/*
 * Wraps the view model's refresh call as a second no-argument function object, behaving the same
 * as the other refresh action.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel

class RefreshCollectionListSecondAction(
    private val viewModel: CollectionListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
