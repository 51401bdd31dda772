/*
 * Singleton view event in the vehicle details event hierarchy; carries no data.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

object ScrollToErrorField : VehicleDetailsViewEvent()
