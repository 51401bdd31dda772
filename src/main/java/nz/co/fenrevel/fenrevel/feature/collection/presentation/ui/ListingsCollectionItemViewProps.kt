/*
 * Pairs a listings collection item with its click listener; ListingsCollectionItemViewHolder
 * destructures them in this order.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem

data class ListingsCollectionItemViewProps(
    val collectionItem: ListingsCollectionItem,
    val onClick: View.OnClickListener
)
