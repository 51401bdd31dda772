/*
 * Declares the text that the sell screen reads, and extends the shipping text contract so that one
 * implementation supplies both; it has only properties and formatting functions.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SellViewResourceProvider : ShippingResourceProvider {
    val startButtonText: String
    val differentCategoryText: String
    val suggesstionHeader: String
    val categoryErrorText: String
    val headerPaymentOptions: String
    val errorPayment: String
    val headerShippingPickUp: String
    val headerSellingType: String
    val allowMakeOffer: String
    val paymentInstructionsTitle: String
    val paymentInstructionsSubtitle: String
    val declarationHeader: String
    val addSecondCategoryTitle: String
    /**
     * Both functions that take a fee receive it already as a String, so it must be formatted
     * before the call.
     */
    fun getSecondCategoryFeeDisclaimer(fee: String): String
    fun getAddSubTitle(fee: String): String

    /**
     * The three price-error functions take the raw Double prices and return String?, so callers
     * must handle a null result.
     */
    fun getReservePriceError(
        startPrice: Double,
        reservePrice: Double,
        maxBidAmount: Double
    ): String?

    fun getStartPriceError(
        startPrice: Double,
        reservePrice: Double
    ): String?

    fun getBuyNowPriceError(
        startPrice: Double,
        buyNowPrice: Double
    ): String?

    fun getSelectAttributeRowText(name: String): String

    fun getDeleteActionTitle(itemCount: Int): String
}
