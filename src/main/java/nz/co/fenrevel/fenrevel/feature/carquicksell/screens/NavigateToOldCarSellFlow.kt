/*
 * Stateless singleton view event requesting a switch to the old car sell flow.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

object NavigateToOldCarSellFlow : NavigationViewEvent()
