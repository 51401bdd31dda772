/*
 * Sealed root of events folded by NavigationState.reduce, whose when therefore needs no else.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

sealed class NavigationEvent
