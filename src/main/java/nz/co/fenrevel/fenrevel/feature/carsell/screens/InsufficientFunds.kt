/*
 * View event that carries the funds needed to start the listing.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

internal class InsufficientFunds(val requiredFunds: Double) : NavigationViewEvent()
