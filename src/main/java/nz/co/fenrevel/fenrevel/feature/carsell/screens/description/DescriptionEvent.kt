/*
 * Sealed root of the events that DescriptionState.reduce turns into new states.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

sealed class DescriptionEvent
