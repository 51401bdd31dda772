package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The state survives recomposition but is lost when this call leaves the composition.
 */
@Composable
fun rememberCollectionSelectionState(): CollectionSelectionState = remember { CollectionSelectionState() }

/**
 * Whether the member has asked, from the options menu, to pick listings of the collection.
 */
@Stable
class CollectionSelectionState {
    var isSelectionMode by mutableStateOf(false)
        private set

    fun enterSelectionMode() {
        isSelectionMode = true
    }

    fun exitSelectionMode() {
        isSelectionMode = false
    }
}
