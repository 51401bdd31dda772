/*
 * Root of the events that BundleState.reduce turns into new states.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain

sealed class BundleEvent
