/*
 * Sealed base for the bundle screen's view states, such as ShowOptions.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

sealed class BundleViewState
