/*
 * Sealed root of vehicle details events, such as ScrollToErrorField and ShowSelectionDialog.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

sealed class VehicleDetailsViewEvent
