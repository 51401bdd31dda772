/*
 * Sealed base for model events, so a when over it is exhaustive; subclasses must sit in this
 * package and module.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

sealed class MotorsHomeEvent
