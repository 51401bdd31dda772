package collection.items.view

import android.view.View
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem

/**
 * Holds data to display an item in a Wide [Collection].
 *
 * @property collectionItem [ListingsCollectionItem] containing data to be displayed.
 * @property onClick [View.OnClickListener] to call when an item is clicked.
 */
data class WideListingsCollectionItemViewProps(
    val collectionItem: ListingsCollectionItem,
    val onClick: View.OnClickListener
)
