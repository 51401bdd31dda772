/*
 * Sealed type used as the view-event parameter of DescriptionViewModel's store delegate.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

sealed class DescriptionViewEvent
