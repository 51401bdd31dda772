package collection.items.view

import android.view.View
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

/**
 * Holds data to display an item in a Stores [Collection].
 *
 * @property collectionItem [StoresCollectionItem] containing data to be displayed.
 * @property onClick [View.OnClickListener] to call when an item is clicked.
 */
data class StoresCollectionItemViewProps(
    val collectionItem: StoresCollectionItem,
    val onClick: View.OnClickListener
)
