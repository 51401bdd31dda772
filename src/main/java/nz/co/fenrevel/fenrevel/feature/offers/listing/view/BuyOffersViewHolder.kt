/*
 * Binds the make-offer section of a listing. It hides the section unless one of two availability
 * flags is set. Otherwise it shows either a make-offer button with a hint or an offer card filled
 * from the buyer's offer view state. The button and the card both call the same makeOfferClicked
 * callback from the props.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing.view

import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsMakeOfferSectionBinding
import nz.co.fenrevel.fenrevel.feature.offers.common.presentation.OfferCardViewState
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState

@Instrumented
class BuyOffersViewHolder(
    private val binding: CellListingDetailsMakeOfferSectionBinding
) : ViewHolder<BuyOffersViewProps> {
    override val containerView = binding.root

    /**
     * isMakeOfferAvailable is checked first, but either flag leads to the same visible layout and
     * the same button-or-card choice.
     */
    override fun bind(data: BuyOffersViewProps) {
        with(binding) {
            when {
                data.isMakeOfferAvailable -> {
                    this.makeOfferLayout.isVisible = true
                    showOfferButtonOrOfferStatus(data, data.offerState, binding)
                }
                data.isMakeAnOfferAvailableMotorsListing -> {
                    binding.makeOfferLayout.isVisible = true
                    showOfferButtonOrOfferStatus(data, data.offerState, this)
                }
                else -> {
                    this.makeOfferLayout.isVisible = false
                }
            }
        }
    }

    /**
     * bind passes data.offerState as offerState, so both nullable values checked below refer to
     * the same object.
     */
    private fun showOfferButtonOrOfferStatus(
        buyOffersViewProps: BuyOffersViewProps,
        offerState: ListingOfferViewState.BuyerOfferViewState?,
        cellListingDetailsMakeOfferSectionBinding: CellListingDetailsMakeOfferSectionBinding
    ) {
        val buyerOfferState = buyOffersViewProps.offerState
        // For example, with a null offer state, or with a state whose offerStatusMessage is set,
        // the button is shown; only a state with a null message reaches the card branch.
        if (buyerOfferState == null || offerState?.offerStatusMessage != null) {
            // no buyer offer, or the offer has a status message: show the make offer button
            cellListingDetailsMakeOfferSectionBinding.offerCardLayout.visibility = View.GONE
            cellListingDetailsMakeOfferSectionBinding.makeOfferButtonLayout.visibility = View.VISIBLE

            // The status message, when present, replaces the default hint, so the user sees why
            // the button is offered again.
            cellListingDetailsMakeOfferSectionBinding.makeAnOfferHintTextView.text =
                buyerOfferState?.offerStatusMessage
                    ?: containerView.context.getString(R.string.make_an_offer_info_hint)

            cellListingDetailsMakeOfferSectionBinding.makeOfferButton.setOnClickListener {
                buyOffersViewProps.makeOfferClicked.invoke()
            }
        } else {
            // a current offer exists
            offerState?.offerCardViewState?.let {
                with(cellListingDetailsMakeOfferSectionBinding) {
                    offerCardLayout.visibility = View.VISIBLE
                    makeOfferButtonLayout.visibility = View.GONE
                    priceTextView.text = it.priceText
                    expiresTextView.text = it.expiresText
                    paymentTextView.text = it.paymentText
                    shippingTextView.text = it.shippingText

                    // The style is set on each bind, so a reused view drops the danger overlay
                    // when the offer is no longer expiring soon.
                    TextViewCompat.setTextAppearance(
                        expiresTextView,
                        if (it.isExpiringSoon) R.style.ThemeOverlay_OfferText_Danger else R.style.ThemeOverlay_OfferText
                    )
                    // The counter label appears only for counter offers.
                    counterTextView.isVisible = it.isCounterOffer

                    offerCardLayout.setOnClickListener {
                        // the offer card reuses the 'make offer' click
                        buyOffersViewProps.makeOfferClicked.invoke()
                    }
                }
            }
        }
    }

    /**
     * Adds nothing beyond the ViewHolder default behaviour.
     */
    override fun unbind() {
        super.unbind()
    }
}
