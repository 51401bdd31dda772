/*
 * Sell mode for relisting, carrying the id of the listing to relist.
 */
package nz.co.fenrevel.koru.sell.viewmodel

data class Relist(val listingId: String): SellMode()
