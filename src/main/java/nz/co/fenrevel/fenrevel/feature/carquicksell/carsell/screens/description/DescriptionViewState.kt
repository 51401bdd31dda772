/*
 * Sealed root of what the view renders; stateMapper produces it from DescriptionState.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

sealed class DescriptionViewState
