/*
 * Listing-start event reporting how much money the listing needs.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

class InsufficientFundsEvent(val requiredFunds: Double) : ListingStartedEvent()
