/*
 * Sealed root of view events; its type keeps them out of NavigationState.reduce.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

sealed class NavigationViewEvent
