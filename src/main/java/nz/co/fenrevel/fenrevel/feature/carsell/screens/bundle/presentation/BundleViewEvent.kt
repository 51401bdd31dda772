/*
 * Sealed base type for bundle screen events; this declaration defines no subtypes.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

sealed class BundleViewEvent
