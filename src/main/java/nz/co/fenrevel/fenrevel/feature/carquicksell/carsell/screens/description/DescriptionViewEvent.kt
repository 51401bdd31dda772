/*
 * Sealed root of the view event type parameter used by DescriptionViewModel.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

sealed class DescriptionViewEvent
