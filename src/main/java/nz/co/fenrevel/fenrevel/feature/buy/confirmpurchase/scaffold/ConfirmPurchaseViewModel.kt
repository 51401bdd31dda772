package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmationMessage
import nz.co.fenrevel.wrapper.model.PaymentProvider

/**
 * Needs loaded data because the password threshold comes from it. A password is asked only for
 * in-app payments whose total reaches the minimum; pay-by-other-means never needs one.
 */
internal fun ConfirmPurchaseState.isPasswordRequired(): Boolean {
    checkNotNull(confirmPurchaseData) { "Only called after data loaded" }

    return if (selection.paymentMethod == null) {
        false
    } else selection.paymentMethod?.let {
        (!it.isPayByOtherMeans &&
                confirmPurchaseData!!.minimumAmountForPassword <= totalPrice())
    } ?: false

}

/**
 * Other-means payments need an explicit confirmation, except Afterpay, which confirms through its
 * own webflow.
 */
internal fun ConfirmPurchaseState.isConfirmationDialogRequired(): Boolean {
    checkNotNull(selection.paymentMethod) { "Expected payment selected " }

    return selection.paymentMethod?.let {
        it.isPayByOtherMeans
                && !isPayWithAfterpay()
    } ?: false
}

/**
 * Pay-by-other-means shows a legal-obligation notice instead of a charge, since nothing is charged
 * in the app.
 */
internal fun ConfirmPurchaseState.confirmationMessage(): ConfirmationMessage {
    checkNotNull(confirmPurchaseData)
    val paymentMethod = checkNotNull(selection.paymentMethod)

    return if (paymentMethod.isPayByOtherMeans)
        ConfirmationMessage.LegallyObliged
    else
        ConfirmationMessage.Charge(CurrencyFormatter.format(totalPrice()))
}

/**
 * True only when the selected method is deferred and the listing's deferred provider is Afterpay;
 * a listing without deferred details is never Afterpay.
 */
private fun ConfirmPurchaseState.isPayWithAfterpay(): Boolean {
    checkNotNull(confirmPurchaseData) { "Expected loaded before checking for afterpay" }
    checkNotNull(selection.paymentMethod) { "Expected payment method selected" }

    if (selection.paymentMethod?.isDeferred != true) return false

    val deferredPaymentDetails = confirmPurchaseData!!.listing.deferredPaymentDetails
            ?: return false

    return deferredPaymentDetails.paymentProvider == PaymentProvider.AFTERPAY
}
