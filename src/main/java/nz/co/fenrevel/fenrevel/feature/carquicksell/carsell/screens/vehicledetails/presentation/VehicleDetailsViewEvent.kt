/*
 * Sealed base for this screen's events: the discard dialog, the selection dialog and
 * scroll-to-error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

sealed class VehicleDetailsViewEvent
