/*
 * Pairs one promo collection item with the click listener its card view holder attaches to the
 * root.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem

data class PromosCollectionItemViewProps(
    val collectionItem: PromosCollectionItem,
    val onClick: View.OnClickListener
)
