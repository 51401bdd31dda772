/*
 * Wraps the view model's refresh call as a no-argument function object for use as a () -> Unit
 * callback.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel

class RefreshCollectionListAction(
    private val viewModel: CollectionListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
