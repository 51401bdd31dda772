/*
 * View event with no payload, declared as an object, so every emission is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object RemoveRecentSearchError : MotorsHomeViewEvent()
