/*
 * Binds a stores collection item into a card with an optional circular header image, a title, a
 * subtitle and a horizontal strip of thumbnails. The thumbnail list's layout, adapter and spacing
 * are set up once when the holder is created, so each bind only pushes new data into the Epoxy
 * controller. A tap on any thumbnail is forwarded to the card's own click listener, so the card
 * and its thumbnails share one handler.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.WideStoresCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ThumbnailsEpoxyController
import nz.co.fenrevel.common.widget.EdgeMarginItemDecoration
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

class WideStoresCollectionItemViewHolder(
    private val binding: WideStoresCollectionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One controller per holder, kept across rebinds; its adapter is attached once in init.
     */
    private val thumbnailsEpoxyController = ThumbnailsEpoxyController()

    init {
        binding.thumbnailsRecyclerView.apply {
            isFocusableInTouchMode = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = thumbnailsEpoxyController.adapter
            // Added in init rather than in bind because addItemDecoration appends, so adding it on
            // every bind would stack the spacing. It takes the between-item margin and the edge
            // margin as pixel offsets read from dimension resources.
            addItemDecoration(EdgeMarginItemDecoration(
                EdgeMarginItemDecoration.Orientation.HORIZONTAL,
                resources.getDimensionPixelOffset(R.dimen.thumbnail_item_card_margin),
                resources.getDimensionPixelOffset(R.dimen.thumbnail_edge_item_card_margin)
            ))
        }
    }

    fun bind(collectionItem: StoresCollectionItem, onClickListener: View.OnClickListener) {
        binding.itemInclude.apply {
            // A null header uses GONE so the image takes no space. A failed load falls back to the
            // same avatar drawable used as the placeholder.
            if (collectionItem.headerImage == null) {
                headerImageView.visibility = View.GONE
            } else {
                headerImageView.visibility = View.VISIBLE
                Glide.with(headerImageView.context)
                    .load(collectionItem.headerImage)
                    .circleCrop()
                    .placeholder(R.drawable.anonymous_avatar)
                    .error(R.drawable.anonymous_avatar)
                    .into(headerImageView)
            }
            titleTextView.text = collectionItem.title
            subtitleTextView.text = collectionItem.subtitle
        }
        // apply returns the receiver, so cardView is the root view with the new listener set.
        val cardView = binding.root.apply {
            setOnClickListener(onClickListener)
        }

        // callOnClick runs whatever listener the root holds when a thumbnail is tapped, which is
        // the one set just above.
        thumbnailsEpoxyController.setData(collectionItem.images) { cardView.callOnClick() }
    }
}
