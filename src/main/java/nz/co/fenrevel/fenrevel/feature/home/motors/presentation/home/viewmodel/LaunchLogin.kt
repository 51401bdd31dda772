/*
 * A MotorsHomeViewEvent carrying one MotorsHomeActions value; two events are equal when their
 * actions match.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

data class LaunchLogin(val action: MotorsHomeActions) : MotorsHomeViewEvent()
