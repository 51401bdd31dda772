/*
 * A stateless singleton MotorsHomeViewEvent; receivers can match it by identity or type alone.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object LaunchLoginForBikeSell : MotorsHomeViewEvent()
