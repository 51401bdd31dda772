/*
 * Reads the per-type tax entries on listings, cart items, shipping options and sales, and derives
 * prices for a chosen tax type. The offset functions share one rule. If some entry is already
 * applied, a different chosen type gives that entry's negated amount and the same type gives null.
 * If no entry is applied, the chosen type's amount is returned. The total helpers return a
 * recorded payment amount when one exists, and otherwise add tax only when the matching entry is
 * not applied.
 */
package nz.co.fenrevel.fenrevel.feature.buy.taxes

import nz.co.fenrevel.fenrevel.util.plusMoney
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.SoldItem
import nz.co.fenrevel.wrapper.model.TaxInfo
import nz.co.fenrevel.wrapper.model.TaxSubTotal
import nz.co.fenrevel.wrapper.model.TaxType
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse

fun Listing.hasTaxInfo() = !taxesIncluded.isNullOrEmpty()

fun Listing.hasAppliedTaxInfo() = taxesIncluded?.any { it.isApplied } ?: false

fun ShoppingCartItemResponse.hasTaxInfo() = !taxesIncluded.isNullOrEmpty()

fun Listing.getAppliedTaxPrice() = taxesIncluded.getAppliedTax()

fun getAppliedTaxShipping(shipping: ListingShippingOption) = shipping.taxesIncluded.getAppliedTax()

fun ShoppingCartItemResponse.getAppliedTaxPrice() = taxesIncluded.getAppliedTax()

fun getTaxPriceShipping(taxType: TaxType, shipping: ListingShippingOption) = shipping.taxesIncluded.getTax(taxType)

fun ShoppingCartItemResponse.getTaxPrice(taxType: TaxType) = taxesIncluded.getTax(taxType)

fun Listing.computeTaxOffsetPrice(
    taxType: TaxType
) =
    computeTaxOffsetPrice(taxType, taxesIncluded, offerStatus)

fun computeTaxOffsetPrice(
    taxType: TaxType,
    taxesIncluded: List<TaxInfo>?,
    offerStatus: Listing.OfferStatus?
): Pair<Double, TaxInfo>? {
    return when {
        taxesIncluded.isNullOrEmpty() -> null
        // An accepted offer gets no offset, and this check happens before any tax entry is
        // inspected.
        offerStatus == Listing.OfferStatus.ACCEPTED -> null
        else -> {
            val appliedTax = taxesIncluded.getAppliedTax()
            // Example: an applied NZ entry of 1.50 with AU chosen gives (-1.50, NZ entry), and
            // with NZ chosen gives null. With no applied entry and an AU entry of 2.00, AU chosen
            // gives (2.00, AU entry).
            when {
                appliedTax != null -> {
                    if (taxType != appliedTax.type) {
                        -appliedTax.taxAmount to appliedTax
                    } else {
                        null
                    }
                }
                else -> {
                    taxesIncluded.getTax(taxType)?.let { it.taxAmount to it }
                }
            }
        }
    }
}

/**
 * Uses the same rule on the shipping option's own entries, with no check of offer status.
 */
fun computeTaxOffsetShipping(
    selectedShippingOption: ListingShippingOption,
    taxType: TaxType
) = when {
    selectedShippingOption.taxesIncluded.isNullOrEmpty() -> null
    else -> {
        val appliedTax = getAppliedTaxShipping(selectedShippingOption)
        when {
            appliedTax != null -> {
                if (taxType != appliedTax.type) {
                    -appliedTax.taxAmount to appliedTax
                } else {
                    null
                }
            }
            else -> {
                getTaxPriceShipping(taxType, selectedShippingOption)?.let { it.taxAmount to it }
            }
        }
    }
}

fun Listing.getTaxDescription(taxType: TaxType): String? {
    return taxesIncluded
        ?.getTax(taxType)
        ?.let { "${it.country} ${it.name}" }
}

fun SoldItem.getTaxInclusiveTotalSaleAmount(
    taxType: TaxType
): Double {
    // The local copy lets the nullable property smart-cast to non-null in the branch below.
    val paymentDetails = paymentDetails
    return when {
        paymentDetails != null -> {
            paymentDetails.paymentAmount
        }
        else -> {
            val taxInfo = taxesIncluded.getTax(taxType)
            // An applied or missing entry leaves totalSalePrice unchanged. An unapplied one adds
            // its amount, so 20.00 and 3.00 give 23.00 through plusMoney.
            if (taxInfo == null || taxInfo.isApplied) {
                totalSalePrice
            } else {
                totalSalePrice plusMoney taxInfo.taxAmount
            }
        }
    }
}

/**
 * Returns the tax amount to offset the price by, paired with the [TaxInfo] it comes from,
 * or null if no offset applies. The amount is negative when an applied tax of another type is removed.
 */
fun ShoppingCartItemResponse.computeTaxOffsetPrice(
    taxType: TaxType
) = when {
    taxesIncluded.isNullOrEmpty() -> null
    else -> {
        val appliedTax = getAppliedTaxPrice()
        when {
            appliedTax != null -> {
                if (taxType != appliedTax.type) {
                    -appliedTax.taxAmount to appliedTax
                } else {
                    null
                }
            }
            else -> {
                getTaxPrice(taxType)?.let { it.taxAmount to it }
            }
        }
    }
}

fun Double.addTaxPrice(taxType: TaxType, taxes: List<TaxInfo>): Double {
    // Multiplies by one plus the flat rate, so 100.0 at 0.15 gives 115.0. With no entry for the
    // type, the result is 0.0 rather than the original amount.
    return taxes.getTax(taxType)?.let { (this * (1 + it.flatRate)) } ?: 0.0
}

fun Double.subtractTaxPrice(taxType: TaxType, taxes: List<TaxInfo>): Double {
    // Reverses addTaxPrice, so 115.0 at 0.15 gives 100.0. It also returns 0.0 when the type has no
    // entry.
    return taxes.getTax(taxType)?.let { (this / (1 + it.flatRate)) } ?: 0.0
}

fun Sale.getSubTotalAmount(
    taxType: TaxType,
    subTotals: List<TaxSubTotal>?
): Double {
    return subTotals
        ?.firstOrNull { it.type == taxType }
        ?.subTotal
        ?: 0.0
}

fun Sale.getTaxInclusiveTotalSaleAmount(
    taxType: TaxType,
    taxes: List<TaxInfo>?
): Double {
    val paymentDetails = paymentDetails
    return when {
        paymentDetails != null -> {
            paymentDetails.paymentAmount
        }
        else -> {
            val taxInfo = taxes?.getTax(taxType)

            when {
                taxInfo != null -> {
                    when {
                        // An unapplied tax adds this sale's subtotal for the type, taken from
                        // taxSubTotals, not the entry's taxAmount. A missing subtotal adds 0.0.
                        taxInfo.isApplied -> totalSalePrice
                        else -> totalSalePrice plusMoney getSubTotalAmount(taxType, taxSubTotals)
                    }
                }
                else -> totalSalePrice
            }
        }
    }
}

/**
 * Both lookups return the first match, or null when the list is null or nothing matches.
 */
private fun List<TaxInfo>?.getAppliedTax(): TaxInfo? = this?.find { it.isApplied }

private fun List<TaxInfo>?.getTax(taxType: TaxType): TaxInfo? = this?.find { it.type == taxType }
