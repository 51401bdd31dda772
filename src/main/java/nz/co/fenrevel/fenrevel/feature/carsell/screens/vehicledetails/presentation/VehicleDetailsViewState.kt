/*
 * Sealed root of vehicle details screen states; every state carries a field list.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField

sealed class VehicleDetailsViewState(val fields: List<BaseField>)
