/*
 * Fills a listing's shipping and pickup labels, taking one of two paths depending on a flag. With
 * the flag on, ShippingHighlightManager turns the shipping options and pickup code into a
 * ShippingHighlight, and each non-null half makes its TextView visible and styles it for its
 * variant. When there are several paid options, the price becomes a tappable colored span that
 * forwards to the listener. With the flag off, only the shipping label is set. Views are only made
 * visible here and never hidden, so the caller sets their starting visibility.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.getFreeShippingLabel
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingShippingOption

fun configureShippingHighlight(
        context: Context,
        listing: Listing,
        shippingHighlightEnabled: Boolean,
        shippingLabelTextView: TextView,
        pickupLabelTextView: TextView,
        onClickListener: View.OnClickListener
) {
    if (shippingHighlightEnabled) {
        configureExperimentalShippingInfo(context, listing.shippingOptions, listing.allowsPickups, shippingLabelTextView, pickupLabelTextView, onClickListener)
    } else {
        configureOldShippingInfo(context, listing, shippingLabelTextView)
    }
}


/**
 * Configure the shipping and pickup labels from the listing's shipping options and pickup setting.
 */
private fun configureExperimentalShippingInfo(
        context: Context,
        shippingOptions: List<ListingShippingOption>,
        allowsPickups: Int,
        shippingInfoTextView: TextView,
        pickupInfoTextView: TextView,
        onShippingInfoClicked: View.OnClickListener) {
    // Destructuring works through the data class's component functions, giving the shipping result
    // first and the pickup result second.
    val (shippingInfo, pickupInfo) = ShippingHighlightManager.retrieveShippingHighlight(shippingOptions, allowsPickups)

    shippingInfo?.let {
        shippingInfoTextView.visibility = View.VISIBLE
        // shippingInfo is a local val, so each is-check smart casts it, which gives access to that
        // variant's fields.
        if (shippingInfo is ShippingInfo.FreeShipping) {
            shippingInfoTextView.text = context.resources.getString(shippingInfo.textRes)
            shippingInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_truck, 0, 0, 0)
            shippingInfoTextView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.margin_small)
            shippingInfoTextView.setTextColor(ContextCompat.getColor(context, R.color.success_green))

        } else if (shippingInfo is ShippingInfo.SingleOption) {
            // The message holds the formatted lowest price, and it fills the resource's format
            // argument.
            shippingInfoTextView.text = context.resources.getString(shippingInfo.textRes, shippingInfo.message)

        } else if (shippingInfo is ShippingInfo.MultipleOptionsWithZeroCost) {
            shippingInfoTextView.text = context.resources.getString(shippingInfo.textRes, shippingInfo.message)

        } else if (shippingInfo is ShippingInfo.MultipleOptions) {
            val priceLabel = SpannableStringBuilder()
            // The text starts from the amount-only resource rather than this variant's textRes,
            // and the price is appended below.
            priceLabel.append(context.resources.getString(R.string.listing_shipping_info_multiple_options_only_amount, shippingInfo.amount))
            val priceLabelColor = ContextCompat.getColor(context, R.color.text_clickable)

            val priceLabelColorSpan = ForegroundColorSpan(priceLabelColor)
            val priceLabelStart = priceLabel.length
            // Arguments are evaluated left to right, so the start is the length before " from
            // <price>" is appended and the end is the length after it; with a 9-character prefix
            // and the price "$4.50", the clickable span covers 9 to 20.
            priceLabel.setSpan(createPriceLabelSpan(onShippingInfoClicked), priceLabel.length, priceLabel.append(" from ${shippingInfo.price}").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The color span reuses the saved start, so it covers exactly the same appended range.
            priceLabel.setSpan(priceLabelColorSpan, priceLabelStart, priceLabel.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val priceLabelSpan = SpannedString(priceLabel)

            shippingInfoTextView.text = priceLabelSpan
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
            shippingInfoTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    pickupInfo?.let {
        pickupInfoTextView.visibility = View.VISIBLE
        pickupInfoTextView.text = context.getString(pickupInfo.textRes)
        // Only the allowed-pickup variant gets the tick icon, while the demanded variant shows
        // text alone.
        if (pickupInfo is PickupInfo.PickupAllow) {
            pickupInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0)
            pickupInfoTextView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.margin_small)
        }
    }
}

/**
 * Shows the free shipping label, if the listing has one.
 */
private fun configureOldShippingInfo(context: Context, listing: Listing, shippingInfoTextView: TextView) {
    // This path ignores the options and the pickup code, and it leaves the pickup label untouched.
    getFreeShippingLabel(context, listing)?.let {
        shippingInfoTextView.text = it
        shippingInfoTextView.visibility = View.VISIBLE
    }
}

private fun createPriceLabelSpan(onShippingInfoClicked: View.OnClickListener): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) {
            onShippingInfoClicked.onClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the parent link styling but drops the underline.
            ds.isUnderlineText = false
        }
    }
}
