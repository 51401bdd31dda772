/*
 * View event with no payload, declared as an object, so any two uses are the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object ShowListVehicleBottomSheet : MotorsHomeViewEvent()
