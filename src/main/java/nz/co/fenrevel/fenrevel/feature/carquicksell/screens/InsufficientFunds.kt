/*
 * View event reporting insufficient funds, carrying the required amount as a Double.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

class InsufficientFunds(val requiredFunds: Double) : NavigationViewEvent()
