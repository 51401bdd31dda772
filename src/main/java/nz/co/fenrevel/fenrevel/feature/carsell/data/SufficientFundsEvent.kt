/*
 * Listing-start event with no data, so one shared singleton instance is enough.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

object SufficientFundsEvent : ListingStartedEvent()
