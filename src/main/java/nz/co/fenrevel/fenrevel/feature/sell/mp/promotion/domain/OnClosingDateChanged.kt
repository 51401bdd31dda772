/*
 * ListingDurationEvent carrying a chosen date in milliseconds for the closing date.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

data class OnClosingDateChanged(val selectedTimeInMillis: Long) : ListingDurationEvent()
