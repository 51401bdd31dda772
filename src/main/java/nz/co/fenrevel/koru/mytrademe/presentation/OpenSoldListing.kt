/*
 * A NavigationEvent holding a listing id; data-class equality compares that id.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

data class OpenSoldListing(val listingId: String) : NavigationEvent()
