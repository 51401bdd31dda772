/*
 * Builds the whole ConfirmPurchaseViewState from ConfirmPurchaseState, and the ViewModel hands it
 * to the scaffold delegate for that purpose. The price, pay button, deferred-payment and
 * payment-method sections come from injected mappers. Progress, buyer protection, the R18
 * checkbox, delivery and buyer fee are worked out here. Each call reads remote config for the
 * alcohol flag, so a config change shows in the next mapped state.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.Status
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.BuyerFeeViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.BuyerProtectionViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmPurchaseViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.DeliveryViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ProgressViewState
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.util.isAlcoholCategory

@Instrumented
class ConfirmPurchaseStateMapper(
        private val priceMapper: (ConfirmPurchaseState) -> PriceViewState,
        private val payButtonMapper: PayButtonMapper,
        private val afterpayMapper: AfterpayMapper,
        private val pingPaymentMapper: PingPaymentMapper,
        private val appConfig: RemoteConfig
) : (ConfirmPurchaseState) -> ConfirmPurchaseViewState {

    /**
     * Every field is recomputed from the state on each call; nothing is cached between calls.
     */
    override fun invoke(state: ConfirmPurchaseState) = ConfirmPurchaseViewState(
            progressViewState = state.status.progress(),
            priceViewState = priceMapper.invoke(state),
            buyerProtectionViewState = state.selection.paymentMethod.buyerProtection(),
            payButtonViewState = payButtonMapper.invoke(state),
            afterpayViewState = afterpayMapper.invoke(state),
            paymentMethodViewState = pingPaymentMapper.invoke(state),
            shouldDisplayR18CheckBox =
            if (appConfig.marketplaceSubConfig().isAlcoholPurchaseEnabled &&
                    isAlcoholCategory(state.confirmPurchaseData?.listing?.category)
            ) {
                // The checkbox shows only when alcohol purchase is enabled and the loaded
                // listing's category counts as alcohol. Before load, null is passed as the
                // category.
                true
            } else {
                false
            },
            deliveryViewState = DeliveryViewState(
                    state.confirmPurchaseData?.phoneNumberRequired ?: false
            ),
            buyerFeeViewState = state.selection.paymentMethod.buyerFee()
    )

    /**
     * LOADING shows a bar, the in-flight statuses listed here show a blocking dialog, and any
     * other status gives null, meaning no indicator.
     */
    private fun Status.progress() = when (this) {
        Status.LOADING -> ProgressViewState.BAR
        Status.RELOADING,
        Status.LOADING_PING_FUND_SOURCES,
        Status.PAYING,
        Status.PENDING_WEBFLOW,
        Status.COMPLETED_WEBFLOW_PENDING_FINAL_PAYMENT -> ProgressViewState.DIALOG
        else -> null
    }

    /**
     * Null when no method is selected. Ping or deferred methods are PROTECTED and all others
     * UNPROTECTED.
     */
    private fun PaymentMethod?.buyerProtection() = this?.run {
        if (this.isPing || this.isDeferred)
            BuyerProtectionViewState.PROTECTED
        else
            BuyerProtectionViewState.UNPROTECTED
    }

    /**
     * Unlike buyerProtection, having no selected method yields ON rather than null; only a
     * selected non-Ping method gives OFF.
     */
    private fun PaymentMethod?.buyerFee() = this?.run {
        if (this.isPing) {
            BuyerFeeViewState.ON
        } else {
            BuyerFeeViewState.OFF
        }
    } ?: BuyerFeeViewState.ON
}
