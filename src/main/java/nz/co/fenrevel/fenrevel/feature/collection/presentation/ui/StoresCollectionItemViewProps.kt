/*
 * Pairs one store collection item with the click listener its card view holder attaches to the
 * root.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

data class StoresCollectionItemViewProps(
    val collectionItem: StoresCollectionItem,
    val onClick: View.OnClickListener
)
