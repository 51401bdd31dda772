package nz.co.fenrevel.feature.koru.purchase.placebid

import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.fragment.NoticeFragment

/**
 * Unknown option strings are dropped rather than failing, so a new server value simply does not
 * show until it is mapped here. Order follows the listing's attribute order.
 */
internal fun GetListingForPurchaseQuery.Listing.paymentOptions(): List<PaymentOptions> =
    paymentOptionsValues().mapNotNull { option ->
        when (option) {
            "BANK_TRANSFER" -> PaymentOptions.BankTransfer
            "AFTER_PAY" -> PaymentOptions.Afterpay
            "CASH" -> PaymentOptions.Cash
            "PING" -> PaymentOptions.Ping
            "OTHER" -> PaymentOptions.Other(otherPaymentOptionDescription())
            else -> null
        }
    }

/**
 * Falls back to an empty string when no matching string attribute exists, so "OTHER" still yields
 * an option with a blank description.
 */
private fun GetListingForPurchaseQuery.Listing.otherPaymentOptionDescription(): String {
    return attributes
        .firstOrNull { it.attributes.onStringAttributeValue?.key == "OtherPaymentOptionDescription" }
        ?.attributes
        ?.onStringAttributeValue
        ?.displayValue
        .orEmpty()
}

/**
 * Maps one to one; order and duplicates from the query are kept.
 */
internal fun List<GetListingForPurchaseQuery.Notice>.toNoticesUiData(): List<Notice> = map {
    val fragment = it.noticeFragment
    Notice(
        title = fragment.title,
        subTitle = fragment.subTitle,
        message = fragment.message,
        linkText = fragment.linkText,
        linkUrl = "${fragment.linkUrl}",
        learnMoreComponent = fragment.learnMoreComponent?.toLearnMoreComponent(),
        style = fragment.style
    )
}

/**
 * Yields null when the component or its service fee fragment is absent, so the notice shows no
 * learn-more content.
 */
private fun NoticeFragment.LearnMoreComponent?.toLearnMoreComponent(): LearnMoreComponent? =
    this?.serviceFeeLearnMoreFragment?.let {
        LearnMoreComponent(
            body = it.body,
            dismissLabel = it.dismissLabel,
            learnMoreUri = it.learnMoreUri?.toString(),
            rates = LearnMoreComponent.Rates(
                purchaseRangeHeader = it.rates.purchaseRangeHeader,
                serviceFeeHeader = it.rates.serviceFeeHeader,
                rateItems = it.rates.rateItems.map { item ->
                    LearnMoreComponent.RateItem(
                        purchaseRange = item.purchaseRange,
                        serviceFee = item.serviceFee
                    )
                }
            ),
            title = it.title
        )
    }

/**
 * Only the first "PaymentOptions" array attribute is read; non-string items and null values are
 * skipped, and a missing attribute gives an empty list.
 */
fun GetListingForPurchaseQuery.Listing.paymentOptionsValues(): List<String> =
    attributes
        .firstOrNull { it.attributes.onArrayAttributeValue?.key == "PaymentOptions" }
        ?.attributes
        ?.onArrayAttributeValue
        ?.items
        ?.mapNotNull { it.onStringAttributeValue }
        ?.mapNotNull { it.strValue }
        .orEmpty()
