/*
 * Singleton view state whose field list is always empty.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

object ShowLoading : VehicleDetailsViewState(emptyList())
