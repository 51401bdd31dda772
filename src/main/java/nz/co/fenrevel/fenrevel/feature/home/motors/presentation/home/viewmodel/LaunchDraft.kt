/*
 * A MotorsHomeViewEvent with no fields; as an object, every reference is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object LaunchDraft : MotorsHomeViewEvent()
