/*
 * Wraps another listing card holder and forwards its configuration, listing, additional info,
 * selection mode and view holder access to it, so subclasses can change the card's display on top
 * of it. The open helpers read the listing through the forwarded getter and fill card views: a
 * closed-on date in secondary text colour, the reference number, and a footer of bid, view and
 * watcher counts found by id in the holder's item view. The subclasses shown call super.configure
 * first, so the wrapped card is set up before these helpers overwrite its views.
 */
package nz.co.fenrevel.search.info.decorator

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.search.info.R
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder
import nz.co.fenrevel.search.listingcard.api.ListingViewHolder
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal abstract class ListingCardDecorator(
    private val component: ListingCardViewHolder
) : ListingCardViewHolder {

    override fun configure(context: Context) {
        component.configure(context)
    }

    /**
     * The listing always comes from the wrapped component, so setListing must run before any
     * helper that reads listing.
     */
    override fun getListing(): Listing = component.listing

    override fun setListing(listing: Listing, searchQueryId: String?) {
        component.setListing(listing, searchQueryId)
    }

    override fun setAdditionalInfo(info: AdditionalInfo?) {
        component.setAdditionalInfo(info)
    }

    override fun setSelectionMode(selectionMode: ListingCardViewHolder.SelectionMode) {
        component.setSelectionMode(selectionMode)
    }

    override fun getViewHolder(): ListingViewHolder = component.viewHolder

    /**
     * A null view is skipped; otherwise the text is the closed string filled with the end date as
     * day and short month, for example "05 Mar".
     */
    open fun configureClosingTime(
        context: Context,
        closingTime: TextView?
    ) {
        if (closingTime != null) {
            closingTime.visibility = View.VISIBLE
            closingTime.text = context.getString(
                R.string.closed_formatted,
                DateFormatter.format(listing.endDate, "dd MMM")
            )
            closingTime.setTextColor(
                ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorSecondary)
            )
        }
    }

    /**
     * Fills the view with the listing's reference number through the short reference string; a
     * null view is left alone.
     */
    open fun configureLocation(context: Context, textView: TextView?) {
        if (textView != null) {
            textView.visibility = View.VISIBLE
            textView.text = context.getString(
                R.string.reference_number_short,
                listing.referenceNumber
            )
        }
    }

    open fun configureCountFooter() {
        // The footer is looked up by id at call time, so layouts without it leave the card
        // unchanged; each inner view is also looked up null-safely.
        val countFooterLayout = viewHolder.itemView.findViewById<LinearLayout>(R.id.countFooterLayout)
        if (countFooterLayout != null) {
            val bidCount = listing.bidCount
            val viewCount = listing.viewCount
            val bidderAndWatchers = listing.bidderAndWatchers
            with(viewHolder.itemView) {
                findViewById<View>(R.id.viewsAndWatchersDivider)?.isVisible = true
                countFooterLayout.visibility = View.VISIBLE
                // The count is passed twice: once to choose the plural form (1 gives the singular
                // form, 3 the plural) and once to fill the placeholder.
                findViewById<TextView>(R.id.bidsTextView)?.text =
                    resources.getQuantityString(R.plurals.bid_count, bidCount, bidCount)
                findViewById<TextView>(R.id.viewsTextView)?.text =
                    resources.getQuantityString(R.plurals.view_count, viewCount, viewCount)
                findViewById<TextView>(R.id.watchersTextView)?.text =
                    resources.getQuantityString(
                        R.plurals.watchers_count,
                        bidderAndWatchers,
                        bidderAndWatchers
                    )
            }
        }
    }
}
