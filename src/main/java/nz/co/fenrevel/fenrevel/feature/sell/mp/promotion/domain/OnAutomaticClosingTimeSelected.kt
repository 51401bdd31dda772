/*
 * ListingDurationEvent that makes reduce pick the suggested closing date from
 * automaticClosingDate.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

object OnAutomaticClosingTimeSelected : ListingDurationEvent()
