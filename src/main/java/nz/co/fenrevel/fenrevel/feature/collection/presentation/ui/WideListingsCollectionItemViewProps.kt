/*
 * Pairs one listing collection item with the click listener the wide card attaches to its root.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem

data class WideListingsCollectionItemViewProps(
    val collectionItem: ListingsCollectionItem,
    val onClick: View.OnClickListener
)
