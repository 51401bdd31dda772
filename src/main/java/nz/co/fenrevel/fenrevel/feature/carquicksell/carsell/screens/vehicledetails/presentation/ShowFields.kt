/*
 * View state that carries the list of fields to render, handing it to VehicleDetailsViewState.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField

internal class ShowFields(
    fields: List<BaseField>
) : VehicleDetailsViewState(fields)
