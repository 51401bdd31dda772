/*
 * Shows paged stores in a list. Each row is bound to one of three states: a shimmer placeholder
 * while the item is not yet loaded, a collapsed row for stores with neither member nor store path,
 * or the store's details with a click callback. The diff callback treats stores as the same item
 * when their names match, and as unchanged only when all sixteen compared fields match. Rows are
 * wiped on recycle, so a reused holder never keeps another store's image, text or click handler.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.databinding.StoreDirectoryItemBinding
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
internal class StoreDirectoryAdapter(
    private val appContext: Context,
    private val onStoreClicked: (Store) -> Unit
) : PagingDataAdapter<Store, StoreDirectoryItemViewHolder>(
    diffCallback = STORE_DIFF_CALLBACK
) {
    /**
     * A single group is shared by every placeholder row the adapter creates, and it is handed to
     * each one as it shows loading.
     */
    private val shimmerGroup = ShimmerGroup()

    companion object {
        private val STORE_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Store>() {
            // Identity rests on the name alone, so two stores with equal names are diffed as one
            // item.
            override fun areItemsTheSame(oldItem: Store, newItem: Store): Boolean {
                // Same store name
                return (oldItem.name == newItem.name)
            }

            override fun areContentsTheSame(oldItem: Store, newItem: Store): Boolean {
                // Same store details
                return oldItem.isEqualTo(newItem)
            }

            // Compares field by field rather than with equals. A field left off this list would
            // not trigger a rebind when it alone changes.
            private fun Store.isEqualTo(other: Store): Boolean {
                return this.name == other.name &&
                    this.memberId == other.memberId &&
                    this.logoImageUri == other.logoImageUri &&
                    this.bannerImageUri == other.bannerImageUri &&
                    this.promotions == other.promotions &&
                    this.listingCount == other.listingCount &&
                    this.shortDescription == other.shortDescription &&
                    this.largeBannerImage == other.largeBannerImage &&
                    this.storePath == other.storePath &&
                    this.location == other.location &&
                    this.phoneNumber == other.phoneNumber &&
                    this.website == other.website &&
                    this.member == other.member &&
                    this.memberProfile == other.memberProfile &&
                    this.favouriteId == other.favouriteId &&
                    this.saleCount == other.saleCount
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreDirectoryItemViewHolder =
        StoreDirectoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            StoreDirectoryItemViewHolder(
                binding = it,
                appContext
            )
        }

    override fun onViewRecycled(viewHolder: StoreDirectoryItemViewHolder) {
        // Releases the image load and click listener before the holder is reused for another
        // position.
        viewHolder.clear()
    }

    override fun onBindViewHolder(viewHolder: StoreDirectoryItemViewHolder, position: Int) {
        when (val item: Store? = getItem(position)) {
            // A null item is a slot the pager has not loaded yet.
            null -> viewHolder.showLoading(shimmerGroup)
            else -> {
                if (item.member == null && item.storePath == null) {
                    // Collapses the row rather than removing it, so positions still match the
                    // paged data.
                    viewHolder.hide()
                } else {
                    viewHolder.update(item, onStoreClicked)
                }
            }
        }
    }
}
