/*
 * View event with no payload, declared as an object like RemoveRecentSearchError, so there is one
 * shared instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object SaveRecentSearchError : MotorsHomeViewEvent()
