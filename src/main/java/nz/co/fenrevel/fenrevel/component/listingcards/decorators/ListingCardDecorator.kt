/*
 * Forwards the ListingCardViewHolder contract to a wrapped card, so subclasses can run the wrapped
 * configure and then restyle its views. listing and viewHolder always resolve to the wrapped
 * component, and setters update it directly. The open helpers show a closed date, a reference
 * number in the given text view, and a bids/views/watchers footer found by view ID. Each helper
 * does nothing when its view is absent.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators

import android.content.Context
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.Listing

abstract class ListingCardDecorator constructor(
    private val component: ListingCardViewHolder
) : ListingCardViewHolder {
    override fun configure(context: Context) {
        component.configure(context)
    }

    override fun getListing(): Listing = component.listing

    override fun setListing(listing: Listing) {
        component.listing = listing
    }

    override fun getViewHolder(): BaseListingViewHolder = component.viewHolder

    override fun setAdditionalInfo(info: AdditionalInfo?) {
        component.setAdditionalInfo(info)
    }

    override fun setSelectionMode(selectionMode: ListingCardViewHolder.SelectionMode) {
        component.setSelectionMode(selectionMode)
    }

    /**
     * Shows the end date as day and short month inside the closed string and colours it with the
     * theme's secondary text colour; a null view is skipped.
     */
    open fun configureClosingTime(
        context: Context,
        closingTime: TextView?
    ) {
        closingTime?.apply {
            visibility = View.VISIBLE
            text = context.getString(
                R.string.closed_formatted,
                DateFormatter
                    .format(
                        listing.endDate,
                        "dd MMM"
                    )
            )
            setTextColor(
                context.resolveColorStateList(android.R.attr.textColorSecondary)
            )
        }
    }

    open fun configureLocation(
        context: Context,
        region: TextView?
    ) {
        region?.apply {
            visibility = View.VISIBLE
            // The view is filled with the listing's reference number, whatever the parameter is
            // called.
            text = context.getString(R.string.reference_number_short, listing.referenceNumber)
        }
    }

    /**
     * Every view is looked up by ID on the item view, so a layout without the footer makes this a
     * no-op, and a missing child view is simply left unfilled.
     */
    open fun configureCountFooter() {
        val component = viewHolder
        component.itemView.findViewById<LinearLayout>(R.id.countFooterLayout)?.let { footer ->
            val resources = component.itemView.resources

            val bids = listing.bidCount
            val views = listing.viewCount

            val watchers = listing.bidderAndWatchers

            // Unlike SellingCardViewHolder, these counts are plain text with no bold span.
            component.itemView.findViewById<View>(R.id.viewsAndWatchersDivider)?.apply {
                visibility = View.VISIBLE
            }

            footer.visibility = View.VISIBLE
            component.itemView.findViewById<TextView>(R.id.bidsTextView)?.apply {
                text = resources.getQuantityString(R.plurals.bid_count, bids, bids)
            }
            component.itemView.findViewById<TextView>(R.id.viewsTextView)?.apply {
                text = resources.getQuantityString(R.plurals.view_count, views, views)
            }
            component.itemView.findViewById<TextView>(R.id.watchersTextView)?.apply {
                text =
                    resources.getQuantityString(R.plurals.watchers_count, watchers, watchers)
            }
        }
    }
}
