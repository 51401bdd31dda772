/*
 * Common sealed parent of every event that the vehicle details state reduces.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain

sealed class VehicleDetailsEvent
