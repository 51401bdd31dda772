/*
 * A singleton MotorsHomeViewEvent with no data, so every emission is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object LaunchCarSell : MotorsHomeViewEvent()
