/*
 * State for the delivery location view model: a loading flag, NZ locations, all shipping
 * locations, the chosen shipping options and errors. The defaults give an idle state with no
 * locations, no chosen options and no errors.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel

data class LocationState(
    val isLoading: Boolean = false,
    val nzLocations: LocationModel? = null,
    val allShippingLocations: List<LocationModel> = emptyList(),
    val selectedShippingOption: List<DeliveryOptionsState> = emptyList(),
    val errors: KoruErrors = KoruErrors.none,
) : ChassisState
