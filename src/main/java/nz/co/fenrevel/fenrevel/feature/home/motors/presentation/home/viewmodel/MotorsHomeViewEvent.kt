/*
 * Sealed base type; a when over its subclasses can be exhaustive without an else branch.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

sealed class MotorsHomeViewEvent
