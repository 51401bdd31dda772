/*
 * Base type for the events that BundleState.reduce turns into states.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain

sealed class BundleEvent
