/*
 * One snapshot of the confirm-purchase screen: most sections are nullable, but payButtonViewState,
 * afterpayViewState and shouldDisplayR18CheckBox must always be given, and copy() derives updated
 * states.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import nz.co.fenrevel.presenter.buy.PaymentMethodViewState

data class ConfirmPurchaseViewState(
    val progressViewState: ProgressViewState?,
    val priceViewState: PriceViewState?,
    val buyerProtectionViewState: BuyerProtectionViewState?,
    val payButtonViewState: PayButtonViewState,
    val afterpayViewState: AfterpayViewState,
    val paymentMethodViewState: PaymentMethodViewState?,
    val shouldDisplayR18CheckBox: Boolean,
    val deliveryViewState: DeliveryViewState?,
    val buyerFeeViewState: BuyerFeeViewState?
)
