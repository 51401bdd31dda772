/*
 * Event whose string-keyed error map replaces the state's errors wholesale.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

data class VehicleDetailsValidated(
    val errors: Map<String, ErrorType>
) : VehicleDetailsEvent()
