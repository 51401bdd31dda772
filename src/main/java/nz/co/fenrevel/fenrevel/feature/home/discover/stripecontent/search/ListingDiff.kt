package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Listings of a search stripe are the same item when their listing ids match; their contents are
 * the same when the listings are equal (see [SearchStripeContent.SearchStripeListing.equals]).
 */
object ListingDiff : DiffUtil.ItemCallback<SearchStripeContent.SearchStripeListing>() {

    override fun areItemsTheSame(
        oldItem: SearchStripeContent.SearchStripeListing,
        newItem: SearchStripeContent.SearchStripeListing
    ): Boolean = oldItem.listingId == newItem.listingId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: SearchStripeContent.SearchStripeListing,
        newItem: SearchStripeContent.SearchStripeListing
    ): Boolean = oldItem == newItem
}
