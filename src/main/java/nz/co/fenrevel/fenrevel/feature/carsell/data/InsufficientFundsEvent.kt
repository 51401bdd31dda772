/*
 * A listing-start event that also carries the required funds amount as a Double.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

class InsufficientFundsEvent(val requiredFunds: Double) : ListingStartedEvent()
