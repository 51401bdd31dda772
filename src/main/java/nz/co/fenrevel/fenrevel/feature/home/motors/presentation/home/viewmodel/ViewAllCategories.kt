/*
 * View event with no payload, declared as an object, so every use shares one instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

object ViewAllCategories : MotorsHomeViewEvent()
