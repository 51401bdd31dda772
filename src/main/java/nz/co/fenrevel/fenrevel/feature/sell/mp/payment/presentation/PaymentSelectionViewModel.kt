/*
 * Wraps a scaffold store as an Android ViewModel for the payment selection step, with the store
 * behaviour supplied by the delegate. Assigning a parent seeds the store with an Init event built
 * from the parent's state. User actions are sent to the store as events, and each resulting state
 * change is pushed back to the parent. Until a parent is set, changes are not forwarded.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation

import androidx.lifecycle.ViewModel

import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.Init
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.OtherPaymentDetailsChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.ParentViewModel

class PaymentSelectionViewModel(
    private val paymentSelectionDelegate: ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Any>
) : ViewModel(),
    ScaffoldStoreViewModel<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Any> by paymentSelectionDelegate {

    var parentViewModel: ParentViewModel<MarketplaceSellState, PaymentSelectionState>? = null
        set(value) {
            field = value
            value?.let {
                // Enriches the payment state with the parent's pricing state and category Ping
                // limit, so later Ping price checks can use them. The limit is null when there is
                // no category state.
                val initialState = value.state.paymentSelectionState.copy(
                    pricingState = value.state.pricingState,
                    pingPurchaseLimit = value.state.categorySellState?.pingPurchaseLimit
                )
                // Each non-null assignment sends Init again, while assigning null only detaches
                // the parent.
                store.send(Init(initialState, value.state.sellingMode))
            }
        }

    init {
        store.observe(object : StateObserver<PaymentSelectionState> {
            override fun stateChanged(oldState: PaymentSelectionState?, newState: PaymentSelectionState) {
                // Registered at construction, before any parent exists, so the current parent is
                // read on each change.
                parentViewModel?.update(newState)
            }
        })
    }

    fun onPaymentSelected(paymentId: Int) {
        store.send(PaymentSelected(paymentId))
    }

    fun onOtherDetailsChanged(value: String) {
        store.send(OtherPaymentDetailsChanged(value))
    }
}
