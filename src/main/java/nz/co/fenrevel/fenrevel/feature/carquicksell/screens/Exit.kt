/*
 * Stateless singleton view event signalling that the flow should exit.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

object Exit : NavigationViewEvent()
