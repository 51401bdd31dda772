/*
 * MotorsHomeEvent with no data, declared as an object, so every use refers to one shared instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object RecommendedListingsLoading : MotorsHomeEvent()
