/*
 * Builds the buyer's won-listing summary UI data from the listing query result, combining the
 * buyer content card with the listing's page content card. The delivery status is worked out once
 * and used twice: as a field, and to decide whether the delivery-details loading flag carries over
 * from the previous state. Payment status, method and options come from the injected mappers.
 * Price lines get their labels from the resource provider, and missing price amounts fall back to
 * 0.0.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import java.time.Instant
import java.util.Date
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceComponent
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceTotal
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.listingdetails.model.basePrice
import nz.co.fenrevel.koru.listingdetails.model.parse
import nz.co.fenrevel.koru.listingdetails.model.shippingPrice
import nz.co.fenrevel.koru.listingdetails.sections.delegate.WonSummarySectionState
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.summary.won.DeliveryStatus
import nz.co.fenrevel.summary.won.ShippingStatus
import nz.co.fenrevel.summary.won.WonSummarySectionUiData

class DefaultWonSummaryMapper(
    private val paymentMethodMapper: PaymentMethodMapper,
    private val paymentStatusMapper: PaymentStatusMapper,
    private val paymentOptionsMapper: PaymentOptionsMapper,
    private val resourceProvider: WonSummaryResourceProvider,
) {

    /**
     * This is a member extension, so it can only be called with this mapper in scope, for example
     * inside with(mapper). The previous state is read only for the loading flag.
     */
    fun GetListingQuery.BuyerContentCard.toWonSummarySectionUiState(
        koruListing: GetListingQuery.Listing,
        oldState: WonSummarySectionState?,
        isMonetisationExperimentBuyerEnabled: Boolean
    ): WonSummarySectionUiData? {
        val deliveryStatus = parseDeliveryOption()
        return WonSummarySectionUiData(
            soldDateTime = soldDateTime,
            endDateTime = koruListing.contentViews.listingDetailsPageContentCard.endDateTime,
            title = koruListing.contentViews.listingDetailsPageContentCard.title,
            paymentStatus = with(paymentStatusMapper) { publicPaymentStatus.parse() },
            deliveryStatus = deliveryStatus,
            deliveryDetails = purchaseBuyerInformation?.purchaseBuyerInformation?.parse(),
            isDeliveryDetailsLoading = when (deliveryStatus) {
                is DeliveryStatus.Complete -> false
                // While delivery is incomplete, the previous state's loading flag is kept, so a
                // flag set earlier survives remapping until delivery becomes complete. With no
                // previous state it is false.
                DeliveryStatus.Incomplete -> oldState?.data?.isDeliveryDetailsLoading ?: false
            },
            shippingMethod = deliveryOption?.getShippingMethod(),
            paymentMethod = paymentMethod?.let { with(paymentMethodMapper) { it.parse() } },
            hasInstantPaymentMethod = this.hasInstantPaymentMethod(),
            isFeedbackOptionVisible = tradeItemModel.tradeItemModel.tradeFeedbackStatus.isAllowedToUseLegacyFeedback,
            purchaseId = tradeItemModel.tradeItemModel.tradeCourierDetails.purchaseId,
            priceSummary = priceSummary.purchasePriceSummary?.toPriceSummary(
                reference,
                soldDateTime
            ),
            basePrice = priceSummary.purchasePriceSummary?.basePrice()?.amount ?: 0.0,
            shippingPrice = priceSummary.purchasePriceSummary?.shippingPrice()?.amount ?: 0.0,
            totalPrice = tradeItemModel.tradeItemModel.buyerTotal?.amount ?: 0.0,
            sellerUserName = sellerUsername.orEmpty(),
            sellerEmail = sellerEmail,
            sellerPaymentOptions = with(paymentOptionsMapper) { koruListing.paymentOptions() },
            isBuyerFeedbackPlaced = tradeItemModel.tradeItemModel.tradeFeedbackStatus.buyerHasPlacedFeedback,
            reference = reference,
            tradeItemModelId = tradeItemModel.tradeItemModel.id,
            imageUrl = koruListing.contentViews.listingDetailsPageContentCard.photos.firstOrNull()?.urls?.fullSize
        )
    }

    /**
     * Returns Complete(PICK_UP_SELECTED) for pickup whether or not an address exists.
     * To-be-arranged, free and single-item options need a non-empty delivery address to be
     * Complete(ADDRESS_SENT). Multi-quantity fee and combined shipping count as address sent
     * without any address check. A null option, or one with none of these fragments, is
     * Incomplete.
     */
    private fun GetListingQuery.BuyerContentCard.parseDeliveryOption(): DeliveryStatus {
        val isDeliveryAddressNullOrEmpty =
            purchaseBuyerInformation?.purchaseBuyerInformation?.deliveryAddress.isNullOrEmpty()
        return deliveryOption?.let {
            when {
                // Branches are checked top to bottom, so if several fragments are non-null, pickup
                // wins over the address-based cases.
                it.listingDetailsPickupOptionFragment != null -> DeliveryStatus.Complete(
                    ShippingStatus.PICK_UP_SELECTED
                )

                it.listingDetailsToBeArrangedOption != null
                        || it.listingDetailsFreeShippingOption != null
                        || it.listingDetailsSingleItemOptionFragment != null -> {
                    if (!isDeliveryAddressNullOrEmpty) {
                        DeliveryStatus.Complete(ShippingStatus.ADDRESS_SENT)
                    } else {
                        DeliveryStatus.Incomplete
                    }
                }

                // Unlike the branch above, these two options ignore the buyer's address. So a null
                // address still yields Complete here.
                it.listingDetailsMultiQuantityFeeOption != null
                        || it.listingDetailsCombinedShippingOption != null -> {
                    DeliveryStatus.Complete(ShippingStatus.ADDRESS_SENT)
                }

                else -> DeliveryStatus.Incomplete
            }
        } ?: DeliveryStatus.Incomplete
    }

    /**
     * Takes the name of the first non-null fragment in this fixed order, which differs from the
     * order in parseDeliveryOption. If no fragment is set it returns an empty string rather than
     * null.
     */
    private fun GetListingQuery.DeliveryOption.getShippingMethod(): String {
        return listingDetailsPickupOptionFragment?.name
            ?: listingDetailsSingleItemOptionFragment?.name
            ?: listingDetailsCombinedShippingOption?.name
            ?: listingDetailsFreeShippingOption?.name
            ?: listingDetailsToBeArrangedOption?.name
            ?: listingDetailsMultiQuantityFeeOption?.name
            ?: ""
    }

    /**
     * True if the chosen payment method is PING or AFTER_PAY, or if any listed available method
     * is. A null available-methods list counts as false.
     */
    private fun GetListingQuery.BuyerContentCard.hasInstantPaymentMethod(): Boolean {
        return paymentMethod === BuyerTransferMethod.PING ||
                paymentMethod === BuyerTransferMethod.AFTER_PAY ||
                availablePaymentMethods?.any {
                    it === BuyerTransferMethod.PING ||
                            it === BuyerTransferMethod.AFTER_PAY
                } ?: false
    }

    /**
     * Inserting both extra lines at index 0 puts the reference first, then the purchase date, then
     * the mapped components. For example, components [A, B] with a sold time become [reference,
     * purchase date, A, B]. Without a sold time they become [reference, A, B].
     */
    private fun PurchasePriceSummary.toPriceSummary(reference: String, soldDateTime: Instant?) =
        priceComponents.map { it.listingDetailsPriceComponentFragment.toPriceComponent() }.toMutableList().apply {
            soldDateTime?.let { soldDateTime ->
                val soldDate =
                    DateFormatter.format(Date.from(soldDateTime), "EEE d MMMM, h:mma")
                add(
                    0,
                    PriceComponent(resourceProvider.purchaseDateLabel, soldDate)
                )
            }
            add(0, PriceComponent(resourceProvider.referenceLabel, reference))
        }.let { PriceSummary(it, buyerPriceTotal.listingDetailsTotalPriceFragment.toPriceTotal()) }
}
