package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The state survives recomposition but is lost when this call leaves the composition.
 */
@Composable
fun rememberCollectionSelectionState(): CollectionSelectionState = remember { CollectionSelectionState() }
