/*
 * ListingDurationEvent taking minute before hour; reduce passes them on as hour, then min.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

data class OnClosingTimeChanged(val min: Int, val hour: Int) : ListingDurationEvent()
