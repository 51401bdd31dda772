/*
 * Sealed base type for bundle screen view events; declares no subtypes.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

sealed class BundleViewEvent {
}
