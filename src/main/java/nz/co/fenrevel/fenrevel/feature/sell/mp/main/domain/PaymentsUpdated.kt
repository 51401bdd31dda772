package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState

/**
 * The payment step's new state.
 */
data class PaymentsUpdated(val state: PaymentSelectionState) : MarketplaceSellEvent()
