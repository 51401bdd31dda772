/*
 * Sealed root of the events that VehicleDetailsState.reduce handles.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

sealed class VehicleDetailsEvent
