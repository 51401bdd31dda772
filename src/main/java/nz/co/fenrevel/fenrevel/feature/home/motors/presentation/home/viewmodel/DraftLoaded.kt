/*
 * A MotorsHomeEvent carrying one flag; two events are equal when hasDraft matches.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

data class DraftLoaded(val hasDraft: Boolean) : MotorsHomeEvent()
