package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider
import nz.co.fenrevel.feature.koru.purchase.makeoffer.view.PaymentViewData
import nz.co.fenrevel.feature.koru.purchase.makeoffer.view.PaymentViewType
import nz.co.fenrevel.koru.type.TransferMethod

/**
 * Turns transfer methods into payment rows, drawing labels from both the buy-now and make-offer
 * resource providers.
 */
class MakeOfferPaymentOptionMapper constructor(
    private val buyNowResourceProvider: BuyNowResourceProvider,
    private val makeOfferResourceProvider: MakeOfferResourceProvider
) {

    /**
     * Output keeps the input order, minus any entries mapped to null.
     */
    fun List<TransferMethod>.toPaymentOptions(): List<PaymentViewData> = mapNotNull { transferMethod ->
        when (transferMethod) {
            TransferMethod.BANK_TRANSFER -> PaymentViewData(
                value = transferMethod.rawValue,
                label = buyNowResourceProvider.getPaymentTypeBankTransfer(),
                paymentType = PaymentViewType.OTHER
            )
            TransferMethod.CASH -> PaymentViewData(
                value = transferMethod.rawValue,
                label = buyNowResourceProvider.getPaymentTypeCash(),
                paymentType = PaymentViewType.OTHER
            )
            // Only this option carries an info message; the others rely on the default.
            TransferMethod.PING -> PaymentViewData(
                value = transferMethod.rawValue,
                label = makeOfferResourceProvider.getPaymentTypeInstantPayment(),
                infoMessage = makeOfferResourceProvider.getPaymentTypeInstantPaymentInfo(),
                paymentType = PaymentViewType.PING
            )
            TransferMethod.AFTER_PAY -> PaymentViewData(
                value = transferMethod.rawValue,
                label = makeOfferResourceProvider.getPaymentTypeInstallments(),
                paymentType = PaymentViewType.AFTER_PAY
            )
            TransferMethod.OTHER -> PaymentViewData(
                value = transferMethod.rawValue,
                label = buyNowResourceProvider.getPaymentTypeOther(),
                paymentType = PaymentViewType.OTHER
            )
            // Values the client does not recognise are dropped rather than shown with a made-up
            // label.
            TransferMethod.UNKNOWN__ -> null
        }
    }
}
