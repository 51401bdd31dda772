/*
 * Shipping label variants, each fixing its string resource. FreeShipping needs no arguments, while
 * the data classes carry preformatted strings (the lowest price or the option count) that are used
 * as format arguments.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.R

sealed class ShippingInfo(@StringRes val textRes: Int) {
    object FreeShipping : ShippingInfo(R.string.free_shipping)
    data class SingleOption(val message: String) : ShippingInfo(R.string.listing_shipping_info_single_option)
    data class MultipleOptionsWithZeroCost(val message: String) : ShippingInfo(R.string.listing_shipping_info_multiple_options_only_amount)
    data class MultipleOptions(val amount: String, val price: String) : ShippingInfo(R.string.listing_shipping_info_multiple_options)
}
