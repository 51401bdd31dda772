/*
 * Opens a bulk collection-management bottom sheet for listings and adds listings to a collection
 * in the background. The add helper calls the repository on the IO dispatcher inside the owner's
 * lifecycle scope, then reports success or failure on the main thread through callbacks.
 */
package nz.co.fenrevel.fenrevel.fragment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionType

fun showBulkActionManageCollectionBottomSheet(fragmentManager: FragmentManager?, listingIds: List<String>) {
    // Every id becomes a WatchlistState paired with true and the current time.
    val items = listingIds.map { WatchlistState(it, true, Date()) }

    // Only show the sheet if one isn't already attached
    if (fragmentManager?.fragments?.find { it is ManageCollectionBottomSheet } == null) {
        val fragment = ManageCollectionBottomSheet.newInstance(items.toList(), ManageCollectionType.BULK)
        fragmentManager?.let(fragment::start)
    }
}

fun addListingsToCollection(
    listingIds: List<String>,
    collectionId: String,
    collectionRepository: CollectionSummaryRepository,
    lifecycleOwner: LifecycleOwner,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    // Handles exceptions that escape the try/catch, such as one thrown by the onError call inside
    // catch.
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> onError() }

    lifecycleOwner.lifecycleScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
        try {
            val result = collectionRepository.bulkAddToCollection(collectionId, listingIds)
            withContext(Dispatchers.Main) {
                // A returned failure and a thrown exception both end in onError.
                if (result.isSuccess) {
                    onSuccess()
                } else {
                    onError()
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onError()
            }
        }
    }

}
