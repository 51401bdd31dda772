/*
 * Immutable state for the delivery-options screen: the chosen location, the async load of NZ
 * locations and any mapped errors, all starting empty.
 */
package nz.co.fenrevel.koru.sdui.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel

data class DeliveryOptionsState(
    val currentSelectedLocation: LocationModel? = null,
    val nzLocations: Async<LocationModel> = Async.Uninitialized,
    val errors: KoruErrors = KoruErrors.none
) : ChassisState
