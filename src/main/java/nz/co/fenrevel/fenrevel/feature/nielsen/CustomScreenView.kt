/*
 * Treats both finance modal-opened events as screen views and names each one.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.fenrevel.analytics.Event

internal class CustomScreenView : ScreenViewProvider {
    override fun isScreenView(event: LoggableEvent) = when (event.originatingEvent) {
        is Event.DealerFinance.ModalOpened -> true
        is Event.ConsumerFinance.ModalOpened -> true
        else -> false
    }

    override fun toScreenName(event: LoggableEvent) = when (val e = event.originatingEvent) {
        is Event.DealerFinance.ModalOpened -> {
            "dealer_finance_${e.motorsDealerId ?: 0}_${e.motorsAutobaseVehicleId ?: 0}"
        }
        is Event.ConsumerFinance.ModalOpened -> "consumer_finance"
        else -> throw IllegalStateException()
    }
}
