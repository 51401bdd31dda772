/*
 * Shows the bidding part of a listing detail screen as a FrameLayout. updateView refreshes the
 * place-bid buttons and the highest price, a starting or current bid label with a leading or
 * outbid badge, an optional deferred-payment price line, the bid history entry and the reserve
 * status. Clicks are passed to a BuyActionsListener. Instances must come from newInstance so that
 * the listener and member id are set before any button can be clicked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsBidSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.util.buildAfterpayPriceInformation
import nz.co.fenrevel.fenrevel.util.configureBidHistorySection
import nz.co.fenrevel.fenrevel.util.isEligibleForBiddingAfterpay
import nz.co.fenrevel.fenrevel.util.setReserveStatusLabel
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class BidSection private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    /**
     * Inflates the layout and attaches it to this FrameLayout.
     */
    private val binding = CellListingDetailsBidSectionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by newInstance; it is read when a button is clicked, and throws if it was never
     * set.
     */
    private lateinit var actionsListener: BuyActionsListener
    /**
     * When null, the leading badge is never shown.
     */
    private var memberId: String? = null

    init {
        // Fills the parent's width and wraps its content in height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0, 0)

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        configureBidSection(listing, binding) { actionsListener.placeBidClicked(listing) }
        configureAfterpaySection(context, listing)
        setCurrentBidLabel(context, listing)
        configureBidHistorySection(context, listing, binding.bidHistoryTitleTextView) {
            actionsListener.bidHistoryClicked(listing)
        }
        setReserveStatusLabel(context, listing, binding.reserveStatusTextView)
    }

    private fun configureBidSection(
        listing: Listing,
        placeBidLayout: CellListingDetailsBidSectionBinding,
        onClick: (View) -> Unit
    ) {

        // Exactly one of the two buttons is visible: the primary one when there is no buy-now
        // option, and the other when there is. Both get the same click handler.
        placeBidLayout.buttonPlaceBidPrimary.isVisible = !listing.hasBuyNow()

        placeBidLayout.buttonPlaceBid.isVisible = listing.hasBuyNow()
        placeBidLayout.buttonPlaceBid.setOnClickListener { onClick(placeBidLayout.buttonPlaceBid) }

        placeBidLayout.buttonPlaceBidPrimary
            .setOnClickListener { onClick(placeBidLayout.buttonPlaceBidPrimary) }

        placeBidLayout.placeBidAmountTextView.text = CurrencyFormatter.format(listing.highestPrice)
    }

    private fun setCurrentBidLabel(context: Context, listing: Listing) {
        val bidCount = listing.bidCount
        // A bid count of 0 gives the starting-bid label, and any other count gives the current-bid
        // label.
        val bidLabelText = when (bidCount) {
            0 -> context.getString(R.string.starting_bid)
            else -> context.getString(R.string.current_bid)
        }

        var bidStateSpannable = SpannableString(bidLabelText)
        val placeBidLabelTextView = binding.placeBidLabelTextView

        // The leading check takes priority, so a member who leads never sees the outbid badge.
        if (memberId?.let { userId -> listing.isLeading(userId) } == true) {
            bidStateSpannable = getBidLabelSpannable(
                context,
                bidStateSpannable,
                R.color.waitomo_500,
                R.string.listing_you_lead,
                R.drawable.circle_tick
            )
        } else if (listing.isOutbid) {
            bidStateSpannable = getBidLabelSpannable(
                context,
                bidStateSpannable,
                R.color.reserve_met,
                R.string.listing_outbid,
                R.drawable.circle_cross
            )
        }

        placeBidLabelTextView.text = bidStateSpannable
    }

    private fun getBidLabelSpannable(
        context: Context,
        bidStateSpannable: Spannable,
        @ColorRes colorRes: Int,
        @StringRes userBidOutcomeLabelRes: Int,
        @DrawableRes drawableRes: Int
    ): SpannableString {
        // Measuring with 0, 0 uses UNSPECIFIED specs, so measuredHeight is the label's natural
        // height; the icon is sized to match the text.
        binding.placeBidLabelTextView.measure(0, 0)
        val drawableSize = binding.placeBidLabelTextView.measuredHeight
        val bidOutcomeTextColor = ContextCompat.getColor(context, colorRes)
        val userOutcome = context.getString(userBidOutcomeLabelRes)

        // Throws IllegalStateException if the vector drawable cannot be created. The icon is
        // tinted with the same color as the outcome text.
        checkNotNull(VectorDrawableCompat.create(context.resources, drawableRes, null)).apply {
            setBounds(0, 0, drawableSize, drawableSize)
            setTint(bidOutcomeTextColor)
        }.run {
            val imageSpan = ImageSpan(this)

            // The leading space is a placeholder that the ImageSpan draws over. For an 8-character
            // outcome, the color covers indices 1 to 9, bold covers 0 to 9 and the icon covers 0
            // to 1, leaving " - " and the bid label unstyled.
            val outcomeSpannable = SpannableString(" $userOutcome - $bidStateSpannable")

            outcomeSpannable.setSpan(
                ForegroundColorSpan(bidOutcomeTextColor), 1, userOutcome.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            outcomeSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, userOutcome.length + 1, 0)
            outcomeSpannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return outcomeSpannable
        }
    }

    private fun configureAfterpaySection(context: Context, listing: Listing) {
        // Only listings without buy-now that pass the eligibility check get the deferred-payment
        // line.
        if (listing.hasBuyNow() || !isEligibleForBiddingAfterpay(listing)) {
            return
        }

        binding.afterpayAvailableBidSectionTextview.visibility = View.VISIBLE

        // Throws if the listing has no deferred payment details. The text view's line height is
        // passed along with the highest price.
        binding.afterpayAvailableBidSectionTextview.text = buildAfterpayPriceInformation(
                checkNotNull(listing.deferredPaymentDetails),
                listing.highestPrice,
                context,
                binding.afterpayAvailableBidSectionTextview.lineHeight
            )
    }

    @Instrumented
    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            buyActionsListener: BuyActionsListener,
            sessionManagerMemberId: String?
        ): BidSection {
            // The listener and member id are set right after construction, before the caller can
            // call updateView.
            val section = BidSection(context)
            section.actionsListener = buyActionsListener
            section.memberId = sessionManagerMemberId
            return section
        }
    }
}
