/*
 * Sealed root of the events that DescriptionState.reduce turns into a new state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

sealed class DescriptionEvent
