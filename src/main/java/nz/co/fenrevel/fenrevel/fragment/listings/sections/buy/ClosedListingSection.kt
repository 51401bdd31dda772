/*
 * Shows the closed-listing block of the listing detail screen as a FrameLayout that inflates its
 * own layout. updateView fills in the closed-item details. For buy-now-only listings it then hides
 * the bid history and reserve status. For other listings it configures both and wires the
 * bid-history click to the BuyActionsListener supplied through newInstance.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.databinding.CellListingClosedBidBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.util.configureBidHistorySection
import nz.co.fenrevel.fenrevel.util.configureClosedItemSection
import nz.co.fenrevel.fenrevel.util.setReserveStatusLabel
import nz.co.fenrevel.wrapper.model.Listing

class ClosedListingSection private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0, 0)

    /**
     * Set only by newInstance. If it is never set, a bid-history click throws
     * UninitializedPropertyAccessException, because the click lambda reads this field when it
     * runs.
     */
    private lateinit var actionsListener: BuyActionsListener
    /**
     * Property initialisers run before the init block, so the layout is already inflated and
     * attached as a child when the layout params are set.
     */
    private val binding = CellListingClosedBidBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        configureClosedItemSection(context, listing, binding)

        // For buy-now-only listings the reserve and bid-history views are hidden instead of
        // configured, so no bid-history click handler is wired in that case.
        if (listing.isBuyNowOnly()) {
            binding.reserveStatusTextView.visibility = View.GONE
            binding.bidHistoryTitleTextView.visibility = View.GONE
        } else {
            configureBidHistorySection(context, listing, binding.bidHistoryTitleTextView) { actionsListener.bidHistoryClicked(listing) }
            setReserveStatusLabel(context, listing, binding.reserveStatusTextView)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            buyActionsListener: BuyActionsListener
        ): ClosedListingSection {
            return ClosedListingSection(context, null).apply {
                actionsListener = buyActionsListener
            }
        }
    }
}
