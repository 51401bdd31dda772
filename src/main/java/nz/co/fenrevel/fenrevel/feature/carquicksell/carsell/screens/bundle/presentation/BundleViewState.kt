/*
 * Marks the states the bundle screen can render; ShowOptions is one.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

sealed class BundleViewState
