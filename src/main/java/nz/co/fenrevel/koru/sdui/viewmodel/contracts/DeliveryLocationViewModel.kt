/*
 * Abstract view model for choosing delivery locations. It starts from a default LocationState, and
 * subclasses handle selection, NZ-location clicks and shipping-option updates.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState

abstract class DeliveryLocationViewModel :
    ChassisViewModel<LocationState>(LocationState()) {

    abstract fun onLocationSelected(locationId: String)

    abstract fun onNZLocationClicked(parentId: String?)

    abstract fun updateShippingOption(options: List<DeliveryOptionsState>)
}
