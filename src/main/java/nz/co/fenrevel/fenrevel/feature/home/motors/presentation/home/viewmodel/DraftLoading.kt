/*
 * A MotorsHomeEvent with no data; as an object, all uses share one instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object DraftLoading : MotorsHomeEvent()
