/*
 * Reads a Compose State holding an async list of collection summaries. When the list has loaded
 * successfully, it may pass one summary to the fragment's view model.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.runtime.State
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType

// Opens "all saved listings" directly when it is the only collection loaded.
fun showAllSavedListingsIfSoleCollection(
    collections: State<Async<List<CollectionSummary>>>,
    fragment: CollectionListFragment
) {
    // Any state other than success, such as loading or failure, makes the function do nothing.
    if (collections.value is Async.Success) {
        val list = collections.value.invoke()
        if (list != null) {
            // For example, a single ALL_SAVED_LISTINGS summary triggers the call, while an empty
            // list, two summaries or one summary of another type do not.
            if (list.size == 1 && (list.first().type == CollectionType.ALL_SAVED_LISTINGS)) {
                fragment.viewModel.showAllSavedListingsAsDefaultCollection(list.first())
            }
        }
    }
}
