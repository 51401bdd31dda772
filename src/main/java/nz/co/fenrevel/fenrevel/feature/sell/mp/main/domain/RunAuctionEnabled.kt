/*
 * Pricing sell event whose only data is the isChecked flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class RunAuctionEnabled(val isChecked: Boolean) : PricingSellStateEvent()
