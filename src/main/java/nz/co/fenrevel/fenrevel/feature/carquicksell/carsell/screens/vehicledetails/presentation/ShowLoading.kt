/*
 * A single shared loading view state whose field list is always empty.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

internal object ShowLoading : VehicleDetailsViewState(emptyList())
