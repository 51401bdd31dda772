/*
 * Sealed root type with no members, so a when over it can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

sealed class BaseListSelectionEvent
