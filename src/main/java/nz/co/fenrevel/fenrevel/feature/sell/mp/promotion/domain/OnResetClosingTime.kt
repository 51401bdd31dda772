/*
 * ListingDurationEvent that makes reduce restore listingClosingDate.resetClosingDate as the
 * selected closing date.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

object OnResetClosingTime : ListingDurationEvent()
