/*
 * View event wrapping one MotorsHomeActions value; it is a data class, so equal actions give equal
 * events.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

data class TopupCredit(val action: MotorsHomeActions) : MotorsHomeViewEvent()
