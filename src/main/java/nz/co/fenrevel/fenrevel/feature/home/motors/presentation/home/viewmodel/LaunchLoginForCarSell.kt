/*
 * One shared MotorsHomeViewEvent instance with no fields, so equality reduces to identity.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object LaunchLoginForCarSell : MotorsHomeViewEvent()
