/*
 * View event that makes the screen leave the car-sell flow.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

internal object Exit : NavigationViewEvent()
