/*
 * A stateless singleton ListingStartedEvent subtype with no fields.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

object SufficientFundsEvent : ListingStartedEvent()
