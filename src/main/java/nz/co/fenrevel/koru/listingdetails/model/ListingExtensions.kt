/*
 * Reads listing details out of a GetListingQuery result: payment options, buy-now price and
 * availability, live status, and price components. Attribute lookups scan attributes for the first
 * entry whose typed value carries a given key. When the entry is absent, they return an empty
 * list, an empty string or null. hasBuyerProtection builds on paymentOptionsValues, and
 * hasBuyNowOption builds on isLive. BuyNowDetails.basePrice delegates to
 * PurchasePriceSummary.basePrice.
 */
package nz.co.fenrevel.koru.listingdetails.model

import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.GetListingQuery.BuyNowDetails
import nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Total
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.PriceComponentType

fun GetListingQuery.Listing.paymentOptionsValues(): List<String> {
    // Only the first PaymentOptions array attribute is read, and null or non-string items are
    // dropped; for example, items ["PING", null] give ["PING"].
    return attributes
        .firstOrNull { it?.attributes?.onArrayAttributeValue?.key == "PaymentOptions" }
        ?.attributes
        ?.onArrayAttributeValue
        ?.items?.mapNotNull { it?.onStringAttributeValue?.strValue }
        ?: emptyList()
}

internal fun GetListingQuery.Listing.hasBuyerProtection(): Boolean{
    // Matching is exact and case-sensitive; one matching option is enough.
    val protectionPaymentOptions = setOf("PING", "AFTER_PAY")
    return paymentOptionsValues().any { protectionPaymentOptions.contains(it) }
}

internal fun GetListingQuery.Listing.otherPaymentOptionDescription(): String {
    return attributes
        .firstOrNull { it?.attributes?.onStringAttributeValue?.key == "OtherPaymentOptionDescription" }
        ?.attributes
        ?.onStringAttributeValue
        ?.displayValue
        ?: ""
}

internal fun GetListingQuery.Listing.isLive(): Boolean {
    return contentViews
        .listingDetailsPageContentCard
        .onMarketplaceLdpListingContentCardV1?.listingStatus == ListingStatus.LIVE
}

internal fun GetListingQuery.Listing.buyNowPrice(): Double? {
    return attributes
        .firstOrNull { it?.attributes?.onNumberAttributeValue?.key == "BuyNowPrice" }
        ?.attributes
        ?.onNumberAttributeValue
        ?.numValue
}

internal fun GetListingQuery.Listing.hasBuyNowOption(): Boolean {
    // A buy-now section on a listing that is not live does not count.
    return isLive()
        && contentViews
        .listingPurchaseContentCard
        .onMarketplaceListingPurchaseContentDetails
        ?.buyNowDetails != null
}

internal fun BuyNowDetails.basePrice(): Total? {
    return priceSummary
        .purchasePriceSummary
        ?.basePrice()
}

internal fun PurchasePriceSummary.basePrice(): Total? {
    // If several BASE components exist, the first one wins; if there is none, the result is null.
    return priceComponents
        .firstOrNull {
            it.listingDetailsPriceComponentFragment.type == PriceComponentType.BASE
        }
        ?.listingDetailsPriceComponentFragment
        ?.total
}

internal fun PurchasePriceSummary.shippingPrice(): Total? {
    return priceComponents
        .firstOrNull {
            // Same lookup as basePrice but for the first DELIVERY component.
            it.listingDetailsPriceComponentFragment.type == PriceComponentType.DELIVERY
        }
        ?.listingDetailsPriceComponentFragment
        ?.total
}
