/*
 * Adapts the shipping-selection store to the ParentViewModel contract for shipping-costs state.
 * Reads go straight to the store's current state, and writes are sent as ShippingCostsUpdated
 * events rather than set directly, so the store decides how the new state is applied.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingCostsUpdated
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.ParentViewModel

class ShippingCostsParentViewModel(
    private val store: Store<ShippingSelectionState, ShippingSelectionEvent>
) : ParentViewModel<ShippingCostsState, ShippingCostsState> {

    /**
     * This has no backing field, so each access reads the store again and reflects its latest
     * state.
     */
    override val state: ShippingCostsState
        get() = store.state.shippingChoice.shippingState.shippingCostsState

    override fun update(state: ShippingCostsState) {
        store.send(ShippingCostsUpdated(state))
    }
}
