/*
 * Row that shows one collection as a titled, horizontally scrolling strip. Each holder owns its
 * own CollectionItemsEpoxyController, whose adapter is attached to the inner RecyclerView in init,
 * so setup happens once per holder and bind only swaps data. bind logs a visibility analytics
 * event, sets the title and the see-all action, then passes the whole collection to the
 * controller.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.ItemSearchCardCollectionBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionItemsEpoxyController
import nz.co.fenrevel.common.widget.EdgeMarginItemDecoration
import nz.co.fenrevel.wrapper.model.response.Collection

class CollectionViewHolder(
    private val binding: ItemSearchCardCollectionBinding,
    private val analytics: Analytics
) : RecyclerView.ViewHolder(binding.root) {

    private val collectionItemsController = CollectionItemsEpoxyController(
        wide = false,
        analytics = analytics
    )

    init {
        with(binding.itemsRecyclerView) {
            // Keeps the inner horizontal list out of nested scrolling with its scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = collectionItemsController.adapter
            // Added in init rather than in bind so the margins are not stacked again on each
            // rebind.
            addItemDecoration(
                EdgeMarginItemDecoration(
                    EdgeMarginItemDecoration.Orientation.HORIZONTAL,
                    resources.getDimensionPixelOffset(R.dimen.margin_element),
                    resources.getDimensionPixelOffset(R.dimen.margin_standard)
                )
            )
        }
    }

    fun bind(collection: Collection<*>) = binding.run {
        // Fires on every bind, including rebinds of the same row, with the adapter position at
        // that moment.
        analytics.track(
            Event.Collections.ContainerVisible(
                position = adapterPosition,
                itemCount = collection.items.size,
                layoutType = collection.layoutType
            )
        )
        titleTextView.text = collection.title

        // Layout type 3 has no "see all" action
        if (collection.layoutType == 3) {
            // Invisible rather than gone, so the button still keeps its space in the header.
            seeAllButton.isInvisible = true
        } else {
            seeAllButton.isVisible = true
            seeAllButton.setOnClickListener {
                CollectionFragment.start(it.context, collection)
            }
        }

        collectionItemsController.setData(collection)
    }
}
