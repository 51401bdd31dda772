/*
 * Converts the nullable NewOffer part of the make-offer query response into NewOfferData for the
 * view state. newOffer maps each notice fragment to a Notice and splits the result into
 * buyer-protection notices (paymentNotices) and all others. It builds the price summary through
 * priceSummary and converts buyer protection details with the shared
 * BuyerProtectionDetailsFragmentMapper. A null NewOffer still yields a NewOfferData: suggested
 * price 0.0, null notice lists, null protection details and a summary with no components and a
 * formatted zero total.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.NewOfferData
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.models.price.PriceTotal
import nz.co.fenrevel.koru.common.models.price.mappers.BuyerProtectionDetailsFragmentMapper
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceComponent
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceTotal
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.type.NoticeId

class MakeOfferNewOfferMapper {
    private val buyerProtectionDetailsMapper = BuyerProtectionDetailsFragmentMapper()

    /**
     * A null receiver is allowed; every field falls back separately, so a partly filled response
     * keeps whatever parts are present.
     */
    fun GetMakeOfferDataQuery.NewOffer?.newOffer(): NewOfferData {
        val notices = this?.notices?.map { it -> it.noticeFragment.toNoticesUiData() }
        val suggestedOfferPrice = this?.suggestedOfferPrice ?: 0.0
        val priceSummary = this.priceSummary()
        // Both lists are filtered from the same mapped notices, so each notice lands in exactly
        // one of them, in its original order. Repeated buyer-protection notices all go to
        // paymentNotices, and both lists are null together when notices are absent.
        val notes = notices?.filter { it.id != NoticeId.BUYER_PROTECTION }
        val buyerProtectionNotice = notices?.filter { it.id == NoticeId.BUYER_PROTECTION }

        // buyerProtectionDetails is non-null only when the offer, its details and the fragment are
        // all present.
        return NewOfferData(
            suggestedPrice = suggestedOfferPrice,
            priceSummary = priceSummary,
            notices = notes,
            paymentNotices = buyerProtectionNotice,
            buyerProtectionDetails = this?.let { it.buyerProtectionDetails?.buyerProtectionDetailsFragment?.let { fragment -> with(buyerProtectionDetailsMapper) { fragment.toBuyerProtectionDetails() } } }
        )
    }
    /**
     * Components default to an empty list rather than null. The total uses the fragment's own
     * toPriceTotal when it gives a value; otherwise it is built locally with null currency and
     * label.
     */
    fun GetMakeOfferDataQuery.NewOffer?.priceSummary(): PriceSummary {
        val purchasePriceSummary = this?.priceSummary?.purchasePriceSummary
        val totalPriceFragment = purchasePriceSummary?.buyerPriceTotal?.listingDetailsTotalPriceFragment
        // Any missing link in the chain gives 0.0, which only the fallback total uses. For
        // example, a response without a total fragment gives amount 0.0, formatted with cents
        // always shown.
        val amount = totalPriceFragment?.total?.amount ?: 0.0
        return PriceSummary(
            components = purchasePriceSummary?.priceComponents.toPriceItems().orEmpty(),
            // Without a total fragment, the total is built from the formatted amount
            total = totalPriceFragment?.toPriceTotal()
                ?: CurrencyFormatter.format(
                    amount,
                    displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                    useCentsOnlyFormatWhenValueLessThanOne = false
                ).let { total ->
                    PriceTotal(
                        amount = amount,
                        currency = null,
                        label = null,
                        display = total
                    )
                }
        )
    }
    /**
     * A null list stays null so that the caller's orEmpty can turn it into an empty list.
     */
    private fun List<PurchasePriceSummary.PriceComponent>?.toPriceItems(): List<PriceComponent>? =
        this?.map { it.listingDetailsPriceComponentFragment.toPriceComponent() }

    private fun NoticeFragment.toNoticesUiData() = Notice(
        id = this.id,
        title = this.title,
        subTitle = this.subTitle,
        message = this.message,
        linkText = this.linkText,
        linkUrl = this.linkUrl.toString(),
        learnMoreComponent = this.learnMoreComponent?.toLearnMoreComponent(),
        style = this.style
    )

    /**
     * Returns null when the component carries no service-fee fragment. Rate items are copied one
     * for one, in order.
     */
    private fun NoticeFragment.LearnMoreComponent.toLearnMoreComponent(): LearnMoreComponent? {
        return this.serviceFeeLearnMoreFragment?.let {
            LearnMoreComponent(
                body = it.body,
                dismissLabel = it.dismissLabel,
                learnMoreLink = it.learnMoreUri?.toString(),
                rates = LearnMoreComponent.Rates(
                    purchaseRangeHeader = it.rates.purchaseRangeHeader,
                    serviceFeeHeader = it.rates.serviceFeeHeader,
                    rateItems = it.rates.rateItems.map { rateItem ->
                        LearnMoreComponent.RateItem(
                            purchaseRange = rateItem.purchaseRange,
                            serviceFee = rateItem.serviceFee
                        )
                    }
                ),
                title = it.title
            )
        }
    }
}
