/*
 * View state carrying a field list, passed straight to the base state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField

class ShowFields(fields: List<BaseField>) : VehicleDetailsViewState(fields)
