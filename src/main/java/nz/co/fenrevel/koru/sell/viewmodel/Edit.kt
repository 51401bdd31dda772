/*
 * Defines a SellMode subtype holding one listingId; equal IDs compare equal.
 */
package nz.co.fenrevel.koru.sell.viewmodel

data class Edit(val listingId: String) : SellMode()
