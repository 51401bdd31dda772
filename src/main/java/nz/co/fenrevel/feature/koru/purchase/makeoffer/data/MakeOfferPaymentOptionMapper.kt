/*
 * Turns the transfer methods the server allows into payment option rows for the offer screen. Each
 * known method gets its rawValue as id and a localized title from one of two resource providers.
 * PING and AFTER_PAY get their own view types and the rest are OTHER. UNKNOWN__ is dropped, so the
 * output can be shorter than the input but keeps its order.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider
import nz.co.fenrevel.feature.koru.purchase.makeoffer.view.PaymentViewData
import nz.co.fenrevel.feature.koru.purchase.makeoffer.view.PaymentViewType
import nz.co.fenrevel.koru.type.TransferMethod

internal class MakeOfferPaymentOptionMapper constructor(
    private val buyNowResourceProvider: BuyNowResourceProvider,
    private val makeOfferResourceProvider: MakeOfferResourceProvider
) {

    /**
     * An empty list gives an empty list, and repeated methods give repeated rows.
     */
    fun List<TransferMethod>.toPaymentOptions(): List<PaymentViewData> = mapNotNull { transferMethod ->
        when (transferMethod) {
            TransferMethod.BANK_TRANSFER -> PaymentViewData(
                id = transferMethod.rawValue,
                title = buyNowResourceProvider.getPaymentTypeBankTransfer(),
                type = PaymentViewType.OTHER
            )
            TransferMethod.CASH -> PaymentViewData(
                id = transferMethod.rawValue,
                title = buyNowResourceProvider.getPaymentTypeCash(),
                type = PaymentViewType.OTHER
            )
            // This is the only option that carries a subtitle.
            TransferMethod.PING -> PaymentViewData(
                id = transferMethod.rawValue,
                title = makeOfferResourceProvider.getPaymentTypeInstantPayment(),
                subtitle = makeOfferResourceProvider.getPaymentTypeInstantPaymentInfo(),
                type = PaymentViewType.PING
            )
            TransferMethod.AFTER_PAY -> PaymentViewData(
                id = transferMethod.rawValue,
                title = makeOfferResourceProvider.getPaymentTypeInstallments(),
                type = PaymentViewType.AFTER_PAY
            )
            TransferMethod.OTHER -> PaymentViewData(
                id = transferMethod.rawValue,
                title = buyNowResourceProvider.getPaymentTypeOther(),
                type = PaymentViewType.OTHER
            )
            // Returning null makes mapNotNull skip it. Because this when is an expression over the
            // enum, a new constant fails to compile until it gets a branch.
            TransferMethod.UNKNOWN__ -> null
        }
    }
}
