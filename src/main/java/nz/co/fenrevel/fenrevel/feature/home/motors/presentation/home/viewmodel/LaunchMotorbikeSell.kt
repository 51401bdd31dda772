/*
 * A singleton MotorsHomeViewEvent carrying no payload, so all uses refer to one instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object LaunchMotorbikeSell : MotorsHomeViewEvent()
