/*
 * Won summary action callbacks; only onOpenUrl takes an argument, the URL.
 */
package nz.co.fenrevel.summary.won

interface WonSummaryEventListener {
    fun onOpenUrl(url:String)
    fun onSellerClick()
    fun onFeedbackClick()
    fun onDeliveryAddressChangeClick()
    fun onEmailClick()
    fun onPaymentClick()
}
