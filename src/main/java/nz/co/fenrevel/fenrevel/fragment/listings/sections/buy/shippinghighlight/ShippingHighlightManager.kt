/*
 * Reduces shipping options and a pickup code to a ShippingHighlight. Any type 3 option outranks
 * everything else, and after that the options that isCustomOption accepts are counted. The
 * file-level helpers supply the count and lowest price that the chosen variant carries.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.wrapper.model.ListingShippingOption

object ShippingHighlightManager {

    /**
     * Retrieves the shipping and pickup labels based on the given shipping options and pickup setting.
     */
    fun retrieveShippingHighlight(shippingOptions: List<ListingShippingOption>, allowsPickups: Int): ShippingHighlight {
        return ShippingHighlight(retrieveShippingInfo(shippingOptions), retrievePickupInfo(allowsPickups))
    }

    /**
     * Precedence follows the order of the when: [type 3, type 4] gives FreeShipping; a single type
     * 4 at 5.0 gives SingleOption with 5.0 formatted; type 4 options at 0.0 and 5.0 give
     * MultipleOptionsWithZeroCost("2"); at 7.5 and 5.0 they give MultipleOptions("2", 5.0
     * formatted); anything else gives null.
     */
    private fun retrieveShippingInfo(shippingOptions: List<ListingShippingOption>): ShippingInfo? {
        val hasFreeShipping = shippingOptions.any { it.type == 3 }
        val hasSingleOption = shippingOptions.count { isCustomOption(it) } == 1
        val hasMultipleOptions = shippingOptions.count { isCustomOption(it) } > 1

        return when {
            hasFreeShipping -> ShippingInfo.FreeShipping
            hasSingleOption -> ShippingInfo.SingleOption(message = formattedLowestPrice(shippingOptions))
            // The && short-circuits, so lowestPrice only runs once at least two custom options
            // exist, which satisfies its require; the zero test is an exact comparison.
            hasMultipleOptions && lowestPrice(shippingOptions) == 0.0 -> ShippingInfo.MultipleOptionsWithZeroCost(
                    message = customOptionsAmount(shippingOptions)
            )
            hasMultipleOptions -> ShippingInfo.MultipleOptions(
                    amount = customOptionsAmount(shippingOptions),
                    price = formattedLowestPrice(shippingOptions)
            )
            else -> null
        }
    }

    private fun retrievePickupInfo(allowsPickups: Int): PickupInfo? {
        // Any result of find other than DEMAND or ALLOW maps to null.
        return when (AllowPickups.find(allowsPickups)) {
            AllowPickups.DEMAND -> PickupInfo.PickupDemand
            AllowPickups.ALLOW -> PickupInfo.PickupAllow
            else -> null
        }
    }
}

private fun isCustomOption(it: ListingShippingOption) = it.type == 4

private fun formattedLowestPrice(shippingOptions: List<ListingShippingOption>) =
        CurrencyFormatter.format(lowestPrice(shippingOptions), true, CurrencyFormatter.DisplayCents.ALWAYS, false)

private fun lowestPrice(shippingOptions: List<ListingShippingOption>): Double {
    val customOptions = shippingOptions.filter { isCustomOption(it) }
    // Throws IllegalArgumentException when there are no custom options; the callers above only get
    // here when at least one exists.
    require(customOptions.isNotEmpty()) { "There must be at least one custom shipping option here." }
    return if (customOptions.size == 1) customOptions.first().price else checkNotNull(customOptions.map { it.price }.min())
}

private fun customOptionsAmount(shippingOptions: List<ListingShippingOption>): String
        = shippingOptions.count { isCustomOption(it) }.toString()
