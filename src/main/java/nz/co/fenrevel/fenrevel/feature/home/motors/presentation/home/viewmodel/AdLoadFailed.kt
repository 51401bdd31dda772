/*
 * A MotorsHomeEvent with no data; as an object, every reference is one shared instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object AdLoadFailed : MotorsHomeEvent()
