/*
 * Sealed base type for every event that this navigation store receives.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

sealed class NavigationEvent
