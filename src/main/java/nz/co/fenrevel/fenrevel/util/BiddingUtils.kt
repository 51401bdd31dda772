/*
 * Derives bidding state from a Listing and an optional viewing Member, and writes labels, colours
 * and click handlers into listing views. The predicates are pure checks with no shared state. The
 * configure and set functions use the Context for strings and colours and mutate the TextViews or
 * binding passed in.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Date
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingClosedBidBinding
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

/**
 * A listing has bidding only when it is not Buy Now only and its highest price is above zero.
 */
fun hasBidding(listing: Listing): Boolean = !listing.isBuyNowOnly && listing.highestPrice > 0

/**
 * Compares whole seconds, falling back to the device clock when asAt is null. An end of
 * 10:00:00.900 against 10:00:00.100 truncates to equal seconds, giving 0, so the listing counts as
 * closed.
 */
fun isClosed(listing: Listing): Boolean =
    listing.endDate.time / 1_000 - (listing.asAt ?: Date()).time / 1_000 <= 0

/**
 * A null buyer becomes an empty string, and a null seller id never matches it. Classified listings
 * always give false.
 */
fun isSamePerson(buyer: Member?, listing: Listing): Boolean =
    (buyer?.memberId ?: "").equals(listing.member?.memberId, ignoreCase = true) && !listing.isClassified

/**
 * Same case-insensitive id match, but only for classifieds. A null buyer id gives false.
 */
fun isSamePersonClassifieds(buyer: Member?, listing: Listing): Boolean =
    buyer?.memberId?.equals(listing.member?.memberId, ignoreCase = true) == true && listing.isClassified

fun isSamePersonAnyListingType(buyer: Member?, listing: Listing): Boolean =
    buyer?.memberId?.equals(listing.member?.memberId, ignoreCase = true) == true

fun configureBidHistorySection(
    context: Context,
    listing: Listing,
    bidHistoryTitleTextView: TextView,
    onClick: (View) -> Unit
) {

    if (listing.bidCount > 0) {
        bidHistoryTitleTextView.visibility = View.VISIBLE
        val bidCount = context.resources.getQuantityString(
            R.plurals.bids,
            listing.bidCount,
            listing.bidCount
        )
        val viewBidHistory = context.resources.getString(R.string.view_bid_history)
        val message = "$bidCount - $viewBidHistory"
        val bidInfoSpannableString = SpannableString(message)
        // Colours only the trailing "view bid history" part, starting at the total length minus
        // that part's length.
        bidInfoSpannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_clickable
                )
            ),
            bidInfoSpannableString.length - viewBidHistory.length,
            bidInfoSpannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bidHistoryTitleTextView.text = bidInfoSpannableString
    } else {
        bidHistoryTitleTextView.visibility = View.GONE
    }

    // The listener is attached even when the title is hidden.
    bidHistoryTitleTextView.setOnClickListener(onClick)
}

fun configureClosedItemSection(
    context: Context,
    listing: Listing,
    layoutClosedListing: CellListingClosedBidBinding
) {
    // Buy Now only listings get the Buy Now label. Otherwise it is the starting bid label with no
    // bids and the top bid label once bids exist.
    layoutClosedListing.closedLabelTextView.text = when {
        listing.isBuyNowOnly -> SpannableString(context.getString(R.string.buy_now))
        else -> SpannableString(
            if (listing.bidCount == 0) {
                context.getString(R.string.starting_bid)
            } else {
                context.getString(R.string.top_bid)
            }
        )
    }
    layoutClosedListing.closedPriceTextView.text = listing.priceDisplay
}

fun setReserveStatusLabel(context: Context, listing: Listing, textView: TextView) {
    // A reserve state of 1 means met, 0 means no reserve, and any other value reads as not met.
    textView.text = when (listing.reserveState.toInt()) {
        1 -> context.getString(R.string.reserve_met)
        0 -> context.getString(R.string.listing_no_reserve)
        else -> context.getString(R.string.listing_reserve_not_met)
    }

    // Only the met state sets a colour. Other states leave the view's current text colour
    // unchanged.
    if (listing.reserveState.toInt() == 1) {
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reserve_met
            )
        )
    }
}
