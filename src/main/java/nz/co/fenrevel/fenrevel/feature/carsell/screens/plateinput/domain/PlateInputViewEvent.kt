/*
 * Sealed base type the view model declares for its view events.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

sealed class PlateInputViewEvent
