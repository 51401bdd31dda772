package nz.co.fenrevel.koru.listingdetails.sections.mapper

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.FetchOfferQuery
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState

class ActiveOffersMapper(private val feedbackDataMapper: FeedbackDataMapper) {
    /**
     * Each offer item maps to one Offer. listingId falls back to an empty string when the item has
     * no id, and a missing offer price becomes an empty display value. If deliveryOption is null,
     * the delivery text is null, so the cards drop the delivery row.
     */
    fun FetchOfferQuery.ActiveOffersForListing.toActiveOffersUi() = items.map {
        SellerOffersState.Offer(
            amount = it.offerContentView.offerRecipientCard.offerPrice?.onNumberAttributeValue?.displayValue.orEmpty(),
            expirationDateInDisplay = it.offerContentView.offerRecipientCard.expirationDateDisplayValue,
            offerId = it.id.orEmpty(),
            proposedMemberSummary = it.offerContentView.offerRecipientCard.proposedByMemberSummary?.let { memberSummary ->
                SellerOffersState.ProposedByMemberSummary(
                    memberSummary.username,
                    with(feedbackDataMapper) { it.toFeedbackUiData() },
                    memberSummary.id
                )
            },
            paymentOptionName = it.offerContentView.offerRecipientCard.paymentOption,
            deliveryOptionName = it.offerContentView.offerRecipientCard.deliveryOption?.let { option -> option.name + option.cost.amount.let { cost -> if (cost > 0) " ${CurrencyFormatter.format(cost)}" else "" } }
        )
    }
}
