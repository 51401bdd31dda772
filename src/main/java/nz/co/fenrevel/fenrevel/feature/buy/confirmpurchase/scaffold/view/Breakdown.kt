/*
 * Price breakdown as display text: a basic amount plus nullable shipping and top-up parts.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.R

data class Breakdown(
    val basic: String,
    val shipping: Shipping?,
    val pingTopUp: PingTopUp?
) {
    sealed class Shipping {
        /**
         * res defaults to a string resource id, so NotSelected() needs no argument.
         */
        data class NotSelected(@StringRes val res: Int = R.string.ping_shipping_not_selected) : Shipping()
        data class Priced(val price: String, val quantity: String?) : Shipping()
        object FreeShipping : Shipping()
    }
}
