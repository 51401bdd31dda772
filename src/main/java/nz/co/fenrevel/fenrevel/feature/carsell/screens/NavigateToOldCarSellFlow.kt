/*
 * View event that sends the user to the old car-sell flow.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

internal object NavigateToOldCarSellFlow : NavigationViewEvent()
