package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.Init
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.OptionSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.PickUpLocationSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.PickUpLocationUndecided
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.PickUpSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.ParentViewModel

/**
 * The shipping step of the marketplace sell flow. It starts from the sell screen's shipping state
 * and hands every change back to it; picking the courier or custom costs option opens that page.
 */
class ShippingSelectionViewModel(
    private val shippingSelectionDelegate: ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent>
) : ViewModel(),
    ScaffoldStoreViewModel<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent> by shippingSelectionDelegate {

    /**
     * Assigning a parent seeds the store from the parent's shipping state; null only clears it.
     */
    var parentViewModel: ParentViewModel<MarketplaceSellState, ShippingSelectionState>? = null
        set(value) {
            field = value
            value?.let {
                store.send(Init(value.state.shippingSelectionState, value.state.sellingMode))
            }
        }

    /**
     * The custom costs page edits the costs of this store.
     */
    val shippingCostsParentViewModel = ShippingCostsParentViewModel(store)

    init {
        store.observe(object : StateObserver<ShippingSelectionState> {
            override fun stateChanged(oldState: ShippingSelectionState?, newState: ShippingSelectionState) {
                parentViewModel?.update(newState)
            }
        })
    }

    fun onPickUpToggled(isOn: Boolean) {
        store.send(PickUpSelected(isOn))
        // Turning pick-up on without a location asks for one.
        if (isOn && !store.state.shippingChoice.hasLocation) {
            sendViewEvent(OpenPickUpLocation)
        }
    }

    fun onShippingToggled(isOn: Boolean) {
        store.send(ShippingSelected(isOn))
    }

    fun onShippingOptionSelected(optionType: ShippingOptionType) {
        store.send(OptionSelected(optionType))
        when (optionType) {
            ShippingOptionType.CUSTOM_COSTS -> sendViewEvent(OpenShippingCosts)
            ShippingOptionType.TRADE_ME_COURIER -> sendViewEvent(OpenBookACourier(store.state.packageDetails))
            else -> Unit
        }
    }

    fun onLocationClicked() {
        sendViewEvent(OpenPickUpLocation)
    }

    fun onPickUpLocationSelected(pickupResult: PickupResult) {
        store.send(PickUpLocationSelected(pickupResult))
    }

    fun onPickUpLocationUndecided() {
        store.send(PickUpLocationUndecided)
    }
}
