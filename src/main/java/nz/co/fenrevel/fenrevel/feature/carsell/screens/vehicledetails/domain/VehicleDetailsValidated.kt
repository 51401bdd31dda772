/*
 * Event replacing the state's whole error map, keyed by string.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

data class VehicleDetailsValidated(
    val errors: Map<String, ErrorType>
) : VehicleDetailsEvent()
