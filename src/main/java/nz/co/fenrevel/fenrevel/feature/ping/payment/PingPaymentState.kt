/*
 * Holds the ping payment screen's model state and turns each PingPaymentEvent into a new immutable
 * copy through reduce. The view model's store owns the current instance, and being Parcelable lets
 * the state be saved and restored.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod

@Instrumented
@Parcelize
data class PingPaymentState(
    val loading: Boolean = true,
    val pingBalance: Double = 0.0,
    val selectedPaymentMethod: PaymentMethod? = null,
    private val paymentMethods: List<PaymentMethod> = emptyList(),
    val totalAmountExcludingPingTopUp: Double = 0.0,
    private val pingTopUpAmount: Double = 0.0,
) : ParcelableState<PingPaymentEvent, PingPaymentState> {

    override fun reduce(event: PingPaymentEvent): PingPaymentState =
        when (event) {
            is OnLoadingStateChanged -> copy(loading = event.loading)
            is OnFundSourcesRetrieved -> {
                // A method that is already chosen survives a reload; the first fund source is used
                // only when nothing is selected. A negative balance becomes a positive top-up, so
                // -12.5 gives 12.5, while a balance of 0 or more gives 0.
                copy(
                    loading = false,
                    pingBalance = event.pingBalance,
                    selectedPaymentMethod = selectedPaymentMethod
                        ?: event.defaultPaymentMethodViewState,
                    paymentMethods = event.paymentMethods,
                    pingTopUpAmount = when (event.pingBalance < 0.0) {
                        true -> -event.pingBalance
                        else -> 0.0
                    }
                )
            }
            is OnUpdatedSelectedPayment -> copy(selectedPaymentMethod = event.updatedPaymentMethodViewState)
            is OnUpdateTotalAmount -> copy(
                totalAmountExcludingPingTopUp = event.totalAmount,
                pingTopUpAmount = when (pingBalance < 0.0) {
                    true -> -pingBalance
                    else -> 0.0
                }
            )
        }
}
