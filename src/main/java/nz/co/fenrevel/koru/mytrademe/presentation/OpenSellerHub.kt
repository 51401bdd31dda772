/*
 * A NavigationEvent carrying one listing id; equal instances share that id.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

data class OpenSellerHub(val listingId: String) : NavigationEvent()
