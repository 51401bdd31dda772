/*
 * Receives the sold summary's user actions, where two callbacks carry a purchase or booking id and
 * one carries a refund amount.
 */
package nz.co.fenrevel.summary.sold

interface SoldSummaryEventListener {
  fun onBuyerClick()
  fun onEmailClick()
  fun onFeedbackClick()
  fun onSuccessFeeRefundLearnMoreClick()
  fun onTradeRefundClick(amount: Double)
  fun onAutoSuccessFeeRefundClick()
  fun onBookCourierClick(purchaseId: Int)
  fun onViewCourierDetailsClick(fenreVelShippingBookingId: Int)
}
