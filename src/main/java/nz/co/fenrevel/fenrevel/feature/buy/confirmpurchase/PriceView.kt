/*
 * Declares the price views that the price renderer writes to, plus the resources and theme it uses
 * to resolve text and colours.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import android.content.res.Resources

interface PriceView {

    val resources: Resources
    val theme: Resources.Theme

    fun showPriceBreakdownText(text: CharSequence)

    fun showPingBreakdownText(charSequence: CharSequence?)

    fun showShippingBreakdownText(text: String?)

    fun showBuyerFeeBreakdownText(text: String?)

    fun showTotalPriceText(text: String?)

    fun showShipping(isShown: Boolean)

    fun showShippingDescriptionText(text: CharSequence?)

    fun showShippingPriceText(text: String?)

    fun showChoice(isShown: Boolean)
}
