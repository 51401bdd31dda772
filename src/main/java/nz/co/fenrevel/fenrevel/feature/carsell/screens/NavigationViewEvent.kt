/*
 * Sealed root for one-off navigation view events, such as NextScreen and ShowFeedback.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

sealed class NavigationViewEvent
