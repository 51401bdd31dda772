/*
 * Sealed view state holding the list of form fields the screen renders.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField

sealed class VehicleDetailsViewState(val fields: List<BaseField>)
