/*
 * Sealed root for list selection events; it declares no state or members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

sealed class BaseListSelectionEvent
