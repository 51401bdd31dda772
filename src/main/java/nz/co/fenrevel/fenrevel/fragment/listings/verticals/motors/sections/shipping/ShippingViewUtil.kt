/*
 * Turns a possibly null list of raw listing options into display ShippingOption values, dropping
 * type 2, formatting prices and putting suggested options first.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.wrapper.model.ListingShippingOption

fun List<ListingShippingOption>?.filterForDisplay(): List<ShippingOption> {
    val opts = this ?: emptyList()
    val containsFeaturedOption = opts.any { it.extendedData?.isSuggested == true }
    // Non-combined options sort ahead of combined ones; both sorts are stable, so this order
    // survives within each suggested group.
    return opts.sortedBy { it.extendedData?.isCombined == true }
        .filter { it.type != 2 }
        .map {
            ShippingOption(
                method = it.method,
                price = when {
                    // The type check comes first, so a zero price with type 1 gets UNDECIDED
                    // rather than FREE.
                    it.price == 0.0 && it.type == 1 -> ShippingPrice.UNDECIDED.value
                    it.price == 0.0 -> ShippingPrice.FREE.value
                    else -> CurrencyFormatter.format(it.price)
                },
                // Combined options count as suggested once any option is suggested
                isSuggested = it.extendedData?.isSuggested == true ||
                    (containsFeaturedOption && it.extendedData?.isCombined == true)
            )
        }
        .sortedByDescending { it.isSuggested }
}
